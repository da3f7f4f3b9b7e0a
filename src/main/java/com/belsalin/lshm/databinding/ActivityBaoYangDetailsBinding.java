/*
 * Gives typed access to the views of the activity_bao_yang_details layout: a LinearLayout root
 * plus the child views found beneath it by ID. Both inflate overloads inflate that layout and pass
 * the result to bind, and bind can also be called on a tree the caller already has. bind resolves
 * each ID in a fixed order and then either builds the instance through the private constructor or
 * throws on the first missing view, so no field of a returned instance is null. All fields are
 * final and set once, and nothing else is stored.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityBaoYangDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same object bind received, cast to LinearLayout, and what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SUM;

  /**
   * The only editable field in this binding; every other text view is a plain TextView.
   */
  @NonNull
  public final EditText SUMCurrent;

  @NonNull
  public final TextView SUMCurrentHint;

  @NonNull
  public final TextView SUMHint;

  /**
   * Both boundary fields are typed as plain View, so only base View methods reach them without a
   * cast.
   */
  @NonNull
  public final View boundary;

  @NonNull
  public final View boundary2;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView currentTimeHint;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llUpTime;

  @NonNull
  public final RelativeLayout switchRoot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView timeShow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeHint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityBaoYangDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView SUM,
      @NonNull EditText SUMCurrent, @NonNull TextView SUMCurrentHint, @NonNull TextView SUMHint,
      @NonNull View boundary, @NonNull View boundary2, @NonNull TextView commit,
      @NonNull TextView currentTimeHint, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llUpTime, @NonNull RelativeLayout switchRoot, @NonNull TextView time,
      @NonNull TextView timeHint, @NonNull TextView timeSelect, @NonNull TextView timeShow,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView typeHint) {
    this.rootView = rootView;
    this.SUM = SUM;
    this.SUMCurrent = SUMCurrent;
    this.SUMCurrentHint = SUMCurrentHint;
    this.SUMHint = SUMHint;
    this.boundary = boundary;
    this.boundary2 = boundary2;
    this.commit = commit;
    this.currentTimeHint = currentTimeHint;
    this.ivPicture = ivPicture;
    this.llUpTime = llUpTime;
    this.switchRoot = switchRoot;
    this.time = time;
    this.timeHint = timeHint;
    this.timeSelect = timeSelect;
    this.timeShow = timeShow;
    this.title = title;
    this.type = type;
    this.typeHint = typeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When inflate ran with attachToParent false, this root belongs to no parent yet and the
    // caller must place it.
    return rootView;
  }

  @NonNull
  public static ActivityBaoYangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoYangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by hand
    // below, so the returned root is always the inflated view itself.
    View root = inflater.inflate(R.layout.activity_bao_yang_details, parent, false);
    // Needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBaoYangDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    // Labelled block: each break skips the return and lands on the throw after the block, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.SUM;
      // Lookups search under rootView and run in the order below, so with both SUM and time absent
      // the error names SUM.
      TextView SUM = ViewBindings.findChildViewById(rootView, id);
      if (SUM == null) {
        break missingId;
      }

      id = R.id.SUMCurrent;
      EditText SUMCurrent = ViewBindings.findChildViewById(rootView, id);
      if (SUMCurrent == null) {
        break missingId;
      }

      id = R.id.SUMCurrentHint;
      TextView SUMCurrentHint = ViewBindings.findChildViewById(rootView, id);
      if (SUMCurrentHint == null) {
        break missingId;
      }

      id = R.id.SUMHint;
      TextView SUMHint = ViewBindings.findChildViewById(rootView, id);
      if (SUMHint == null) {
        break missingId;
      }

      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.boundary2;
      View boundary2 = ViewBindings.findChildViewById(rootView, id);
      if (boundary2 == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.currentTimeHint;
      TextView currentTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeHint == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_up_time;
      LinearLayout llUpTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpTime == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      RelativeLayout switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeHint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.timeSelect;
      TextView timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.timeShow;
      TextView timeShow = ViewBindings.findChildViewById(rootView, id);
      if (timeShow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeHint;
      TextView typeHint = ViewBindings.findChildViewById(rootView, id);
      if (typeHint == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException, not the missing-view message.
      return new ActivityBaoYangDetailsBinding((LinearLayout) rootView, SUM, SUMCurrent,
          SUMCurrentHint, SUMHint, boundary, boundary2, commit, currentTimeHint, ivPicture,
          llUpTime, switchRoot, time, timeHint, timeSelect, timeShow, title, type, typeHint);
    }
    // Reached only by a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.belsalin.lshm:id/SUM".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
