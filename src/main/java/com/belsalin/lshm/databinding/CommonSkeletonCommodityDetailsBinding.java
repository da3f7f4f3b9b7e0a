/*
 * Wraps the common_skeleton_commodity_details layout and holds its five placeholder regions as
 * plain View fields, since nothing beyond View is used from them. Inflating builds the tree and
 * hands its root to bind. bind looks up goods_detail, image, price, stock and title in that order
 * and stops at the first one that is absent, throwing with its resource name. A successful bind
 * gives a binding whose root is the RelativeLayout.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class CommonSkeletonCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any widget class may carry this id in the layout without a cast failure. The
   * same holds for the other four fields.
   */
  @NonNull
  public final View goodsDetail;

  @NonNull
  public final View image;

  @NonNull
  public final View price;

  @NonNull
  public final View stock;

  @NonNull
  public final View title;

  private CommonSkeletonCommodityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull View goodsDetail, @NonNull View image, @NonNull View price, @NonNull View stock,
      @NonNull View title) {
    this.rootView = rootView;
    this.goodsDetail = goodsDetail;
    this.image = image;
    this.price = price;
    this.stock = stock;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSkeletonCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSkeletonCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_skeleton_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSkeletonCommodityDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the first. For
    // example, with price and title both missing, price is reported.
    missingId: {
      id = R.id.goods_detail;
      View goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stock;
      View stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // even after all five lookups have passed.
      return new CommonSkeletonCommodityDetailsBinding((RelativeLayout) rootView, goodsDetail, image,
          price, stock, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
