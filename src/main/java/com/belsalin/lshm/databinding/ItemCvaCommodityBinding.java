/*
 * Wraps one inflated commodity card whose root is a CardView, with references to an image, a
 * LabelView, two PriceTypefaceTextView price fields and a title. The inflate overloads load
 * R.layout.item_cva__commodity and defer to bind. bind requires all five children and a CardView
 * root before calling the private constructor. After that, the fields stay fixed for the binding's
 * life.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.labelview.LabelView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

public final class ItemCvaCommodityBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, and a different root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCva;

  @NonNull
  public final LabelView labelView;

  /**
   * Both price fields are typed PriceTypefaceTextView, so if the layout holds a plain TextView
   * under that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PriceTypefaceTextView tvCurrentPrice;

  @NonNull
  public final PriceTypefaceTextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCvaCommodityBinding(@NonNull CardView rootView, @NonNull ImageView ivCva,
      @NonNull LabelView labelView, @NonNull PriceTypefaceTextView tvCurrentPrice,
      @NonNull PriceTypefaceTextView tvOriginalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCva = ivCva;
    this.labelView = labelView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvaCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and takes its layout params only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvaCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_cva__commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvaCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // Checked in order: iv_cva, labelView, tv_current_price, tv_original_price, tv_title. With
    // tv_current_price absent, id stays R.id.tv_current_price, the message ends in
    // "id/tv_current_price", and tv_original_price is never looked up.
    missingId: {
      id = R.id.iv_cva;
      ImageView ivCva = ViewBindings.findChildViewById(rootView, id);
      if (ivCva == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      PriceTypefaceTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      PriceTypefaceTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCvaCommodityBinding((CardView) rootView, ivCva, labelView, tvCurrentPrice,
          tvOriginalPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
