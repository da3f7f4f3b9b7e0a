/*
 * Holds the item_permission layout's views: a ConstraintLayout root with an ImageView and four
 * TextViews, each looked up by id. Both inflate overloads funnel into bind, which verifies the
 * five children in field order and either builds the instance or throws naming the first one
 * absent. After binding, the views are reached through public final fields that never change for
 * the life of the instance.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, a narrower type than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionRule;

  @NonNull
  public final TextView tvSeePermission;

  @NonNull
  public final TextView tvToSetting;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvPermissionRule, @NonNull TextView tvSeePermission,
      @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionRule = tvPermissionRule;
    this.tvSeePermission = tvSeePermission;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root; with true the inflater would
    // return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup searches rootView's children, not rootView itself, so a root carrying one of
      // these ids would not satisfy the check.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_rule;
      TextView tvPermissionRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionRule == null) {
        break missingId;
      }

      id = R.id.tv_see_permission;
      TextView tvSeePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePermission == null) {
        break missingId;
      }

      id = R.id.tv_to_setting;
      TextView tvToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetting == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemPermissionBinding((ConstraintLayout) rootView, ivRightArrow,
          tvPermissionContent, tvPermissionRule, tvSeePermission, tvToSetting);
    }
    // e.g. with the arrow and content found but tv_permission_rule absent, id still holds
    // R.id.tv_permission_rule and the last two views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
