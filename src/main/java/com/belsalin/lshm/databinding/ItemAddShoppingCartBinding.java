/*
 * Binds the add-to-cart item, a LinearLayout holding a cart icon, a cart container, an add-goods
 * label, a goods count and a pay label. inflate builds the layout unattached, optionally adds it
 * to the parent, and defers to bind. bind looks up five children and takes the sixth field,
 * llShop, straight from the root. Every instance therefore has non-null fields, and getRoot and
 * llShop refer to the same view.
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

public final class ItemAddShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShoppingcart;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvPay;

  private ItemAddShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShoppingcart, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llShoppingCart, @NonNull TextView tvAddGoods,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivShoppingcart = ivShoppingcart;
    this.llShop = llShop;
    this.llShoppingCart = llShoppingCart;
    this.tvAddGoods = tvAddGoods;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself; attaching, when asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.item_add_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddShoppingCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.iv_shoppingcart;
      ImageView ivShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingcart == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this step cannot produce a missing-view error
      // and leaves id at iv_shoppingcart; the next assignment overwrites it before any further
      // null check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llShop = (LinearLayout) rootView;

      // ll_shoppingCart is a different view from the root and must be found among the root's
      // descendants.
      id = R.id.ll_shoppingCart;
      LinearLayout llShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llShop.
      return new ItemAddShoppingCartBinding((LinearLayout) rootView, ivShoppingcart, llShop,
          llShoppingCart, tvAddGoods, tvGoodsNum, tvPay);
    }
    // Because llShop is never looked up, the id reported here is always one of the five looked-up
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
