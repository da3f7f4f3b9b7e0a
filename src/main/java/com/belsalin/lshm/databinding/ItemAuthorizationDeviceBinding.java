/*
 * Gives typed access to the children of the item_authorization_device layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and only then constructs the binding, and it can also be called directly on a tree inflated
 * elsewhere. All fields are final, so an instance stays tied to one tree.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemAuthorizationDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final LinearLayout layoutUp;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeviceAlias;

  @NonNull
  public final TextView tvMsg;

  private ItemAuthorizationDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCheck, @NonNull LinearLayout layoutUp, @NonNull TextView number,
      @NonNull TextView title, @NonNull TextView tvDeviceAlias, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.layoutUp = layoutUp;
    this.number = number;
    this.title = title;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // in the next step, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_authorization_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the missing view and skips the rest; for example, a tree lacking tv_msg fails after five
    // successful lookups.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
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

      // Reached only when all six children exist; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ItemAuthorizationDeviceBinding((RelativeLayout) rootView, itemCheck, layoutUp,
          number, title, tvDeviceAlias, tvMsg);
    }
    // Converts the numeric ID to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
