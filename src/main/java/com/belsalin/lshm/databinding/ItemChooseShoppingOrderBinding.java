/*
 * Binds item_choose_shopping_order, whose root is the app's SwipeItemLayout, to a delete button, a
 * goods image inside a FrameLayout, and four text views. inflate builds the tree and passes it to
 * bind, which finds all seven children beneath the root in a fixed order and throws on the first
 * missing ID. Unlike the item_choose_shopping binding, numberSelect here is a plain TextView, so
 * the same ID resolves to different view types depending on which layout is bound.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SwipeItemLayout;

public final class ItemChooseShoppingOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView ivGoodsIcon;

  /**
   * layoutGoodsIcon and ivGoodsIcon are separate lookups, so the layout must contain both the
   * FrameLayout and the image, each under its own ID.
   */
  @NonNull
  public final FrameLayout layoutGoodsIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberSelect;

  @NonNull
  public final TextView tvChooseShoppingPrice;

  @NonNull
  public final TextView tvOPrice;

  private ItemChooseShoppingOrderBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button delete, @NonNull ImageView ivGoodsIcon,
      @NonNull FrameLayout layoutGoodsIcon, @NonNull TextView name,
      @NonNull TextView numberSelect, @NonNull TextView tvChooseShoppingPrice,
      @NonNull TextView tvOPrice) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivGoodsIcon = ivGoodsIcon;
    this.layoutGoodsIcon = layoutGoodsIcon;
    this.name = name;
    this.numberSelect = numberSelect;
    this.tvChooseShoppingPrice = tvChooseShoppingPrice;
    this.tvOPrice = tvOPrice;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the parent supplies layout params only, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_shopping_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseShoppingOrderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that the break leaves it pointing at the missing
    // view. For example, a layout without layout_goods_icon produces a message ending in
    // id/layout_goods_icon.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.layout_goods_icon;
      FrameLayout layoutGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberSelect;
      TextView numberSelect = ViewBindings.findChildViewById(rootView, id);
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

      // The root view must be a SwipeItemLayout for this cast to succeed.
      return new ItemChooseShoppingOrderBinding((SwipeItemLayout) rootView, delete, ivGoodsIcon,
          layoutGoodsIcon, name, numberSelect, tvChooseShoppingPrice, tvOPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
