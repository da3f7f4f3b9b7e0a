/*
 * Binds the item_shopping_cart_group layout: a ConstraintLayout holding a CheckBox and a title.
 * inflate creates the tree and passes it to bind. bind returns a holder only if both children
 * exist, and otherwise throws a NullPointerException naming the one that is missing.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * Both child references and the root are final and set once by the private constructor.
 */
public final class ItemShoppingCartGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox scbCheck;

  @NonNull
  public final TextView tvTitle;

  private ItemShoppingCartGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox scbCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scbCheck = scbCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done only by the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // scb_check is checked before tv_title, so if both are absent the message names scb_check.
      id = R.id.scb_check;
      CheckBox scbCheck = ViewBindings.findChildViewById(rootView, id);
      if (scbCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemShoppingCartGroupBinding((ConstraintLayout) rootView, scbCheck, tvTitle);
    }
    // The numeric id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
