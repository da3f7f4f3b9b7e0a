/*
 * Wraps the shopping-cart screen's layout, whose root is a LinearLayout, and gives callers direct
 * typed references to its eleven required child views, so code can reach them without searching
 * the tree each time. Callers start from one of the two inflate overloads or from bind on an
 * existing view. Both inflate paths end in bind, which is the only place an instance is built.
 * bind resolves every view once and all fields are final, so a binding reflects the tree as it was
 * when bind ran.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.SuperSwipeRefreshLayout;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout switchRoot;

  @NonNull
  public final SupperToolBar toolbar;

  @NonNull
  public final PriceTypefaceTextView totalMoney;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoSettle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llPriceContainer, @NonNull RecyclerView recyclerView,
      @NonNull SuperSwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout switchRoot,
      @NonNull SupperToolBar toolbar, @NonNull PriceTypefaceTextView totalMoney,
      @NonNull TextView tvEdit, @NonNull TextView tvGoSettle, @NonNull TextView tvSelectAll,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.llPriceContainer = llPriceContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchRoot = switchRoot;
    this.toolbar = toolbar;
    this.totalMoney = totalMoney;
    this.tvEdit = tvEdit;
    this.tvGoSettle = tvGoSettle;
    this.tvSelectAll = tvSelectAll;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it. Attachment is
    // always false here and done explicitly below, so bind receives the layout's own root rather
    // than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // A successful run returns from inside the block, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if several views are
      // missing only the earliest is reported, starting with cb_all.
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SuperSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      LinearLayout switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_money;
      PriceTypefaceTextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_go_settle;
      TextView tvGoSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettle == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, cbAll, llPriceContainer,
          recyclerView, swipeRefreshLayout, switchRoot, toolbar, totalMoney, tvEdit, tvGoSettle,
          tvSelectAll, tvShare);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.belsalin.lshm:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException naming the resource, never as null fields,
    // so every public field is non-null on any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
