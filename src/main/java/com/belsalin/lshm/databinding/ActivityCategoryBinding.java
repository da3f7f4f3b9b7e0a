/*
 * Wraps the activity_category layout. inflate builds the view tree and always finishes in bind,
 * which looks up eleven required child views by id and stores them in public final fields next to
 * the ConstraintLayout root. The constructor is private, so instances come only from bind, and
 * only after every lookup has succeeded. If a required view is absent, bind throws a
 * NullPointerException naming that view's resource, so a returned binding never holds a null
 * field.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivForward, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvPrimary,
      @NonNull RecyclerView rvSecondary, @NonNull TabLayout tabMenu,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivLocation = ivLocation;
    this.llHeader = llHeader;
    this.llSearch = llSearch;
    this.rlLocation = rlLocation;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
    this.tabMenu = tabMenu;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_ attributes have no container to resolve against, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Because
    // attachToRoot is false, the inflater returns the layout root itself rather than the parent,
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first id that was not found, checked in field order. For example, if iv_back is found
    // but iv_forward is not, the second check breaks with id equal to R.id.iv_forward, and the
    // message names iv_forward.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rv_primary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      id = R.id.tab_menu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, ivBack, ivForward, ivLocation,
          llHeader, llSearch, rlLocation, rvPrimary, rvSecondary, tabMenu, tvLocation, tvSearch);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
