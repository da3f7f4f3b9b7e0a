/*
 * Binds the item_me_deposit_order layout: a RelativeLayout root with two FlatButtons, two
 * TextViews and a RecyclerView. inflate builds the view tree and delegates to bind, which resolves
 * each child by ID in a fixed order. It throws on the first one missing, so every public field is
 * non-null in a returned instance. The binding only holds references; it sets no text, listeners
 * or adapter.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ItemMeDepositOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlatButton buyAgain;

  @NonNull
  public final FlatButton commit;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView etOrderNumber;

  /**
   * This is only the RecyclerView reference; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemMeDepositOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FlatButton buyAgain, @NonNull FlatButton commit, @NonNull TextView describe,
      @NonNull TextView etOrderNumber, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buyAgain = buyAgain;
    this.commit = commit;
    this.describe = describe;
    this.etOrderNumber = etOrderNumber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeDepositOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeDepositOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the attach step is handled by the flag below.
    View root = inflater.inflate(R.layout.item_me_deposit_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeDepositOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buy_again;
      // The variable's type sets the generic result type, so a view with this ID that is not a
      // FlatButton throws ClassCastException here, not the missing-view error.
      FlatButton buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.commit;
      FlatButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      // et_order_number is bound as a TextView, so any TextView subclass with this ID satisfies
      // the lookup.
      TextView etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemMeDepositOrderBinding((RelativeLayout) rootView, buyAgain, commit, describe,
          etOrderNumber, recyclerView);
    }
    // The order buy_again, commit, describe, et_order_number, recyclerView decides which ID is
    // named: for example, if commit and recyclerView are both missing, only commit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
