/*
 * Binds the item_maintenance_video layout, a ConstraintLayout root holding an ImageView, ivCva,
 * and a TextView, tvTitle. inflate builds the layout and passes it to bind. bind resolves both
 * children by ID and throws on the first one missing, so the private constructor never receives
 * null.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemMaintenanceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCva;

  @NonNull
  public final TextView tvTitle;

  private ItemMaintenanceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCva,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCva = ivCva;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; whether the root is attached is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.item_maintenance_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // iv_cva is searched first, so when both views are absent the message names iv_cva.
      id = R.id.iv_cva;
      // Assigning the result to an ImageView adds a cast, so a view with this ID of another class
      // throws ClassCastException here.
      ImageView ivCva = ViewBindings.findChildViewById(rootView, id);
      if (ivCva == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ItemMaintenanceVideoBinding((ConstraintLayout) rootView, ivCva, tvTitle);
    }
    // id is the ID whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
