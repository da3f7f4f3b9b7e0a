/*
 * Binds the item_share layout, a LinearLayout row holding a watermark image, a SmoothCheckBox and
 * three text views. inflate builds the tree and hands it to bind. bind finds each required child
 * by id and throws a NullPointerException naming the first missing one; otherwise it returns a
 * holder of those views. llItemShare is not looked up, because it is the root itself, so that
 * field and getRoot return the same object.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SmoothCheckBox;

/**
 * All references are final and fixed at construction, so a holder always points at the tree it was
 * bound from.
 */
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llItemShare;

  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWatermark,
      @NonNull LinearLayout llItemShare, @NonNull SmoothCheckBox smoothCheckBox,
      @NonNull TextView tvCustomerCode, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivWatermark = ivWatermark;
    this.llItemShare = llItemShare;
    this.smoothCheckBox = smoothCheckBox;
    this.tvCustomerCode = tvCustomerCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent reaches addView on null and fails.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order is iv_watermark, smoothCheckBox, tv_customer_code, tv_name, tv_num. When two
      // are missing, only the first in this order is reported.
      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot hit the missing-view path and id keeps its
      // previous value. A non-LinearLayout root throws ClassCastException at this cast.
      LinearLayout llItemShare = (LinearLayout) rootView;

      id = R.id.smoothCheckBox;
      SmoothCheckBox smoothCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckBox == null) {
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

      // rootView goes in twice: once as the root and once as llItemShare.
      return new ItemShareBinding((LinearLayout) rootView, ivWatermark, llItemShare, smoothCheckBox,
          tvCustomerCode, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
