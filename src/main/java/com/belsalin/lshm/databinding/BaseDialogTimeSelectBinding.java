/*
 * Binds the base_dialog_time_select layout, which holds a LinearLayout container, two LoopView
 * wheels, a title and two TextViews named queding and quxiao. inflate creates the tree, and bind
 * then looks up all six children in a fixed order. bind stops at the first missing ID and throws;
 * only when every child is found is the holder constructed, so no field is ever null.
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
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public final class BaseDialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loopViewLL;

  @NonNull
  public final LoopView loopViewLeft;

  @NonNull
  public final LoopView loopViewRight;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView title;

  private BaseDialogTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loopViewLL, @NonNull LoopView loopViewLeft,
      @NonNull LoopView loopViewRight, @NonNull TextView queding, @NonNull TextView quxiao,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.loopViewLL = loopViewLL;
    this.loopViewLeft = loopViewLeft;
    this.loopViewRight = loopViewRight;
    this.queding = queding;
    this.quxiao = quxiao;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root, which bind
    // needs; attaching happens separately afterwards, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogTimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order loopViewLL, loopViewLeft, loopViewRight, queding, quxiao, title. If
    // both quxiao and title were missing, id would hold R.id.quxiao at the break, and only that
    // name would be reported.
    missingId: {
      id = R.id.loopViewLL;
      LinearLayout loopViewLL = ViewBindings.findChildViewById(rootView, id);
      if (loopViewLL == null) {
        break missingId;
      }

      id = R.id.loopViewLeft;
      LoopView loopViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (loopViewLeft == null) {
        break missingId;
      }

      id = R.id.loopViewRight;
      LoopView loopViewRight = ViewBindings.findChildViewById(rootView, id);
      if (loopViewRight == null) {
        break missingId;
      }

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout whose root has another type
      // throws ClassCastException here instead of the missing-view exception.
      return new BaseDialogTimeSelectBinding((LinearLayout) rootView, loopViewLL, loopViewLeft,
          loopViewRight, queding, quxiao, title);
    }
    // getResourceName converts id into its full package:type/name form, so the message identifies
    // the view, for example ending in id/quxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
