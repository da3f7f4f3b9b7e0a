/*
 * Binds the rv_item_express layout: a CardView root holding a nested RecyclerView and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the four children
 * by id in a fixed order and returns a binding only when every one is found, so callers read the
 * views from public fields.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class RvItemExpressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvExpressDetail;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvStatus;

  private RvItemExpressBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvExpressDetail, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rvExpressDetail = rvExpressDetail;
    this.tvExpressName = tvExpressName;
    this.tvExpressNo = tvExpressNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_express, parent, false);
    // A true attachToParent with a null parent fails here on addView, which is why the
    // one-argument inflate passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a break leaves the block, id names the child
    // that was not found. Lookups stop at the first missing view: if both tv_express_no and
    // tv_status are absent, only tv_express_no is reported.
    missingId: {
      id = R.id.rv_express_detail;
      RecyclerView rvExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDetail == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all four children were found.
      return new RvItemExpressBinding((CardView) rootView, rvExpressDetail, tvExpressName,
          tvExpressNo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
