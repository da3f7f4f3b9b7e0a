/*
 * Gives typed access to the activity_bill_goods_list layout: a LinearLayout root holding a
 * RecyclerView and three TextViews. inflate inflates the layout and passes it to bind; bind looks
 * up the four IDs in order and either builds the instance or throws naming the first missing one.
 * Fields are final and never null once built.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityBillGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AndroidX RecyclerView; this binding sets no adapter or layout manager, so callers must do
   * so before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTime;

  private ActivityBillGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvSumMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvSumMoney = tvSumMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_goods_list, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillGoodsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // With recyclerView present but tv_name and tv_time both absent, the error names tv_name,
      // the first one checked.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type throws
      // ClassCastException only when all IDs were found.
      return new ActivityBillGoodsListBinding((LinearLayout) rootView, recyclerView, tvName,
          tvSumMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.belsalin.lshm:id/recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
