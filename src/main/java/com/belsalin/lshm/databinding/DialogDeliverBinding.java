/*
 * Gives typed references to a deliver dialog layout: a TextView, a RelativeLayout and a
 * RecyclerView under a LinearLayout root. Either inflate overload builds the tree and routes it
 * through bind. bind finds the three children in order and constructs the binding, or throws with
 * the name of the first missing ID. Instances cannot change after construction and are tied to a
 * single inflated view tree.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView although its ID is btn_no_sure; this class registers no click handling
   * for it.
   */
  @NonNull
  public final TextView btnNoSure;

  @NonNull
  public final RelativeLayout layoutBarTitle1;

  @NonNull
  public final RecyclerView rvGroups;

  private DialogDeliverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoSure,
      @NonNull RelativeLayout layoutBarTitle1, @NonNull RecyclerView rvGroups) {
    this.rootView = rootView;
    this.btnNoSure = btnNoSure;
    this.layoutBarTitle1 = layoutBarTitle1;
    this.rvGroups = rvGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deliver, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_no_sure;
      TextView btnNoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNoSure == null) {
        break missingId;
      }

      id = R.id.layout_bar_title1;
      RelativeLayout layoutBarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarTitle1 == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      // Every argument was checked against null above, which meets the @NonNull contract on the
      // constructor.
      return new DialogDeliverBinding((LinearLayout) rootView, btnNoSure, layoutBarTitle1, rvGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
