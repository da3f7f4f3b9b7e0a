/*
 * Holds typed references to the views of the item_bao_yang_type layout: two FlatButton instances
 * from the app's widget package and four text views under a LinearLayout root. Both inflate
 * overloads end in bind, which is the only path to the private constructor and rejects a tree
 * missing any of the six children.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ItemBaoYangTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton fbBuy;

  @NonNull
  public final FlatButton fbSetAlias;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeviceAlias;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private ItemBaoYangTypeBinding(@NonNull LinearLayout rootView, @NonNull FlatButton fbBuy,
      @NonNull FlatButton fbSetAlias, @NonNull TextView number, @NonNull TextView title,
      @NonNull TextView tvDeviceAlias, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.fbBuy = fbBuy;
    this.fbSetAlias = fbSetAlias;
    this.number = number;
    this.title = title;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoYangTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoYangTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params from it; attachment is done
    // separately so the returned root is the item's LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.item_bao_yang_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoYangTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in a fixed order, fbBuy first, and id is overwritten before every search, so
    // breaking out leaves it on the view that failed. If fb_set_alias is missing, id equals
    // R.id.fb_set_alias and number through tvMsg are never searched.
    missingId: {
      id = R.id.fb_buy;
      FlatButton fbBuy = ViewBindings.findChildViewById(rootView, id);
      if (fbBuy == null) {
        break missingId;
      }

      id = R.id.fb_set_alias;
      FlatButton fbSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (fbSetAlias == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      TextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the tree's top view has another type.
      return new ItemBaoYangTypeBinding((LinearLayout) rootView, fbBuy, fbSetAlias, number, title,
          tvDeviceAlias, tvMsg);
    }
    // Throws NullPointerException whose message ends with the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
