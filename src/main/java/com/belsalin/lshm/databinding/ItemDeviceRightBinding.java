/*
 * Binds the item_device_right layout: inflate produces the view tree, and bind resolves the line
 * view and the three device text views by id, which the holder keeps alongside the RelativeLayout
 * root. The line field is typed as plain View, so only View methods are available on it without a
 * cast. Once bind returns, every field is non-null.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemDeviceRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDeviceAlias;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceType;

  private ItemDeviceRightBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvDeviceAlias, @NonNull TextView tvDeviceId,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.line = line;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false to the inflater; when attachToParent is true, the root is
    // added afterwards with addView and keeps the layout params the parent produced during
    // inflation.
    View root = inflater.inflate(R.layout.item_device_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four ids are checked in declaration order. The first one that findChildViewById cannot
    // locate leaves its value in id, and getResourceName below turns it into the readable resource
    // name used in the message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      TextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemDeviceRightBinding((RelativeLayout) rootView, line, tvDeviceAlias, tvDeviceId,
          tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
