/*
 * Ties the item_old_device_bidding layout to typed fields: a RelativeLayout root with five
 * TextViews, an ImageView and a CustomPercentageCircleView, all found by id. Inflation goes
 * through bind, which checks those seven children in field order and builds the instance only when
 * every one is present. The parent field is not looked up; it is the root itself, so the same
 * RelativeLayout can be reached through either parent or getRoot.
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
import com.belsalin.lshm.widget.CustomPercentageCircleView;

public final class ItemOldDeviceBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final CustomPercentageCircleView customPercentageCircleView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView maxPrice;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView startPrice;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final TextView title;

  private ItemOldDeviceBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPrice, @NonNull CustomPercentageCircleView customPercentageCircleView,
      @NonNull ImageView ivPicture, @NonNull TextView maxPrice, @NonNull RelativeLayout parent,
      @NonNull TextView startPrice, @NonNull TextView surplusTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.customPercentageCircleView = customPercentageCircleView;
    this.ivPicture = ivPicture;
    this.maxPrice = maxPrice;
    this.parent = parent;
    this.startPrice = startPrice;
    this.surplusTime = surplusTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldDeviceBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parameter named parent here is the container to inflate into, and is unrelated to the
   * parent field, which is this layout's own root.
   */
  @NonNull
  public static ItemOldDeviceBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old_device_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldDeviceBiddingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addPrice;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.customPercentageCircleView;
      // The variable's type fixes the lookup's result type, so a view with this id of another
      // class fails with ClassCastException instead of being reported as missing.
      CustomPercentageCircleView customPercentageCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customPercentageCircleView == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.startPrice;
      TextView startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOldDeviceBiddingBinding((RelativeLayout) rootView, addPrice,
          customPercentageCircleView, ivPicture, maxPrice, parent, startPrice, surplusTime,
          title);
    }
    // id still holds the last value set before the break; e.g. if every view but surplusTime is
    // found, the message names surplusTime, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
