/*
 * Binds one alarm list item layout, whose root is a RelativeLayout, to typed fields so callers
 * don't repeat view lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the two text views and builds the holder, and it can also be called on a view
 * inflated elsewhere. Every field is final and set once in the private constructor, so a binding
 * exists only when all required views were found.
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

public final class DataserverAlarmInfoRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself to RelativeLayout instead of
   * searching for a child with its own ID.
   */
  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvAlarmType;

  private DataserverAlarmInfoRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAlarm, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvAlarmType) {
    this.rootView = rootView;
    this.rlAlarm = rlAlarm;
    this.tvAlarmNum = tvAlarmNum;
    this.tvAlarmType = tvAlarmType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataserverAlarmInfoRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataserverAlarmInfoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // params; the addView below does the attaching. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dataserver_alarm_info_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataserverAlarmInfoRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      RelativeLayout rlAlarm = (RelativeLayout) rootView;

      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      return new DataserverAlarmInfoRecyclerviewItemBinding((RelativeLayout) rootView, rlAlarm,
          tvAlarmNum, tvAlarmType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
