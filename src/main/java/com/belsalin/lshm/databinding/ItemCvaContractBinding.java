/*
 * Wraps one inflated contract item rooted in a LinearLayout, holding a FlatButton, an ImageView,
 * two nested LinearLayouts and six TextViews. The inflate overloads load
 * R.layout.item_cva_contract and pass the root to bind. bind resolves all ten children by id in
 * declaration order and throws on the first absent one. Only a complete set reaches the private
 * constructor. Callers reach the whole tree through getRoot and the public final fields.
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
import com.belsalin.lshm.widget.button.FlatButton;

public final class ItemCvaContractBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, so the layout's root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FlatButton, so the view under btn_renew must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FlatButton btnRenew;

  @NonNull
  public final ImageView ivForward;

  /**
   * layoutProgress and llTime are LinearLayouts found by id like the other children; they are
   * separate from rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvDeviceAlias;

  @NonNull
  public final TextView tvHyh;

  @NonNull
  public final TextView tvJbh;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvTime;

  private ItemCvaContractBinding(@NonNull LinearLayout rootView, @NonNull FlatButton btnRenew,
      @NonNull ImageView ivForward, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout llTime, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvDeviceAlias, @NonNull TextView tvHyh, @NonNull TextView tvJbh,
      @NonNull TextView tvJx, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.ivForward = ivForward;
    this.layoutProgress = layoutProgress;
    this.llTime = llTime;
    this.tvCurrentNum = tvCurrentNum;
    this.tvDeviceAlias = tvDeviceAlias;
    this.tvHyh = tvHyh;
    this.tvJbh = tvJbh;
    this.tvJx = tvJx;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvaContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvaContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false is passed even when attachToParent is true, so the root is added by hand below
    // and bind receives the item view; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cva_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvaContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // Ten lookups run in declaration order, and each stores its id first. If btn_renew is present
    // but iv_forward is missing, the block exits with id = R.id.iv_forward, the message ends in
    // "id/iv_forward", and the remaining eight lookups never run.
    missingId: {
      id = R.id.btn_renew;
      FlatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_device_alias;
      TextView tvDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAlias == null) {
        break missingId;
      }

      id = R.id.tv_hyh;
      TextView tvHyh = ViewBindings.findChildViewById(rootView, id);
      if (tvHyh == null) {
        break missingId;
      }

      id = R.id.tv_jbh;
      TextView tvJbh = ViewBindings.findChildViewById(rootView, id);
      if (tvJbh == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six of them are TextViews and two are
      // LinearLayouts, so swapping two of the same type would compile but bind fields to the wrong
      // views.
      return new ItemCvaContractBinding((LinearLayout) rootView, btnRenew, ivForward,
          layoutProgress, llTime, tvCurrentNum, tvDeviceAlias, tvHyh, tvJbh, tvJx, tvTime);
    }
    // The int id is turned into its "package:id/entry" name only on this failure path, so a
    // successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
