/*
 * Binds the item_shopping_cart_child layout: a RelativeLayout with a picture, a CheckBox, a price
 * view of type PriceTypefaceTextView and seven text views. inflate builds the tree and passes it
 * to bind. bind resolves all ten children by id in a fixed order and constructs the holder only
 * after every lookup succeeds. The first child that cannot be found stops the process with a
 * NullPointerException naming its id, so a returned binding never has a null field.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

/**
 * Holds final references to the root and all ten children, so each row binding stays tied to one
 * inflated tree.
 */
public final class ItemShoppingCartChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CheckBox scbCheck;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHuabai;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final PriceTypefaceTextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvRmb;

  /**
   * Arguments arrive in the same order bind looks them up and are stored unchanged.
   */
  private ItemShoppingCartChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull CheckBox scbCheck, @NonNull TextView tvAdd,
      @NonNull TextView tvHuabai, @NonNull TextView tvMachineNo, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull PriceTypefaceTextView tvPrice, @NonNull TextView tvReduce,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.scbCheck = scbCheck;
    this.tvAdd = tvAdd;
    this.tvHuabai = tvHuabai;
    this.tvMachineNo = tvMachineNo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the branch below.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shopping_cart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ten lookups run in order: iv_picture, scb_check, tv_add, tv_huabai, tv_machineNo,
      // tv_name, tv_num, tv_price, tv_reduce, tv_rmb. If tv_add and tv_rmb are both absent, only
      // tv_add is reported.
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.scb_check;
      CheckBox scbCheck = ViewBindings.findChildViewById(rootView, id);
      if (scbCheck == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_huabai;
      TextView tvHuabai = ViewBindings.findChildViewById(rootView, id);
      if (tvHuabai == null) {
        break missingId;
      }

      id = R.id.tv_machineNo;
      TextView tvMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNo == null) {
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

      id = R.id.tv_price;
      // The result is assigned as PriceTypefaceTextView, so a view of another class under tv_price
      // throws ClassCastException here instead of being reported as missing.
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemShoppingCartChildBinding((RelativeLayout) rootView, ivPicture, scbCheck, tvAdd,
          tvHuabai, tvMachineNo, tvName, tvNum, tvPrice, tvReduce, tvRmb);
    }
    // The id left by the failed lookup is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
