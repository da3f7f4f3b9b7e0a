/*
 * Holds direct references to the six child views of the item_deposit_order_single layout under a
 * RelativeLayout root. Both inflate overloads build the tree from that layout and pass it to bind.
 * bind resolves each id in a fixed order and either returns a filled holder or throws on the first
 * id it cannot find. The fields are final and set once in the private constructor, so a holder
 * always refers to one view tree.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemDepositOrderSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalDeposit;

  private ItemDepositOrderSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llDeposit, @NonNull TextView number,
      @NonNull TextView tvDeposit, @NonNull TextView tvProductName,
      @NonNull TextView tvTotalDeposit) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llDeposit = llDeposit;
    this.number = number;
    this.tvDeposit = tvDeposit;
    this.tvProductName = tvProductName;
    this.tvTotalDeposit = tvTotalDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // own layout_ attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositOrderSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_order_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositOrderSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run iv_picture, ll_deposit, number, tv_deposit, tv_product_name, tv_total_deposit.
    // With iv_picture and ll_deposit present but number absent, the block exits with id set to
    // R.id.number, and the later ids are never searched.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_total_deposit;
      TextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's RelativeLayout root; a root of any other
      // type fails here with ClassCastException instead of the missing-view exception.
      return new ItemDepositOrderSingleBinding((RelativeLayout) rootView, ivPicture, llDeposit,
          number, tvDeposit, tvProductName, tvTotalDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
