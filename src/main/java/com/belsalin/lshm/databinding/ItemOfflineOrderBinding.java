/*
 * Wraps the item_offline_order layout: a ConstraintLayout root holding two FlatButtons and three
 * TextViews, each found by id. Both inflate overloads funnel into bind, which checks the five
 * children in field order and builds the instance only when all of them exist. Callers then reach
 * the views through the public final fields instead of repeated findViewById calls. getRoot hands
 * back the root view for placing in a container.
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
import com.belsalin.lshm.widget.button.FlatButton;

public final class ItemOfflineOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the View declared by
   * ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton fbJudge;

  @NonNull
  public final FlatButton fbLogistics;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTitleOrderNo;

  private ItemOfflineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton fbJudge, @NonNull FlatButton fbLogistics,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTitleOrderNo) {
    this.rootView = rootView;
    this.fbJudge = fbJudge;
    this.fbLogistics = fbLogistics;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvTitleOrderNo = tvTitleOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and the root's layout_ attributes have
    // no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root, since with true the inflater
    // would return parent instead. The parent is used only to build LayoutParams, and addView
    // below attaches the view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_offline_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fb_judge;
      FlatButton fbJudge = ViewBindings.findChildViewById(rootView, id);
      if (fbJudge == null) {
        break missingId;
      }

      id = R.id.fb_logistics;
      FlatButton fbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (fbLogistics == null) {
        break missingId;
      }

      id = R.id.tv_deliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_title_order_no;
      TextView tvTitleOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ItemOfflineOrderBinding((ConstraintLayout) rootView, fbJudge, fbLogistics,
          tvDeliveryStatus, tvOrderNo, tvTitleOrderNo);
    }
    // Reached only through a break, so id holds the lookup that failed; e.g. with fb_judge present
    // and fb_logistics absent, the message names the fb_logistics resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
