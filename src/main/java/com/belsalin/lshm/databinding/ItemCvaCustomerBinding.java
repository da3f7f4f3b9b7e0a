/*
 * Wraps one inflated customer item rooted in a ConstraintLayout, with two ImageViews and three
 * TextViews. inflate loads R.layout.item_cva_customer, and bind confirms each child exists, in
 * order, before the private constructor stores them. A missing child ends bind with a
 * NullPointerException that names it, and no binding is returned.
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

public final class ItemCvaCustomerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout rooted in another view type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The two ImageViews share a type, and so do the three TextViews, so only the argument order in
   * bind's constructor call ties each field to its id.
   */
  private ItemCvaCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackward, @NonNull ImageView ivWatermark,
      @NonNull TextView tvCustomerCode, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBackward = ivBackward;
    this.ivWatermark = ivWatermark;
    this.tvCustomerCode = tvCustomerCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvaCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and its layout params come only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvaCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added below,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_cva_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvaCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // Order is iv_backward, iv_watermark, tv_customer_code, tv_name, tv_num. If only
    // tv_customer_code is missing, the two ImageViews are found, id is left at
    // R.id.tv_customer_code, and the message ends in "id/tv_customer_code".
    missingId: {
      id = R.id.iv_backward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.tv_customer_code;
      TextView tvCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemCvaCustomerBinding((ConstraintLayout) rootView, ivBackward, ivWatermark,
          tvCustomerCode, tvName, tvNum);
    }
    // Reached only by a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
