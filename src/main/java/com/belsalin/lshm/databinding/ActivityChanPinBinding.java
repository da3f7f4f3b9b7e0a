/*
 * Wraps the activity_chan_pin layout: a RelativeLayout root with five required children, namely
 * two LinearLayouts (canShu and xingHao), a RecyclerView, a SingleTitle and a SuperRecyclerView.
 * inflate builds the tree using the parent's LayoutParams, attaches it only on request, then
 * passes the root to bind. bind looks the children up in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first view it could not find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SingleTitle;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public final class ActivityChanPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout canShu;

  @NonNull
  public final RecyclerView classify;

  @NonNull
  public final SingleTitle singleTitle;

  @NonNull
  public final SuperRecyclerView switchRoot;

  @NonNull
  public final LinearLayout xingHao;

  private ActivityChanPinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout canShu,
      @NonNull RecyclerView classify, @NonNull SingleTitle singleTitle,
      @NonNull SuperRecyclerView switchRoot, @NonNull LinearLayout xingHao) {
    this.rootView = rootView;
    this.canShu = canShu;
    this.classify = classify;
    this.singleTitle = singleTitle;
    this.switchRoot = switchRoot;
    this.xingHao = xingHao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // stays unattached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chan_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanPinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the missing view's id. The
    // order is canShu, classify, singleTitle, switchRoot, xingHao, so a layout lacking both
    // classify and xingHao reports classify.
    missingId: {
      id = R.id.canShu;
      LinearLayout canShu = ViewBindings.findChildViewById(rootView, id);
      if (canShu == null) {
        break missingId;
      }

      id = R.id.classify;
      RecyclerView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.singleTitle;
      SingleTitle singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.xingHao;
      LinearLayout xingHao = ViewBindings.findChildViewById(rootView, id);
      if (xingHao == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityChanPinBinding((RelativeLayout) rootView, canShu, classify, singleTitle,
          switchRoot, xingHao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
