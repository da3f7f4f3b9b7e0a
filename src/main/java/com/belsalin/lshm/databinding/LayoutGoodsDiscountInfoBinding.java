/*
 * Holds typed references to the views of layout_goods_discount_info: two AnimCheckBox toggles,
 * four LinearLayout rows and six TextViews under a LinearLayout root. The inflate overloads create
 * the view tree and always finish in bind, which resolves each child by resource id in a fixed
 * order and builds the holder only after all twelve are found. A holder is never made with a
 * partial set of views; the first absent id ends binding with an exception instead.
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
import com.belsalin.lshm.widget.AnimCheckBox;

/**
 * Instances come only from bind, and every public field is final and set once, so callers read
 * views directly without further lookups.
 */
public final class LayoutGoodsDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimCheckBox acbDiscount;

  @NonNull
  public final AnimCheckBox acbGiftVoucher;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGiftVoucher;

  @NonNull
  public final LinearLayout llOrderDiscount;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvGiftCoupon;

  @NonNull
  public final TextView tvGiftVoucherDes;

  @NonNull
  public final TextView tvTips;

  private LayoutGoodsDiscountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AnimCheckBox acbDiscount, @NonNull AnimCheckBox acbGiftVoucher,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llGiftVoucher,
      @NonNull LinearLayout llOrderDiscount, @NonNull LinearLayout llReduce,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscountInfo, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvGiftCoupon, @NonNull TextView tvGiftVoucherDes,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.acbDiscount = acbDiscount;
    this.acbGiftVoucher = acbGiftVoucher;
    this.llCoupon = llCoupon;
    this.llGiftVoucher = llGiftVoucher;
    this.llOrderDiscount = llOrderDiscount;
    this.llReduce = llReduce;
    this.tvCoupon = tvCoupon;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvGiftCoupon = tvGiftCoupon;
    this.tvGiftVoucherDes = tvGiftVoucherDes;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params have no parent to
    // be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent is passed only so the root's layout params come
    // from it, and attachment happens next by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDiscountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in this order, and each stores its id before searching, so only the first
      // missing view is reported; if acb_discount and tv_tips were both absent, the message would
      // name acb_discount.
      id = R.id.acb_discount;
      AnimCheckBox acbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (acbDiscount == null) {
        break missingId;
      }

      id = R.id.acb_gift_voucher;
      AnimCheckBox acbGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (acbGiftVoucher == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_gift_voucher;
      LinearLayout llGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llGiftVoucher == null) {
        break missingId;
      }

      id = R.id.ll_order_discount;
      LinearLayout llOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDiscount == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_gift_coupon;
      TextView tvGiftCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoupon == null) {
        break missingId;
      }

      id = R.id.tv_gift_voucher_des;
      TextView tvGiftVoucherDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftVoucherDes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new LayoutGoodsDiscountInfoBinding((LinearLayout) rootView, acbDiscount,
          acbGiftVoucher, llCoupon, llGiftVoucher, llOrderDiscount, llReduce, tvCoupon,
          tvDiscountInfo, tvDiscountMoney, tvGiftCoupon, tvGiftVoucherDes, tvTips);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so a missing
    // tv_coupon is reported by that name rather than by its integer value; the error is thrown as
    // a NullPointerException, which is the type callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
