/*
 * Binds widget_toobar_superrecyclerview: a RelativeLayout root holding an ImageView
 * btn_shopping_cart and a SuperRecyclerView switchRoot. bind resolves btn_shopping_cart first and
 * switchRoot second. On the first miss it throws a NullPointerException with that id's resource
 * name. inflate builds the tree, optionally attaches it, and delegates to bind.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetToobarSuperrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnShoppingCart;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private WidgetToobarSuperrecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnShoppingCart, @NonNull SuperRecyclerView switchRoot) {
    this.rootView = rootView;
    this.btnShoppingCart = btnShoppingCart;
    this.switchRoot = switchRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToobarSuperrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToobarSuperrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_toobar_superrecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToobarSuperrecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.btn_shopping_cart;
      ImageView btnShoppingCart = ViewBindings.findChildViewById(rootView, id);
      // A missing cart button exits the block at once, so switchRoot is never looked up and the
      // message names btn_shopping_cart.
      if (btnShoppingCart == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // Only reached with both children non-null. The RelativeLayout cast of the root happens
      // here.
      return new WidgetToobarSuperrecyclerviewBinding((RelativeLayout) rootView, btnShoppingCart,
          switchRoot);
    }
    // id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
