/*
 * Connects the item_old_device layout to code: a LinearLayout root with five TextViews and one
 * ImageView, each looked up by id. The inflate overloads delegate to bind, which checks the
 * children in field order and either builds the instance or throws naming the first one missing.
 * Callers fill the public fields and use getRoot as the item's view.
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

public final class ItemOldDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView brandAndType;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMoney;

  private ItemOldDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView brandAndType, @NonNull TextView contact, @NonNull ImageView ivPicture,
      @NonNull TextView time, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.address = address;
    this.brandAndType = brandAndType;
    this.contact = contact;
    this.ivPicture = ivPicture;
    this.time = time;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the result is detached, and its root layout_ attributes have
    // no parent to be read into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root instead of parent, which is
    // what bind needs. addView then attaches the view explicitly when asked.
    View root = inflater.inflate(R.layout.item_old_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandAndType;
      TextView brandAndType = ViewBindings.findChildViewById(rootView, id);
      if (brandAndType == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      // iv_picture is also used by the bidding and picture item layouts. The search is limited to
      // this root's children, so a view with the same id elsewhere on screen does not match.
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast comes last here, so any missing child is reported before a wrong root type would
      // show up as ClassCastException.
      return new ItemOldDeviceBinding((LinearLayout) rootView, address, brandAndType, contact,
          ivPicture, time, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
