/*
 * Maps the dialog_navigation layout to six typed references: the LinearLayout root and five
 * Buttons. Four of the buttons have ids starting bt_map_, and the fifth is btn_cancel. bind checks
 * the ids in declaration order and constructs the binding only after all five lookups return a
 * view, so no field of an existing instance is null. If a lookup fails, bind throws with the name
 * of that first missing id.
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

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btMapBaidu;

  @NonNull
  public final Button btMapGaode;

  @NonNull
  public final Button btMapHuawei;

  @NonNull
  public final Button btMapTencent;

  @NonNull
  public final Button btnCancel;

  /**
   * Private constructor: reached only from bind, which has already rejected null for every button.
   */
  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull Button btMapBaidu,
      @NonNull Button btMapGaode, @NonNull Button btMapHuawei, @NonNull Button btMapTencent,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btMapBaidu = btMapBaidu;
    this.btMapGaode = btMapGaode;
    this.btMapHuawei = btMapHuawei;
    this.btMapTencent = btMapTencent;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later by hand lets the root get parent-based layout
    // params, while this call still returns the root that bind needs.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_map_baidu;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view of an
      // unrelated class carrying this id would throw ClassCastException here, not at the null
      // check.
      Button btMapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btMapBaidu == null) {
        break missingId;
      }

      id = R.id.bt_map_gaode;
      Button btMapGaode = ViewBindings.findChildViewById(rootView, id);
      if (btMapGaode == null) {
        break missingId;
      }

      id = R.id.bt_map_huawei;
      Button btMapHuawei = ViewBindings.findChildViewById(rootView, id);
      if (btMapHuawei == null) {
        break missingId;
      }

      id = R.id.bt_map_tencent;
      Button btMapTencent = ViewBindings.findChildViewById(rootView, id);
      if (btMapTencent == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after all buttons are found; a root of another class
      // throws ClassCastException.
      return new DialogNavigationBinding((LinearLayout) rootView, btMapBaidu, btMapGaode,
          btMapHuawei, btMapTencent, btnCancel);
    }
    // Example: if only btn_cancel is missing, the four map lookups pass, id holds btn_cancel when
    // the block is left, and the message names package:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
