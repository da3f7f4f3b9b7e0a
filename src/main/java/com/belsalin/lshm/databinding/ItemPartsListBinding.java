/*
 * Exposes the item_parts_list layout, a ConstraintLayout root with three TextViews found by id.
 * The inflate overloads feed bind, which needs all three children and otherwise throws with the
 * missing id's resource name. getRoot returns the root.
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

public final class ItemPartsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsNo;

  @NonNull
  public final TextView tvPartsNum;

  private ItemPartsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPartsName,
      @NonNull TextView tvPartsNo, @NonNull TextView tvPartsNum) {
    this.rootView = rootView;
    this.tvPartsName = tvPartsName;
    this.tvPartsNo = tvPartsNo;
    this.tvPartsNum = tvPartsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container. Pass the
    // container and false instead when sizing should follow it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent, the caller's parent is used only for LayoutParams, and the view is
    // not added to it until addView below or the caller does so.
    View root = inflater.inflate(R.layout.item_parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_no;
      TextView tvPartsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNo == null) {
        break missingId;
      }

      id = R.id.tv_parts_num;
      TextView tvPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNum == null) {
        break missingId;
      }

      // All three lookups passed. The cast throws ClassCastException if bind was given a view that
      // is not a ConstraintLayout.
      return new ItemPartsListBinding((ConstraintLayout) rootView, tvPartsName, tvPartsNo,
          tvPartsNum);
    }
    // Turns the numeric id into its package:type/entry name; e.g. if only the tv_parts_no lookup
    // failed, that is the entry reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
