/*
 * Binds layout_me_user_info, whose LinearLayout root doubles as llUserInfo and contains three
 * required TextViews for customer code, phone and user name. bind takes the root as llUserInfo
 * directly, then searches for the three text views in order. It throws a NullPointerException
 * naming the first missing ID.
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

/**
 * A view binding class for the root view defined in layout_me_user_info.xml.
 */
public final class LayoutMeUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind passes the same object as rootView and llUserInfo, so getRoot() and llUserInfo refer to
   * one view.
   */
  private LayoutMeUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvCustomerCode,
      @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.tvCustomerCode = tvCustomerCode;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout parameters only. The addView below attaches the view when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_me_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root, since findChildViewById searches only the root's
      // descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llUserInfo = (LinearLayout) rootView;

      id = R.id.tv_customer_code;
      TextView tvCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutMeUserInfoBinding((LinearLayout) rootView, llUserInfo, tvCustomerCode,
          tvPhone, tvUserName);
    }
    // Runs only after a break, with id naming the text view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
