/*
 * Collects the views of the dialog_offline_pay_code layout into a binding: a RelativeLayout root,
 * an ImageView, a LinearLayout and four TextViews. Both inflate forms end in bind. bind looks up
 * six ids in order and calls the private constructor only when all six are found. That is why
 * every public field is non-null for the life of the binding. A layout missing any of them makes
 * bind throw, naming the first absent id.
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

public final class DialogOfflinePayCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCodeCopy;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Only bind calls this, so each argument has already been checked against null.
   */
  private DialogOfflinePayCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutCodeCopy, @NonNull TextView tvAccount,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutCodeCopy = layoutCodeCopy;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflinePayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params; its eventual container sizes
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflinePayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the returned view is the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_offline_pay_code, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflinePayCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // iv_close and tv_code are also ids in dialog_pickup_code; sharing one id constant is fine
      // because the search stays inside this rootView's subtree.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_code_copy;
      LinearLayout layoutCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The id keeps its capital I, and the field name tvUserInfo follows from it.
      id = R.id.tv_userInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogOfflinePayCodeBinding((RelativeLayout) rootView, ivClose, layoutCodeCopy,
          tvAccount, tvAddress, tvCode, tvUserInfo);
    }
    // Produces a name such as package:id/tv_address, so the message shows which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
