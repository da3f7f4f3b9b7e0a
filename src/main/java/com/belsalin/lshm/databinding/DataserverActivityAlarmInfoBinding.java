/*
 * Wraps the dataserver_activity_alarm_info layout: a button, a SuperRecyclerView from the app's
 * widget package and two text views under a LinearLayout root. inflate builds the tree, and bind
 * resolves btn_go_shop, switchRoot, tv_machine and tv_machine_num in that order. For the first one
 * that is missing, bind throws with its resource name. The binding it returns holds all four views
 * plus the root.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public final class DataserverActivityAlarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoShop;

  /**
   * The layout must use the app's SuperRecyclerView class for this id, since the lookup in bind
   * casts to it.
   */
  @NonNull
  public final SuperRecyclerView switchRoot;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvMachineNum;

  private DataserverActivityAlarmInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoShop, @NonNull SuperRecyclerView switchRoot, @NonNull TextView tvMachine,
      @NonNull TextView tvMachineNum) {
    this.rootView = rootView;
    this.btnGoShop = btnGoShop;
    this.switchRoot = switchRoot;
    this.tvMachine = tvMachine;
    this.tvMachineNum = tvMachineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataserverActivityAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataserverActivityAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dataserver_activity_alarm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataserverActivityAlarmInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id still set. For example, if only tv_machine_num is absent,
    // the first three lookups succeed and the message names tv_machine_num.
    missingId: {
      id = R.id.btn_go_shop;
      Button btnGoShop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoShop == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      // findChildViewById walks the root's children in order and returns the first match, so if an
      // id appears twice, the earliest subtree wins.
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.tv_machine;
      TextView tvMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.tv_machine_num;
      TextView tvMachineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DataserverActivityAlarmInfoBinding((LinearLayout) rootView, btnGoShop, switchRoot,
          tvMachine, tvMachineNum);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
