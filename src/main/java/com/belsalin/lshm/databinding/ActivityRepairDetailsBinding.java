/*
 * Binds the repair details layout to a holder with typed, final references to its root
 * LinearLayout, a RecyclerView, a TimeLineView and the toolbar. The inflate methods only produce a
 * root view and pass it to bind, which finds the three children by ID and builds the holder or
 * throws if one is missing.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.TimeLineView;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class ActivityRepairDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TimeLineView timeLine;

  @NonNull
  public final SupperToolBar toolbar;

  private ActivityRepairDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TimeLineView timeLine,
      @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timeLine = timeLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_repair_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerView, time_line, toolbar; the first null breaks out with id
    // set to that view's ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_line;
      TimeLineView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRepairDetailsBinding((LinearLayout) rootView, recyclerView, timeLine,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
