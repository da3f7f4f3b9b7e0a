/*
 * Binds item_choose_shopping, a RelativeLayout row, to typed fields for two images, a name view,
 * two price text views, and an AdderSubtracter from the app's widget package under the
 * numberSelect ID. inflate creates the tree, and bind resolves all six children beneath the root.
 * bind throws a NullPointerException with the resource name of the first child it cannot find. The
 * fields are final public references to views owned by the inflated hierarchy.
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
import com.belsalin.lshm.widget.AdderSubtracter;

public final class ItemChooseShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView name;

  /**
   * This is typed as the app's AdderSubtracter widget, so the layout must declare that class for
   * this ID, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AdderSubtracter numberSelect;

  @NonNull
  public final TextView tvChooseShoppingPrice;

  @NonNull
  public final TextView tvOPrice;

  private ItemChooseShoppingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView name,
      @NonNull AdderSubtracter numberSelect, @NonNull TextView tvChooseShoppingPrice,
      @NonNull TextView tvOPrice) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivGoodsIcon = ivGoodsIcon;
    this.name = name;
    this.numberSelect = numberSelect;
    this.tvChooseShoppingPrice = tvChooseShoppingPrice;
    this.tvOPrice = tvOPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the following branch,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseShoppingBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and id tracks the current one so the message after the
    // block matches the view that failed.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberSelect;
      AdderSubtracter numberSelect = ViewBindings.findChildViewById(rootView, id);
      if (numberSelect == null) {
        break missingId;
      }

      id = R.id.tv_choose_shopping_price;
      TextView tvChooseShoppingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseShoppingPrice == null) {
        break missingId;
      }

      id = R.id.tv_o_price;
      TextView tvOPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new ItemChooseShoppingBinding((RelativeLayout) rootView, ivBuy, ivGoodsIcon, name,
          numberSelect, tvChooseShoppingPrice, tvOPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
