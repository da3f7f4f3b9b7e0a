/*
 * Wraps the dataserver_activity_alarm_info_detail layout: a button and a SuperRecyclerView under a
 * LinearLayout root, which is also exposed as rlAlarmTime. bind finds the two children and builds
 * the binding, or throws with the missing id's name.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public final class DataserverActivityAlarmInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoShop;

  /**
   * Same object as the root, held under a second name.
   */
  @NonNull
  public final LinearLayout rlAlarmTime;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private DataserverActivityAlarmInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoShop, @NonNull LinearLayout rlAlarmTime,
      @NonNull SuperRecyclerView switchRoot) {
    this.rootView = rootView;
    this.btnGoShop = btnGoShop;
    this.rlAlarmTime = rlAlarmTime;
    this.switchRoot = switchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dataserver_activity_alarm_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataserverActivityAlarmInfoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_go_shop;
      Button btnGoShop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoShop == null) {
        break missingId;
      }

      // Not looked up, because the child search does not cover the root itself. A root that is not
      // a LinearLayout throws ClassCastException here, before the switchRoot lookup runs.
      LinearLayout rlAlarmTime = (LinearLayout) rootView;

      // Reassigning id here means a missing switchRoot is reported under its own name, not
      // btn_go_shop.
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      return new DataserverActivityAlarmInfoDetailBinding((LinearLayout) rootView, btnGoShop,
          rlAlarmTime, switchRoot);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
