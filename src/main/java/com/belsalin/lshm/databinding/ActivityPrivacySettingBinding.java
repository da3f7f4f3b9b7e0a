/*
 * Binds the activity_privacy_setting layout, whose single required child is the RecyclerView
 * rv_permission_list. inflate creates the tree and passes its root to bind, which finds that list,
 * casts the root to LinearLayout and returns the binding. If the list is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermissionList;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermissionList) {
    this.rootView = rootView;
    this.rvPermissionList = rvPermissionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true it must be
    // non-null, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_permission_list;
      RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionList == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, rvPermissionList);
    }
    // Only one id is checked, so on this path the message always names rv_permission_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
