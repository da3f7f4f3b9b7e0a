/*
 * Binds the invoice search layout to a holder with typed, final references to its root
 * LinearLayout, two ImageViews, an EditText, a RecyclerView and a SmartRefreshLayout. Callers
 * inflate through either inflate method or hand an existing root to bind; all three routes check
 * the same five IDs in bind before the private constructor stores them.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library; only the reference is held here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySearchInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView btnSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when no container is at hand; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching at inflate time would make the
    // inflater return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_search_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // If, say, et_search is absent, btn_clear and btn_search are found first, id is left at
    // R.id.et_search, and recyclerView and refreshLayout are never searched.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySearchInvoiceBinding((LinearLayout) rootView, btnClear, btnSearch,
          etSearch, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
