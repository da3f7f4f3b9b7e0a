/*
 * Exposes the views of the dialog_pickup_code layout: a RelativeLayout root, two ImageViews and
 * three TextViews. inflate turns the layout into a view tree and passes its root to bind. bind
 * resolves iv_close, iv_qr_code, tv_code, tv_last and tv_total in that order, and builds the
 * binding only once all five exist. A missing id ends in an exception carrying that id's resource
 * name.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogPickupCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvTotal;

  private DialogPickupCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull TextView tvCode, @NonNull TextView tvLast,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvCode = tvCode;
    this.tvLast = tvLast;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; since nothing is attached here, the
    // returned view is the layout root, which bind searches.
    View root = inflater.inflate(R.layout.dialog_pickup_code, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachment is requested while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickupCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // The result is cast to ImageView on assignment, so a view of another class with id
      // iv_qr_code throws ClassCastException here.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all children are found and throws
      // ClassCastException for any other root class.
      return new DialogPickupCodeBinding((RelativeLayout) rootView, ivClose, ivQrCode, tvCode, tvLast,
          tvTotal);
    }
    // Example: with tv_last and tv_total both missing, the block is left at tv_last, so only
    // package:id/tv_last appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
