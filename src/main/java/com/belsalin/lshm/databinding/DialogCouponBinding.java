/*
 * Holds the views of a coupon dialog layout: a FlatButton, an ImageView and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and bind fills the fields, failing early with a
 * NullPointerException that names the first absent ID. The RecyclerView is handed over as found;
 * this class sets no adapter or layout manager on it.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton fbSure;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Looked up by the ID recyclerView among the root's descendants, so it must sit below the
   * LinearLayout root, not be the root itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull FlatButton fbSure,
      @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fbSure = fbSure;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both the attached and detached paths, so a missing ID fails the same way either
    // way; when attaching, addView has already run by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.fb_sure;
      FlatButton fbSure = ViewBindings.findChildViewById(rootView, id);
      if (fbSure == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of another type throws
      // ClassCastException even when all three children exist.
      return new DialogCouponBinding((LinearLayout) rootView, fbSure, ivCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
