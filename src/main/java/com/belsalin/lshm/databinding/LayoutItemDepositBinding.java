/*
 * Binds layout_item_deposit: a LinearLayout root with two buy buttons, a DepositNumberSelect, two
 * inner LinearLayouts and two TextViews, all exposed as final public fields. inflate creates the
 * view tree and hands it to bind, which resolves each field once, so the binding holds the same
 * view objects for its lifetime. Lookups run in a fixed order, and the first one that returns null
 * ends binding with a NullPointerException, so the views after it are never searched.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.DepositNumberSelect;

/**
 * A view binding class for the root view defined in layout_item_deposit.xml.
 */
public final class LayoutItemDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyDeposit;

  @NonNull
  public final Button btnBuyTotalMoney;

  @NonNull
  public final DepositNumberSelect depositNumberSelect;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llItemDeposit;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private LayoutItemDepositBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyDeposit,
      @NonNull Button btnBuyTotalMoney, @NonNull DepositNumberSelect depositNumberSelect,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llItemDeposit,
      @NonNull LinearLayout llTotalMoney, @NonNull TextView tvDeposit,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnBuyDeposit = btnBuyDeposit;
    this.btnBuyTotalMoney = btnBuyTotalMoney;
    this.depositNumberSelect = depositNumberSelect;
    this.llDeposit = llDeposit;
    this.llItemDeposit = llItemDeposit;
    this.llTotalMoney = llTotalMoney;
    this.tvDeposit = tvDeposit;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The explicit addView below attaches it only on request, and a null parent with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.layout_item_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDepositBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that when a lookup fails, the code after the
    // labeled block can report which view was missing.
    int id;
    missingId: {
      id = R.id.btn_buy_deposit;
      Button btnBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyDeposit == null) {
        break missingId;
      }

      id = R.id.btn_buy_total_money;
      Button btnBuyTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTotalMoney == null) {
        break missingId;
      }

      id = R.id.depositNumberSelect;
      DepositNumberSelect depositNumberSelect = ViewBindings.findChildViewById(rootView, id);
      if (depositNumberSelect == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      // The root itself is the ll_item_deposit view, so it is cast rather than searched.
      // findChildViewById looks only among the root's descendants and would not return the root.
      LinearLayout llItemDeposit = (LinearLayout) rootView;

      id = R.id.ll_total_money;
      LinearLayout llTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new LayoutItemDepositBinding((LinearLayout) rootView, btnBuyDeposit, btnBuyTotalMoney,
          depositNumberSelect, llDeposit, llItemDeposit, llTotalMoney, tvDeposit, tvTotalMoney);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message; for example, a missing tv_deposit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
