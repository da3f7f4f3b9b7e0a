/*
 * Gives typed access to the views of the deposit order detail layout. The two-argument inflate
 * builds the view tree from R.layout.activity_deposit_order_detail and passes its root to bind.
 * bind resolves sixteen required children by id and hands them to the private constructor. The
 * result holds only references to buttons, rows, text views and a list; it sets no text or
 * listeners. Filling in the order data and reacting to the cancel and pay buttons are left to the
 * code that uses the binding.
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
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityDepositOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout; bind casts the given root to this type, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton fbCancelOrder;

  @NonNull
  public final FlatButton fbToPay;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentTime;

  @NonNull
  public final TextView orderAmount;

  /**
   * Only stored here; the binding sets no adapter or layout manager, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDepositOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayText;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvRemarks;

  private ActivityDepositOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButton fbCancelOrder, @NonNull FlatButton fbToPay, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llPaymentTime,
      @NonNull TextView orderAmount, @NonNull RecyclerView recyclerView, @NonNull TextView tvContact,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDepositOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayText, @NonNull TextView tvPayTime,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRealAmount,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.fbCancelOrder = fbCancelOrder;
    this.fbToPay = fbToPay;
    this.llOrder = llOrder;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentTime = llPaymentTime;
    this.orderAmount = orderAmount;
    this.recyclerView = recyclerView;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvDepositOrderNo = tvDepositOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayText = tvPayText;
    this.tvPayTime = tvPayTime;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRealAmount = tvRealAmount;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params and still has to be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only supplies layout params, and the root is added
    // afterwards when requested. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is updated before every lookup so a break leaves it naming the failed view. Checks go in
    // field order and stop at the first miss: a layout lacking both tv_pay_time and tv_remarks
    // fails on tv_pay_time.
    missingId: {
      id = R.id.fb_cancel_order;
      FlatButton fbCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (fbCancelOrder == null) {
        break missingId;
      }

      id = R.id.fb_to_pay;
      FlatButton fbToPay = ViewBindings.findChildViewById(rootView, id);
      if (fbToPay == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_payment_time;
      LinearLayout llPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTime == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      // Unlike the snake case ids around it, this id is written in camel case, and the R.id field
      // must match the layout's id exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_deposit_order_no;
      TextView tvDepositOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_text;
      TextView tvPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Eleven of these arguments are TextViews and five are buttons or layouts of repeated types,
      // so swapping two of the same type would still compile but wire the wrong view. The order
      // must follow the constructor's parameters.
      return new ActivityDepositOrderDetailBinding((LinearLayout) rootView, fbCancelOrder, fbToPay,
          llOrder, llPaymentMethod, llPaymentTime, orderAmount, recyclerView, tvContact,
          tvContactPhone, tvDepositOrderNo, tvOrderTime, tvPayText, tvPayTime, tvPaymentMethod,
          tvRealAmount, tvRemarks);
    }
    // Reached only by a break; getResourceName turns the failed int id into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
