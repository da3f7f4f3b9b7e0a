/*
 * Binds the rv_item_store_map layout: a ConstraintLayout root with a SmoothCheckBox, three
 * TextViews and a plain divider View. The inflate overloads produce the tree and hand its root to
 * bind. bind resolves the five children in the order scb_check, tv_distance, tv_location, tv_name,
 * v_divide and builds the binding only when all of them are present. Each view it finds is kept in
 * a public final field for the caller to read.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SmoothCheckBox;

public final class RvItemStoreMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox scbCheck;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivide;

  private RvItemStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox scbCheck, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull View vDivide) {
    this.rootView = rootView;
    this.scbCheck = scbCheck;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_store_map, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it. The
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStoreMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scb_check;
      // findChildViewById returns null when no descendant of rootView carries the id. The result
      // is assigned straight to the declared type, so the view at scb_check must be a
      // SmoothCheckBox or a ClassCastException is thrown.
      SmoothCheckBox scbCheck = ViewBindings.findChildViewById(rootView, id);
      if (scbCheck == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new RvItemStoreMapBinding((ConstraintLayout) rootView, scbCheck, tvDistance,
          tvLocation, tvName, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
