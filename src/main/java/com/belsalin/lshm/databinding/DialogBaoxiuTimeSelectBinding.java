/*
 * Binds the time-select dialog layout to final public fields: a LinearLayout root holding a
 * DatePicker, a LoopView, a LinearLayout container and three text views. inflate produces the view
 * tree and passes its root to bind. bind checks six IDs in declaration order and either returns a
 * fully populated binding or throws. No state is shared between bindings; each call returns a new
 * object that holds references into one view tree.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public final class DialogBaoxiuTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  /**
   * Its type comes from the app's wheelview3d widget package; the assignment in bind casts
   * whatever view carries loopViewHours to LoopView, so the layout must declare that class there.
   */
  @NonNull
  public final LoopView loopViewHours;

  @NonNull
  public final LinearLayout loopViewLL;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView title;

  private DialogBaoxiuTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull LoopView loopViewHours,
      @NonNull LinearLayout loopViewLL, @NonNull TextView queding, @NonNull TextView quxiao,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.loopViewHours = loopViewHours;
    this.loopViewLL = loopViewLL;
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
  public static DialogBaoxiuTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoxiuTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_baoxiu_time_select, parent, false);
    // When attachToParent is true, parent must be non-null; addView on a null parent throws before
    // bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoxiuTimeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Order matters only for error reporting: if both datepicker and title are absent, the
    // exception names datepicker because it is checked first.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.loopViewHours;
      LoopView loopViewHours = ViewBindings.findChildViewById(rootView, id);
      if (loopViewHours == null) {
        break missingId;
      }

      id = R.id.loopViewLL;
      LinearLayout loopViewLL = ViewBindings.findChildViewById(rootView, id);
      if (loopViewLL == null) {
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

      // Reached only after all six lookups succeed, so no field of the result is null.
      return new DialogBaoxiuTimeSelectBinding((LinearLayout) rootView, datepicker, loopViewHours,
          loopViewLL, queding, quxiao, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
