/*
 * Gives typed access to the views of the deposit order layout. The two-argument inflate builds the
 * view tree from R.layout.activity_deposit_order and hands its root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. The object only holds these
 * references and keeps no other state, so calling bind on a tree that is already inflated gives
 * the same result. The fields cover two pay-method check boxes with their rows, four text inputs,
 * a price view, a commit button and the binding of an included divider layout.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityDepositOrderBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, which getRoot returns; bind casts the view it is given to
   * this type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimCheckBox cbAliPayDeposit;

  @NonNull
  public final AnimCheckBox cbWxPayDeposit;

  @NonNull
  public final FlatButton depositCommit;

  @NonNull
  public final EditText etCellphoneNum;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final PriceTypefaceTextView tvPrice;

  /**
   * Holds the binding of the included divider layout, not a view; bind builds it from the view
   * found under R.id.view_divide.
   */
  @NonNull
  public final LayoutDivideBinding viewDivide;

  private ActivityDepositOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AnimCheckBox cbAliPayDeposit, @NonNull AnimCheckBox cbWxPayDeposit,
      @NonNull FlatButton depositCommit, @NonNull EditText etCellphoneNum,
      @NonNull EditText etContact, @NonNull EditText etContent, @NonNull EditText etOrderNumber,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWxPay,
      @NonNull PriceTypefaceTextView tvPrice, @NonNull LayoutDivideBinding viewDivide) {
    this.rootView = rootView;
    this.cbAliPayDeposit = cbAliPayDeposit;
    this.cbWxPayDeposit = cbWxPayDeposit;
    this.depositCommit = depositCommit;
    this.etCellphoneNum = etCellphoneNum;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etOrderNumber = etOrderNumber;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.tvPrice = tvPrice;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent still lets it build layout params for the
    // root, and the root is added by hand afterwards. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositOrderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that failed.
    // Lookups run in a fixed order and stop at the first miss, so only one view is reported: if
    // both tv_price and view_divide are absent, the error names tv_price.
    missingId: {
      id = R.id.cb_aliPay_deposit;
      AnimCheckBox cbAliPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPayDeposit == null) {
        break missingId;
      }

      id = R.id.cb_wxPay_deposit;
      AnimCheckBox cbWxPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPayDeposit == null) {
        break missingId;
      }

      id = R.id.deposit_commit;
      FlatButton depositCommit = ViewBindings.findChildViewById(rootView, id);
      if (depositCommit == null) {
        break missingId;
      }

      id = R.id.et_cellphone_num;
      EditText etCellphoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etCellphoneNum == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_aliPay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wxPay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // The included layout is fetched as a plain View because its own binding resolves its
      // children on the next step.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }
      // Runs only after all the other views were found; the nested bind is then responsible for
      // the divider layout's own children.
      LayoutDivideBinding binding_viewDivide = LayoutDivideBinding.bind(viewDivide);

      // This cast requires the layout's root to be a LinearLayout.
      return new ActivityDepositOrderBinding((LinearLayout) rootView, cbAliPayDeposit,
          cbWxPayDeposit, depositCommit, etCellphoneNum, etContact, etContent, etOrderNumber,
          llAliPay, llWxPay, tvPrice, binding_viewDivide);
    }
    // Reached only through break, with id still holding the view that was not found, e.g.
    // "com.belsalin.lshm:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException even though nothing null was
    // dereferenced, so callers that catch failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
