/*
 * Exposes the three text views of the three-level alarm header, rooted at a ConstraintLayout, as
 * final typed fields. Callers inflate it through either overload, which optionally adds the root
 * to a parent, or call bind on an already inflated view. bind resolves tv_detail, tv_error_code
 * and tv_error_desc in that order and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class HeaderThreeLevelAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorDesc;

  /**
   * All three text views are required; this is reached only after bind has found each one.
   */
  private HeaderThreeLevelAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvErrorCode, @NonNull TextView tvErrorDesc) {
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
  public static HeaderThreeLevelAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThreeLevelAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.header_three_level_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderThreeLevelAlarmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when tv_detail exists; if both this view and tv_error_desc are missing, only
      // tv_error_code is reported.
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

      return new HeaderThreeLevelAlarmBinding((ConstraintLayout) rootView, tvDetail, tvErrorCode,
          tvErrorDesc);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
