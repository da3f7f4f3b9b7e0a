/*
 * Wraps the activity_old_device_head layout, whose LinearLayout root must hold one TextView,
 * zaiXianJingJia. inflate builds the layout and defers to bind. bind looks that view up and throws
 * a NullPointerException naming its ID when it is absent.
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

public final class ActivityOldDeviceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zaiXianJingJia;

  private ActivityOldDeviceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zaiXianJingJia) {
    this.rootView = rootView;
    this.zaiXianJingJia = zaiXianJingJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldDeviceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached with no parent, and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldDeviceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The view is added after inflation, so bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_old_device_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldDeviceHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports zaiXianJingJia's resource name.
      id = R.id.zaiXianJingJia;
      TextView zaiXianJingJia = ViewBindings.findChildViewById(rootView, id);
      if (zaiXianJingJia == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityOldDeviceHeadBinding((LinearLayout) rootView, zaiXianJingJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
