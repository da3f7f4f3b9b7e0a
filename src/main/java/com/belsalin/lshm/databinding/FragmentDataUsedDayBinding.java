/*
 * Binds the fragment_data_used_day layout to fifteen typed fields under a LinearLayout root. The
 * fields cover text views, two arrow images and two nested LinearLayouts. Either inflate overload
 * creates the tree and calls bind. bind searches for each id in a fixed order, stops at the first
 * that is missing, and otherwise passes every view to the private constructor. After that the
 * fields are final and the holder simply gives callers direct access to those views.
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

public final class FragmentDataUsedDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView arrowsDate;

  @NonNull
  public final ImageView arrowsLeft;

  @NonNull
  public final ImageView arrowsRight;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout, or bind fails with
   * ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout llAverFuel;

  @NonNull
  public final LinearLayout llFuel;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAvgFuel;

  @NonNull
  public final TextView tvAvgFuelName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvFwTel;

  @NonNull
  public final TextView tvRuntime;

  @NonNull
  public final TextView tvTel;

  /**
   * The argument order must match the call in bind exactly. Several neighbouring parameters share
   * the TextView type, so swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentDataUsedDayBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView arrowsDate, @NonNull ImageView arrowsLeft, @NonNull ImageView arrowsRight,
      @NonNull LinearLayout llAverFuel, @NonNull LinearLayout llFuel, @NonNull TextView number,
      @NonNull TextView time, @NonNull TextView tvAvgFuel, @NonNull TextView tvAvgFuelName,
      @NonNull TextView tvDate, @NonNull TextView tvFuel, @NonNull TextView tvFwTel,
      @NonNull TextView tvRuntime, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.address = address;
    this.arrowsDate = arrowsDate;
    this.arrowsLeft = arrowsLeft;
    this.arrowsRight = arrowsRight;
    this.llAverFuel = llAverFuel;
    this.llFuel = llFuel;
    this.number = number;
    this.time = time;
    this.tvAvgFuel = tvAvgFuel;
    this.tvAvgFuelName = tvAvgFuelName;
    this.tvDate = tvDate;
    this.tvFuel = tvFuel;
    this.tvFwTel = tvFwTel;
    this.tvRuntime = tvRuntime;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static FragmentDataUsedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataUsedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The manual addView below handles it, and
    // that call requires a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.fragment_data_used_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order follows the field order, from address through tv_tel. For example, with
   * address, arrowsDate and arrowsLeft present but arrowsRight absent, the fourth step breaks out
   * and the message names arrowsRight. Any later views that are also missing are never checked.
   */
  @NonNull
  public static FragmentDataUsedDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrowsDate;
      TextView arrowsDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowsDate == null) {
        break missingId;
      }

      id = R.id.arrowsLeft;
      ImageView arrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowsLeft == null) {
        break missingId;
      }

      id = R.id.arrowsRight;
      ImageView arrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowsRight == null) {
        break missingId;
      }

      // The lookup is generic, so the returned view is checked against the LinearLayout type only
      // when it is assigned.
      id = R.id.ll_aver_fuel;
      LinearLayout llAverFuel = ViewBindings.findChildViewById(rootView, id);
      if (llAverFuel == null) {
        break missingId;
      }

      id = R.id.ll_fuel;
      LinearLayout llFuel = ViewBindings.findChildViewById(rootView, id);
      if (llFuel == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_avg_fuel;
      TextView tvAvgFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFuel == null) {
        break missingId;
      }

      id = R.id.tv_avg_fuel_name;
      TextView tvAvgFuelName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFuelName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tv_fw_tel;
      TextView tvFwTel = ViewBindings.findChildViewById(rootView, id);
      if (tvFwTel == null) {
        break missingId;
      }

      id = R.id.tv_runtime;
      TextView tvRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvRuntime == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new FragmentDataUsedDayBinding((LinearLayout) rootView, address, arrowsDate,
          arrowsLeft, arrowsRight, llAverFuel, llFuel, number, time, tvAvgFuel, tvAvgFuelName,
          tvDate, tvFuel, tvFwTel, tvRuntime, tvTel);
    }
    // Resolves the id of the failed lookup to its resource name, so the thrown message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
