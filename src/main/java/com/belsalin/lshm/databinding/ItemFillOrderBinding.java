/*
 * Holds the seven child views of the item_fill_order layout under a RelativeLayout root; one of
 * them is the custom PriceTypefaceTextView from the app's widget package. Callers get an instance
 * through inflate, which creates the tree from the layout and forwards it to bind, or by calling
 * bind directly on a tree inflated elsewhere. bind checks that every expected id is present before
 * construction, so callers never see a partly filled holder.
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
import com.belsalin.lshm.widget.PriceTypefaceTextView;

public final class ItemFillOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCvaContract;

  @NonNull
  public final TextView tvHbStaging;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as PriceTypefaceTextView, so the view with id tv_price must be that class. A view of
   * another class under that id throws ClassCastException at the assignment in bind rather than
   * the missing-view exception.
   */
  @NonNull
  public final PriceTypefaceTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemFillOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCvaContract, @NonNull TextView tvHbStaging,
      @NonNull TextView tvNumber, @NonNull PriceTypefaceTextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCvaContract = tvCvaContract;
    this.tvHbStaging = tvHbStaging;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads inflate this same layout, because the one-argument form delegates here with a
    // null parent and no attachment.
    View root = inflater.inflate(R.layout.item_fill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are seven lookups in a row. A tree holding iv_picture through tv_number but lacking
    // tv_price leaves id at R.id.tv_price and skips the tv_title lookup, so the exception reports
    // the resource name of tv_price.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cva_contract;
      TextView tvCvaContract = ViewBindings.findChildViewById(rootView, id);
      if (tvCvaContract == null) {
        break missingId;
      }

      id = R.id.tv_hb_staging;
      TextView tvHbStaging = ViewBindings.findChildViewById(rootView, id);
      if (tvHbStaging == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFillOrderBinding((RelativeLayout) rootView, ivPicture, tvBuyAgain,
          tvCvaContract, tvHbStaging, tvNumber, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
