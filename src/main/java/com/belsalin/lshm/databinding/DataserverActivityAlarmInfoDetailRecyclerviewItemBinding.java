/*
 * Wraps the dataserver_activity_alarm_info_detail_recyclerview_item layout: a RelativeLayout root,
 * also exposed as rlAlarmTime, holding the text views tv_alarm_time and tv_alarm_time_num. inflate
 * builds the tree and passes it to bind. bind casts the root, then finds both text views, throwing
 * with the name of the first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DataserverActivityAlarmInfoDetailRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, held under a second name.
   */
  @NonNull
  public final RelativeLayout rlAlarmTime;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTimeNum;

  private DataserverActivityAlarmInfoDetailRecyclerviewItemBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAlarmTime,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvAlarmTimeNum) {
    this.rootView = rootView;
    this.rlAlarmTime = rlAlarmTime;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTimeNum = tvAlarmTimeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dataserver_activity_alarm_info_detail_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailRecyclerviewItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before id is first set, but every break follows an assignment, so the error
      // path always has a valid id. A root of another class throws ClassCastException instead.
      RelativeLayout rlAlarmTime = (RelativeLayout) rootView;

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time_num;
      // If tv_alarm_time is found but this one is not, id now holds tv_alarm_time_num, and that is
      // the name reported.
      TextView tvAlarmTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeNum == null) {
        break missingId;
      }

      // Repeats the root cast done above, so a root of the wrong type has already failed before
      // this point.
      return new DataserverActivityAlarmInfoDetailRecyclerviewItemBinding((RelativeLayout) rootView,
          rlAlarmTime, tvAlarmTime, tvAlarmTimeNum);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
