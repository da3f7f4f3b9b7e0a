/*
 * Binds the rv_item_primary layout: a ConstraintLayout root holding a RelativeLayout rl_bg_item
 * and a TextView tv_name. Inflation always runs inflate and then bind. bind returns a binding only
 * after both children are found, so callers can use rlBgItem and tvName without null checks.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class RvItemPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBgItem;

  @NonNull
  public final TextView tvName;

  private RvItemPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBgItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlBgItem = rlBgItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params from parent while leaving the
    // attach decision to the flag. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPrimaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw. id is set before each search, so
    // after a break it holds the failing id, for example rl_bg_item if the first search fails.
    missingId: {
      id = R.id.rl_bg_item;
      RelativeLayout rlBgItem = ViewBindings.findChildViewById(rootView, id);
      if (rlBgItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemPrimaryBinding((ConstraintLayout) rootView, rlBgItem, tvName);
    }
    // Resource names read "package:type/entry", for example "com.belsalin.lshm:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
