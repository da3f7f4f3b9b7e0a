/*
 * Gives typed access to the views of the item_answer_status layout, whose root is a LinearLayout
 * holding two TextViews and one TimeAxisView. The inflate overloads inflate that layout and pass
 * the root to bind. bind checks tv_content, tv_line and tv_status in that order. It builds the
 * binding only when all three are found and otherwise throws with the first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.timeAxis.TimeAxisView;

public final class ItemAnswerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TimeAxisView tvLine;

  @NonNull
  public final TextView tvStatus;

  private ItemAnswerStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TimeAxisView tvLine, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given. Attaching happens only in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // The result is assigned to TimeAxisView, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      TimeAxisView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAnswerStatusBinding((LinearLayout) rootView, tvContent, tvLine, tvStatus);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
