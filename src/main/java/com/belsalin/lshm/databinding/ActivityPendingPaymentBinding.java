/*
 * Wraps the activity_pending_payment layout so callers get typed references to its views instead
 * of looking each one up by id. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind can also be called directly on a view tree that is already
 * inflated. It finds every required view by id and then passes them all to the private
 * constructor. Once an instance exists its fields are fixed and non-null, and getRoot returns the
 * LinearLayout at the top of the tree. A lookup that finds nothing stops bind with a
 * NullPointerException naming the first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups in bind.
 */
public final class ActivityPendingPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout to match
   * the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBarLayout;

  @NonNull
  public final CardView cardViewStoreInfo;

  /**
   * The FlatButton and PriceTypefaceTextView fields use the app's own widget classes, so the
   * layout must declare those classes or subclasses at these ids for bind's typed assignments to
   * succeed.
   */
  @NonNull
  public final FlatButton fbCancelOrder;

  @NonNull
  public final FlatButton fbPickupCode;

  @NonNull
  public final FlatButton fbToPay;

  @NonNull
  public final FlatButton fbToPayTop;

  @NonNull
  public final FlatButton fbViewInvoice;

  @NonNull
  public final ImageView ivTimerPic;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAccountCoupon;

  @NonNull
  public final LinearLayout llAccountExpress;

  @NonNull
  public final LinearLayout llAccountReduce;

  @NonNull
  public final LinearLayout llChooseShopping;

  @NonNull
  public final LinearLayout llLaborCost;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final PriceTypefaceTextView pttPendingPaymentPrice;

  @NonNull
  public final PriceTypefaceTextView pttPendingPaymentPriceTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child, so this field never goes through the missing-view check.
   */
  @NonNull
  public final LinearLayout switchRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountCoupon;

  @NonNull
  public final TextView tvAccountExpress;

  @NonNull
  public final TextView tvAccountReduce;

  @NonNull
  public final TextView tvChooseShopping;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsSumMoney;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvNetworkAddress;

  @NonNull
  public final TextView tvNetworkContact;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkPhone;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayDes;

  @NonNull
  public final TextView tvPayDesTop;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPickupMethod;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only stores the references; all null checking happens in bind before this runs. Parameter
   * order must match the argument order in bind's return statement, because many adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActivityPendingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBarLayout, @NonNull CardView cardViewStoreInfo,
      @NonNull FlatButton fbCancelOrder, @NonNull FlatButton fbPickupCode,
      @NonNull FlatButton fbToPay, @NonNull FlatButton fbToPayTop, @NonNull FlatButton fbViewInvoice,
      @NonNull ImageView ivTimerPic, @NonNull ImageView ivTip, @NonNull LinearLayout llAccountCoupon,
      @NonNull LinearLayout llAccountExpress, @NonNull LinearLayout llAccountReduce,
      @NonNull LinearLayout llChooseShopping, @NonNull LinearLayout llLaborCost,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPay, @NonNull LinearLayout llTimer,
      @NonNull PriceTypefaceTextView pttPendingPaymentPrice,
      @NonNull PriceTypefaceTextView pttPendingPaymentPriceTop, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout switchRoot,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccountCoupon,
      @NonNull TextView tvAccountExpress, @NonNull TextView tvAccountReduce,
      @NonNull TextView tvChooseShopping, @NonNull TextView tvExpressFee,
      @NonNull TextView tvGoodsSumMoney, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvNetworkAddress, @NonNull TextView tvNetworkContact,
      @NonNull TextView tvNetworkName, @NonNull TextView tvNetworkPhone,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayDes, @NonNull TextView tvPayDesTop,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayWay, @NonNull TextView tvPickupMethod,
      @NonNull TextView tvServiceCost, @NonNull TextView tvTimer, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.cardViewStoreInfo = cardViewStoreInfo;
    this.fbCancelOrder = fbCancelOrder;
    this.fbPickupCode = fbPickupCode;
    this.fbToPay = fbToPay;
    this.fbToPayTop = fbToPayTop;
    this.fbViewInvoice = fbViewInvoice;
    this.ivTimerPic = ivTimerPic;
    this.ivTip = ivTip;
    this.llAccountCoupon = llAccountCoupon;
    this.llAccountExpress = llAccountExpress;
    this.llAccountReduce = llAccountReduce;
    this.llChooseShopping = llChooseShopping;
    this.llLaborCost = llLaborCost;
    this.llOrder = llOrder;
    this.llPay = llPay;
    this.llTimer = llTimer;
    this.pttPendingPaymentPrice = pttPendingPaymentPrice;
    this.pttPendingPaymentPriceTop = pttPendingPaymentPriceTop;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    // switchRoot receives the same reference that bind passed as rootView, so both fields name one
    // LinearLayout.
    this.switchRoot = switchRoot;
    this.toolbar = toolbar;
    this.tvAccountCoupon = tvAccountCoupon;
    this.tvAccountExpress = tvAccountExpress;
    this.tvAccountReduce = tvAccountReduce;
    this.tvChooseShopping = tvChooseShopping;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsSumMoney = tvGoodsSumMoney;
    this.tvInvoiceType = tvInvoiceType;
    this.tvNetworkAddress = tvNetworkAddress;
    this.tvNetworkContact = tvNetworkContact;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkPhone = tvNetworkPhone;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayDes = tvPayDes;
    this.tvPayDesTop = tvPayDesTop;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPickupMethod = tvPickupMethod;
    this.tvServiceCost = tvServiceCost;
    this.tvTimer = tvTimer;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the root stored at construction; the LinearLayout return type narrows ViewBinding's
   * View, so callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params by a parent.
   */
  @NonNull
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is then added to it with
   * parent.addView. With attachToParent false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the inflater returns the layout's
    // own root rather than the parent, so bind receives the view it expects. Parent is still
    // passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_pending_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws from bind while the root already
    // sits in parent.
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in a fixed order and builds the binding only if all are
   * found.
   */
  @NonNull
  public static ActivityPendingPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each step assigns it before searching, its
    // value after a break is exactly the id that came back empty.
    int id;
    // Labeled block: break missingId jumps past the return to the error lines at its end, giving
    // every failed lookup one shared exit without nested ifs.
    missingId: {
      id = R.id.buttonBarLayout;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of a
      // different class under this id throws ClassCastException rather than reaching the null
      // check.
      TextView buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists under rootView; the remaining lookups are skipped,
      // so only the first missing id in this order is ever reported.
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView_store_info;
      CardView cardViewStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStoreInfo == null) {
        break missingId;
      }

      id = R.id.fb_cancel_order;
      FlatButton fbCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (fbCancelOrder == null) {
        break missingId;
      }

      id = R.id.fb_pickup_code;
      FlatButton fbPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (fbPickupCode == null) {
        break missingId;
      }

      id = R.id.fb_to_pay;
      FlatButton fbToPay = ViewBindings.findChildViewById(rootView, id);
      if (fbToPay == null) {
        break missingId;
      }

      id = R.id.fb_to_pay_top;
      FlatButton fbToPayTop = ViewBindings.findChildViewById(rootView, id);
      if (fbToPayTop == null) {
        break missingId;
      }

      id = R.id.fb_view_invoice;
      FlatButton fbViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fbViewInvoice == null) {
        break missingId;
      }

      id = R.id.iv_timer_pic;
      ImageView ivTimerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerPic == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_account_coupon;
      LinearLayout llAccountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCoupon == null) {
        break missingId;
      }

      id = R.id.ll_account_express;
      LinearLayout llAccountExpress = ViewBindings.findChildViewById(rootView, id);
      if (llAccountExpress == null) {
        break missingId;
      }

      id = R.id.ll_account_reduce;
      LinearLayout llAccountReduce = ViewBindings.findChildViewById(rootView, id);
      if (llAccountReduce == null) {
        break missingId;
      }

      id = R.id.ll_choose_shopping;
      LinearLayout llChooseShopping = ViewBindings.findChildViewById(rootView, id);
      if (llChooseShopping == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = ViewBindings.findChildViewById(rootView, id);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ptt_pendingPayment_price;
      PriceTypefaceTextView pttPendingPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (pttPendingPaymentPrice == null) {
        break missingId;
      }

      id = R.id.ptt_pendingPayment_price_top;
      PriceTypefaceTextView pttPendingPaymentPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (pttPendingPaymentPriceTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Taken from rootView itself with a cast rather than looked up, so it has no null check and
      // id is not updated. If rootView is not a LinearLayout this throws ClassCastException before
      // the toolbar lookup runs.
      LinearLayout switchRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_coupon;
      TextView tvAccountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_account_express;
      TextView tvAccountExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountExpress == null) {
        break missingId;
      }

      id = R.id.tv_account_reduce;
      TextView tvAccountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountReduce == null) {
        break missingId;
      }

      id = R.id.tv_choose_shopping;
      TextView tvChooseShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseShopping == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_sum_money;
      TextView tvGoodsSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_network_address;
      TextView tvNetworkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkAddress == null) {
        break missingId;
      }

      id = R.id.tv_network_contact;
      TextView tvNetworkContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkContact == null) {
        break missingId;
      }

      id = R.id.tv_network_name;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tv_network_phone;
      TextView tvNetworkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_des;
      TextView tvPayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_des_top;
      TextView tvPayDesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesTop == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pickup_method;
      TextView tvPickupMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupMethod == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every view passed to the constructor
      // is non-null.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast again here and reaches the constructor twice in effect, as rootView and,
      // through switchRoot, as the same object.
      return new ActivityPendingPaymentBinding((LinearLayout) rootView, buttonBarLayout,
          cardViewStoreInfo, fbCancelOrder, fbPickupCode, fbToPay, fbToPayTop, fbViewInvoice,
          ivTimerPic, ivTip, llAccountCoupon, llAccountExpress, llAccountReduce, llChooseShopping,
          llLaborCost, llOrder, llPay, llTimer, pttPendingPaymentPrice, pttPendingPaymentPriceTop,
          recyclerView, scrollView, switchRoot, toolbar, tvAccountCoupon, tvAccountExpress,
          tvAccountReduce, tvChooseShopping, tvExpressFee, tvGoodsSumMoney, tvInvoiceType,
          tvNetworkAddress, tvNetworkContact, tvNetworkName, tvNetworkPhone, tvOrderNumber,
          tvOrderStatus, tvOrderTime, tvPayDes, tvPayDesTop, tvPayTime, tvPayWay, tvPickupMethod,
          tvServiceCost, tvTimer, tvWeight);
    }
    // Turns the numeric id into its full resource name for the message. For example, if every
    // lookup through tv_order_time succeeded but tv_pay_des was missing, id still holds
    // R.id.tv_pay_des and the text ends in id/tv_pay_des.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path; the exception carries the resource name built above,
    // and the view tree stays as passed in, including any attachment already done by inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
