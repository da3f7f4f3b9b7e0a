/*
 * Binds the item_me_integral layout, a RelativeLayout root with six TextViews arranged as three
 * pairs: number and numberHint, source and sourceHint, time and timeHint. inflate builds the tree
 * and hands it to bind. bind resolves all six by ID and throws on the first one missing, so the
 * constructor never sees a null view.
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

public final class ItemMeIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberHint;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceHint;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  private ItemMeIntegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView number,
      @NonNull TextView numberHint, @NonNull TextView source, @NonNull TextView sourceHint,
      @NonNull TextView time, @NonNull TextView timeHint) {
    this.rootView = rootView;
    this.number = number;
    this.numberHint = numberHint;
    this.source = source;
    this.sourceHint = sourceHint;
    this.time = time;
    this.timeHint = timeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_me_integral, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeIntegralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each view is looked up before its hint partner, and the three pairs are checked in the
      // order number, source, time.
      id = R.id.number;
      // Assigning to a TextView adds a cast, so a view with this ID of an unrelated class throws
      // ClassCastException here.
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberHint;
      TextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sourceHint;
      TextView sourceHint = ViewBindings.findChildViewById(rootView, id);
      if (sourceHint == null) {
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

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ItemMeIntegralBinding((RelativeLayout) rootView, number, numberHint, source,
          sourceHint, time, timeHint);
    }
    // For example, if sourceHint and time are both missing, the lookup stops at sourceHint, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
