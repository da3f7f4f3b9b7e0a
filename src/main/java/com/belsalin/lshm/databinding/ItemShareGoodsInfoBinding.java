/*
 * Binds the item_share_goods_info layout: a RelativeLayout with a picture and three text views.
 * inflate creates the tree and passes it to bind. bind resolves every child by id and returns a
 * holder only when all four exist. Otherwise it throws a NullPointerException that names the first
 * id it could not find.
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

/**
 * Public fields are final and set only through bind, so callers can keep the holder and reuse the
 * same view references.
 */
public final class ItemShareGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemShareGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView number, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.number = number;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; attaching, if requested, happens once below.
    // A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_share_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGoodsInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in order iv_picture, number, tv_name, tv_price. The id variable tracks the current
      // child for the error message.
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException escapes
      // instead of the missing-view error.
      return new ItemShareGoodsInfoBinding((RelativeLayout) rootView, ivPicture, number, tvName,
          tvPrice);
    }
    // The numeric id is turned into its resource name so the message names the absent view, for
    // example a name ending in id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
