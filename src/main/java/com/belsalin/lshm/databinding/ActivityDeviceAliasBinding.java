/*
 * Gives typed access to the device alias layout: a text view for the device number, a text input
 * for the alias and a commit button. inflate builds the tree from R.layout.activity_device_alias,
 * and bind finds the three children by id, stopping at the first one missing. Reading the alias,
 * showing the device number and handling the commit are left to the caller.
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

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityDeviceAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button's field name comes from its id, commit, and is unrelated to fragment or transaction
   * commits.
   */
  @NonNull
  public final FlatButton commit;

  @NonNull
  public final TextInputEditText tietAlias;

  @NonNull
  public final TextView tvDeviceNo;

  private ActivityDeviceAliasBinding(@NonNull LinearLayout rootView, @NonNull FlatButton commit,
      @NonNull TextInputEditText tietAlias, @NonNull TextView tvDeviceNo) {
    this.rootView = rootView;
    this.commit = commit;
    this.tietAlias = tietAlias;
    this.tvDeviceNo = tvDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards when asked; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAliasBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The order is commit, tiet_alias, tv_device_no.
    missingId: {
      id = R.id.commit;
      FlatButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tiet_alias;
      TextInputEditText tietAlias = ViewBindings.findChildViewById(rootView, id);
      if (tietAlias == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      TextView tvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityDeviceAliasBinding((LinearLayout) rootView, commit, tietAlias, tvDeviceNo);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.belsalin.lshm:id/tiet_alias".
    String missingId = rootView.getResources().getResourceName(id);
    // This message is the only place the missing id appears, as text built from the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
