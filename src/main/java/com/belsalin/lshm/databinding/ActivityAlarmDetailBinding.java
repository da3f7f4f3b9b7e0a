/*
 * Binds the activity_alarm_detail layout, whose root is a ConstraintLayout, into five title_ text
 * views, five tv_ text views and a nested toolbar binding. inflate creates the view tree and hands
 * it to bind, which resolves the views in order and returns a binding only when every lookup
 * succeeds. The toolbar is the one field that is not a view: bind finds the toolbar view and wraps
 * it with WidgetToobarBinding.bind, so callers reach its parts through toolbar. Any missing id
 * makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView titleDamage;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleMeasure;

  @NonNull
  public final TextView titleReason;

  /**
   * Holds a WidgetToobarBinding, not a View, so callers go through the fields of that binding to
   * reach toolbar content.
   */
  @NonNull
  public final WidgetToobarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so instances are made only by bind after all eleven lookups and the toolbar binding
   * succeed.
   */
  private ActivityAlarmDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleCode, @NonNull TextView titleDamage, @NonNull TextView titleDesc,
      @NonNull TextView titleMeasure, @NonNull TextView titleReason,
      @NonNull WidgetToobarBinding toolbar, @NonNull TextView tvCode, @NonNull TextView tvDamage,
      @NonNull TextView tvDesc, @NonNull TextView tvMeasure, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.titleCode = titleCode;
    this.titleDamage = titleDamage;
    this.titleDesc = titleDesc;
    this.titleMeasure = titleMeasure;
    this.titleReason = titleReason;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDamage = tvDamage;
    this.tvDesc = tvDesc;
    this.tvMeasure = tvMeasure;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the ConstraintLayout root, which bind casts;
    // attachment, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.activity_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmDetailBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_reason is missing, the ten earlier lookups and the toolbar binding all run, then
    // id holds R.id.tv_reason at the break and those results are discarded.
    missingId: {
      id = R.id.title_code;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.title_damage;
      TextView titleDamage = ViewBindings.findChildViewById(rootView, id);
      if (titleDamage == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_measure;
      TextView titleMeasure = ViewBindings.findChildViewById(rootView, id);
      if (titleMeasure == null) {
        break missingId;
      }

      id = R.id.title_reason;
      TextView titleReason = ViewBindings.findChildViewById(rootView, id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because it is only passed to WidgetToobarBinding.bind and never
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_code is checked; any exception thrown inside WidgetToobarBinding.bind
      // leaves this method at once, without the missing-id message built below.
      WidgetToobarBinding binding_toolbar = WidgetToobarBinding.bind(toolbar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_damage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root given to bind to be a ConstraintLayout,
      // matching the type returned by getRoot.
      return new ActivityAlarmDetailBinding((ConstraintLayout) rootView, titleCode, titleDamage,
          titleDesc, titleMeasure, titleReason, binding_toolbar, tvCode, tvDamage, tvDesc,
          tvMeasure, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
