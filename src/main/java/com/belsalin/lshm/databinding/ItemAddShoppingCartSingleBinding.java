/*
 * Binds the single add-to-cart item, a RelativeLayout with a cart icon and a goods-count text.
 * inflate creates the layout unattached, optionally adds it to the parent, and hands it to bind.
 * bind looks up the two children, reuses the root itself as rlAddShoppingcart, and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAddShoppingCartSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShoppingcart;

  /**
   * Refers to the root view itself, so getRoot() and this field return the same object.
   */
  @NonNull
  public final RelativeLayout rlAddShoppingcart;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemAddShoppingCartSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShoppingcart, @NonNull RelativeLayout rlAddShoppingcart,
      @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.ivShoppingcart = ivShoppingcart;
    this.rlAddShoppingcart = rlAddShoppingcart;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddShoppingCartSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddShoppingCartSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_add_shopping_cart_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddShoppingCartSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.iv_shoppingcart;
      ImageView ivShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingcart == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup and no null check; id still holds
      // R.id.iv_shoppingcart until the next line overwrites it. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlAddShoppingcart = (RelativeLayout) rootView;

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      return new ItemAddShoppingCartSingleBinding((RelativeLayout) rootView, ivShoppingcart,
          rlAddShoppingcart, tvGoodsNum);
    }
    // Only iv_shoppingcart or tv_goods_num can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
