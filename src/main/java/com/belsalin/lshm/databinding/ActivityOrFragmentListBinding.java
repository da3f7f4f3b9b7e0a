/*
 * Binds the activity_or_fragment_list layout: a CoordinatorLayout root with an AppBarLayout, a
 * SupperToolBar, a SuperRecyclerView, and a last-store LinearLayout and TextView. inflate builds
 * the layout and calls bind. bind resolves five child views by ID in order and stops at the first
 * missing one to throw a NullPointerException with its resource name. The root itself is exposed
 * twice, through getRoot and the viewParent field.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public final class ActivityOrFragmentListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llLastStore;

  @NonNull
  public final SuperRecyclerView switchRoot;

  @NonNull
  public final SupperToolBar toolbar;

  @NonNull
  public final TextView tvLastStore;

  /**
   * Same instance as rootView. bind casts the root instead of searching for it, so this field can
   * never cause the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout viewParent;

  private ActivityOrFragmentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout llLastStore,
      @NonNull SuperRecyclerView switchRoot, @NonNull SupperToolBar toolbar,
      @NonNull TextView tvLastStore, @NonNull CoordinatorLayout viewParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llLastStore = llLastStore;
    this.switchRoot = switchRoot;
    this.toolbar = toolbar;
    this.tvLastStore = tvLastStore;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_or_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrFragmentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ll_last_store;
      LinearLayout llLastStore = ViewBindings.findChildViewById(rootView, id);
      if (llLastStore == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // The assignment casts whatever view carries this ID. A view of another type under toolbar
      // therefore throws ClassCastException rather than the missing-view error.
      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_last_store;
      TextView tvLastStore = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStore == null) {
        break missingId;
      }

      // There is no lookup here, because the root doubles as viewParent, so id is not updated for
      // it.
      CoordinatorLayout viewParent = (CoordinatorLayout) rootView;

      // The root must be a CoordinatorLayout, and both casts apply to the same object.
      return new ActivityOrFragmentListBinding((CoordinatorLayout) rootView, appbar, llLastStore,
          switchRoot, toolbar, tvLastStore, viewParent);
    }
    // Example: a layout lacking ll_last_store passes the appbar check and breaks at the second
    // step with id = R.id.ll_last_store, so the message ends with package:id/ll_last_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
