/*
 * Gives typed access to the views of the item_ask_help_history layout, whose root is a
 * LinearLayout holding an ImageView, a nested LinearLayout and four TextViews. The inflate
 * overloads inflate that layout and pass the root to bind, which looks up six ids in a fixed
 * order. All six must be present. The first one missing stops the lookups and is named in the
 * thrown exception; otherwise the private constructor stores every view in a final field.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemAskHelpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsRight;

  /**
   * Looked up by id under the root, separately from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvBysk;

  @NonNull
  public final TextView tvDateOpen;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSn;

  private ItemAskHelpHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTipsRight, @NonNull LinearLayout layoutStatus,
      @NonNull TextView tvBysk, @NonNull TextView tvDateOpen, @NonNull TextView tvRemarks,
      @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivTipsRight = ivTipsRight;
    this.layoutStatus = layoutStatus;
    this.tvBysk = tvBysk;
    this.tvDateOpen = tvDateOpen;
    this.tvRemarks = tvRemarks;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskHelpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskHelpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ask_help_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskHelpHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with iv_tips_right and layout_status present but tv_bysk absent, the third check
    // breaks with id set to R.id.tv_bysk. tv_date_open, tv_remarks and tv_sn are then never looked
    // up.
    missingId: {
      id = R.id.iv_tips_right;
      ImageView ivTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsRight == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_bysk;
      TextView tvBysk = ViewBindings.findChildViewById(rootView, id);
      if (tvBysk == null) {
        break missingId;
      }

      id = R.id.tv_date_open;
      TextView tvDateOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOpen == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new ItemAskHelpHistoryBinding((LinearLayout) rootView, ivTipsRight, layoutStatus,
          tvBysk, tvDateOpen, tvRemarks, tvSn);
    }
    // getResourceName turns the numeric id into the readable resource name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
