/*
 * Gives typed access to the three TextViews of the item_alarm layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks tv_detail, tv_error_code and tv_error_desc in that order and throws on the first one it
 * cannot find.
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

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorDesc;

  private ItemAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorDesc) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorDesc = tvErrorDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params made by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does that, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemAlarmBinding((ConstraintLayout) rootView, tvDetail, tvErrorCode, tvErrorDesc);
    }
    // Example: if tv_detail is missing, the first break leaves id as R.id.tv_detail and the
    // message names that id, even if the other two are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
