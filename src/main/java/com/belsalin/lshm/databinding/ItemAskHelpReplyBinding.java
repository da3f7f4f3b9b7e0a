/*
 * Gives typed access to the views of the item_ask_help_reply layout, whose root is a LinearLayout
 * holding one ImageView and three TextViews. The inflate overloads inflate that layout and pass
 * the root to bind. bind checks iv_tips_right, tv_bysk, tv_date_open and tv_sn in that order and
 * either builds the binding or throws with the first missing id.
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

public final class ItemAskHelpReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsRight;

  @NonNull
  public final TextView tvBysk;

  @NonNull
  public final TextView tvDateOpen;

  @NonNull
  public final TextView tvSn;

  private ItemAskHelpReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipsRight,
      @NonNull TextView tvBysk, @NonNull TextView tvDateOpen, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivTipsRight = ivTipsRight;
    this.tvBysk = tvBysk;
    this.tvDateOpen = tvDateOpen;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskHelpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskHelpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is left to addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ask_help_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskHelpReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before it runs, so after a break id holds the failed lookup, not
    // the last one that succeeded.
    missingId: {
      id = R.id.iv_tips_right;
      ImageView ivTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsRight == null) {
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

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; when called through inflate, it is the
      // root of the inflated layout.
      return new ItemAskHelpReplyBinding((LinearLayout) rootView, ivTipsRight, tvBysk, tvDateOpen,
          tvSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
