/*
 * Binds layout_me_my_order: a LinearLayout root and four required LinearLayout children for the
 * deposit, offline, share and shopping order entries. inflate builds the tree and passes the root
 * to bind. bind looks up the four children in order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * A view binding class for the root view defined in layout_me_my_order.xml.
 */
public final class LayoutMeMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDepositOrder;

  @NonNull
  public final LinearLayout llOfflineOrder;

  @NonNull
  public final LinearLayout llShareOrder;

  @NonNull
  public final LinearLayout llShoppingOrder;

  /**
   * Only bind calls this, after confirming that each child view is present.
   */
  private LayoutMeMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDepositOrder, @NonNull LinearLayout llOfflineOrder,
      @NonNull LinearLayout llShareOrder, @NonNull LinearLayout llShoppingOrder) {
    this.rootView = rootView;
    this.llDepositOrder = llDepositOrder;
    this.llOfflineOrder = llOfflineOrder;
    this.llShareOrder = llShareOrder;
    this.llShoppingOrder = llShoppingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and handled by the addView below, so the view joins parent only
    // when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_me_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was searched.
    // For example, if ll_share_order is absent, the two earlier lookups have succeeded and id
    // names ll_share_order.
    missingId: {
      id = R.id.ll_deposit_order;
      LinearLayout llDepositOrder = ViewBindings.findChildViewById(rootView, id);
      if (llDepositOrder == null) {
        break missingId;
      }

      id = R.id.ll_offline_order;
      LinearLayout llOfflineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineOrder == null) {
        break missingId;
      }

      id = R.id.ll_share_order;
      LinearLayout llShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (llShareOrder == null) {
        break missingId;
      }

      id = R.id.ll_shopping_order;
      LinearLayout llShoppingOrder = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingOrder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutMeMyOrderBinding((LinearLayout) rootView, llDepositOrder, llOfflineOrder,
          llShareOrder, llShoppingOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
