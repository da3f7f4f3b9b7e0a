/*
 * Binds item_fu_wu_type, whose LinearLayout root holds five LinearLayout sections (alarm, baoGao,
 * live, llTa, use) and four text views. inflate builds the tree, and bind resolves all nine ids in
 * one pass before the private constructor stores them in final fields. Callers get either a holder
 * in which every field is non-null or a NullPointerException naming the first absent id.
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

public final class ItemFuWuTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are typed as LinearLayout, so callers can set click listeners or
   * visibility on a whole section without casting.
   */
  @NonNull
  public final LinearLayout alarm;

  @NonNull
  public final LinearLayout baoGao;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final LinearLayout llTa;

  @NonNull
  public final TextView tvCvaBuy;

  @NonNull
  public final TextView tvDeviceAlias;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LinearLayout use;

  private ItemFuWuTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarm,
      @NonNull LinearLayout baoGao, @NonNull TextView deviceType, @NonNull LinearLayout live,
      @NonNull LinearLayout llTa, @NonNull TextView tvCvaBuy, @NonNull TextView tvDeviceAlias,
      @NonNull TextView tvMsg, @NonNull LinearLayout use) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.baoGao = baoGao;
    this.deviceType = deviceType;
    this.live = live;
    this.llTa = llTa;
    this.tvCvaBuy = tvCvaBuy;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvMsg = tvMsg;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuWuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuWuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached to the parent while the inflater runs; addView attaches it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fu_wu_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuWuTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in declaration order: alarm, baoGao, deviceType, live, ll_ta,
    // tv_cva_buy, tv_device_alias, tv_msg, use. For a tree lacking both tv_msg and use, the first
    // seven succeed and id stops at R.id.tv_msg. use is never searched, so only the earlier
    // absence is reported.
    missingId: {
      id = R.id.alarm;
      LinearLayout alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.baoGao;
      LinearLayout baoGao = ViewBindings.findChildViewById(rootView, id);
      if (baoGao == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_ta;
      LinearLayout llTa = ViewBindings.findChildViewById(rootView, id);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.tv_cva_buy;
      TextView tvCvaBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCvaBuy == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      TextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.use;
      LinearLayout use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so the constructor receives no
      // null argument.
      return new ItemFuWuTypeBinding((LinearLayout) rootView, alarm, baoGao, deviceType, live, llTa,
          tvCvaBuy, tvDeviceAlias, tvMsg, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
