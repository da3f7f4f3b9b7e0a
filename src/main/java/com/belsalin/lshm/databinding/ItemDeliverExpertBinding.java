/*
 * Wraps the item_deliver_expert layout: both inflate overloads build the view tree and hand it to
 * bind, which looks up the two TextViews by id and stores them with the RelativeLayout root in one
 * immutable holder. Callers then use tvArea and tvExpertName directly instead of repeating
 * findViewById lookups, and getRoot returns the root to put on screen.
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

public final class ItemDeliverExpertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvExpertName;

  private ItemDeliverExpertBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // happens below through addView, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_deliver_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_area is found but tv_expert_name is not, id still holds R.id.tv_expert_name when the
    // break lands, so the exception names that entry.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      return new ItemDeliverExpertBinding((RelativeLayout) rootView, tvArea, tvExpertName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
