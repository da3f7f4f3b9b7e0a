/*
 * Binds the item_bill_goods_list row layout to typed references for its image and five text views,
 * so callers read views through fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves every child by ID and builds the instance
 * through the private constructor. bind can also be called directly on a view already inflated
 * from this layout. All references are set once at construction, and the object holds no other
 * state.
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

public final class ItemBillGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSumMoney;

  private ItemBillGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvIndex, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSumMoney) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSumMoney = tvSumMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is not attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, and attaching is then done explicitly below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bill_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillGoodsListBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so when the labeled block is left early the error
    // below names the first missing view. For example, a layout lacking tv_num fails with a
    // resource name ending in id/tv_num.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws a
      // ClassCastException.
      return new ItemBillGoodsListBinding((LinearLayout) rootView, ivImg, tvIndex, tvMoney, tvName,
          tvNum, tvSumMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
