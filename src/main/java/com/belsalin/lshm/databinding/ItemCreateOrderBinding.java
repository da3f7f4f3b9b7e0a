/*
 * Wraps one inflated order item rooted in a RelativeLayout, keeping references to a LabelView and
 * three TextViews. The inflate overloads build the tree from R.layout.item_create_order and pass
 * it to bind. bind resolves every child by id in a fixed order and throws on the first missing
 * one, before the constructor runs.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.labelview.LabelView;
import com.belsalin.lshm.R;

public final class ItemCreateOrderBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvPrice;

  private ItemCreateOrderBinding(@NonNull RelativeLayout rootView, @NonNull LabelView labelView,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.name = name;
    this.number = number;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and adding happens below, so the value passed to bind is the item
    // root, never parent.
    View root = inflater.inflate(R.layout.item_create_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // Lookups run labelView, name, number, tv_price, and id always holds the one just tried. With
    // number missing, the message ends in "id/number" even if tv_price is also absent, because
    // tv_price is never searched.
    missingId: {
      id = R.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemCreateOrderBinding((RelativeLayout) rootView, labelView, name, number,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
