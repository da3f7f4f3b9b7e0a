/*
 * Wires PendingPaymentActivity's layout to its fields. The constructor looks up each view by
 * resource id through the ButterKnife Finder and stores it in the matching field of the target. It
 * also gives seven of those views a debouncing click listener that forwards every click to
 * target.onViewClicked. The seven clickable views are kept in this object's own fields so unbind
 * can later detach their listeners. Calls must go constructor first, then unbind exactly once;
 * unbind clears the target's view fields and the listeners, and refuses a second call.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

/**
 * The type parameter T lets the same binding serve PendingPaymentActivity or a subclass of it,
 * writing into the view fields the activity declares.
 */
public class PendingPaymentActivity_ViewBinding<T extends PendingPaymentActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; unbind sets it to null and uses that null as its
   * marker that bindings were already cleared.
   */
  protected T target;

  /**
   * Raw View references for the seven click targets, kept apart from the typed target fields
   * because unbind nulls those first and still needs these to remove the listeners.
   */
  private View mFbToPayTopView;

  private View mTvNavigateView;

  private View mIvTipView;

  private View mFbCancelOrderView;

  private View mFbToPayView;

  private View mFbPickupCodeView;

  private View mFbViewInvoiceView;

  /**
   * source is the object the Finder searches for ids. Every lookup here is a required one, so a
   * missing id or a view of the wrong class throws an IllegalStateException whose message includes
   * the quoted field description. Construction then stops part way, with the earlier fields
   * already set.
   */
  public PendingPaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mPttPendingPaymentPriceTop = finder.findRequiredViewAsType(source, R.id.ptt_pendingPayment_price_top, "field 'mPttPendingPaymentPriceTop'", PriceTypefaceTextView.class);
    target.mTvTimer = finder.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the untyped View, and castView
    // checks it against the field's class. The same View is then saved and given a listener.
    View view = finder.findRequiredView(source, R.id.fb_to_pay_top, "field 'mFbToPayTop' and method 'onViewClicked'");
    target.mFbToPayTop = finder.castView(view, R.id.fb_to_pay_top, "field 'mFbToPayTop'", FlatButton.class);
    mFbToPayTopView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on a pay button is delivered once. The anonymous class captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call this same handler with the clicked view, so onViewClicked has
        // to tell them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mLlTimer = finder.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The local view is reused for each clickable lookup, so each View is copied into its own
    // field before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'onViewClicked'");
    target.mTvNavigate = finder.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", TextView.class);
    mTvNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPickupMethod = finder.findRequiredViewAsType(source, R.id.tv_pickup_method, "field 'mTvPickupMethod'", TextView.class);
    target.mTvGoodsSumMoney = finder.findRequiredViewAsType(source, R.id.tv_goods_sum_money, "field 'mTvGoodsSumMoney'", TextView.class);
    target.mTvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    // The tip icon is an ImageView, yet it follows the same field-plus-listener pattern as the
    // buttons and reaches the same handler.
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'mIvTip' and method 'onViewClicked'");
    target.mIvTip = finder.castView(view, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
    mIvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvExpressFee = finder.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'mTvExpressFee'", TextView.class);
    target.mTvServiceCost = finder.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'mTvServiceCost'", TextView.class);
    target.mLlLaborCost = finder.findRequiredViewAsType(source, R.id.ll_labor_cost, "field 'mLlLaborCost'", LinearLayout.class);
    target.mTvAccountCoupon = finder.findRequiredViewAsType(source, R.id.tv_account_coupon, "field 'mTvAccountCoupon'", TextView.class);
    target.mLlAccountCoupon = finder.findRequiredViewAsType(source, R.id.ll_account_coupon, "field 'mLlAccountCoupon'", LinearLayout.class);
    target.mTvAccountExpress = finder.findRequiredViewAsType(source, R.id.tv_account_express, "field 'mTvAccountExpress'", TextView.class);
    target.mLlAccountExpress = finder.findRequiredViewAsType(source, R.id.ll_account_express, "field 'mLlAccountExpress'", LinearLayout.class);
    target.mTvAccountReduce = finder.findRequiredViewAsType(source, R.id.tv_account_reduce, "field 'mTvAccountReduce'", TextView.class);
    target.mLlAccountReduce = finder.findRequiredViewAsType(source, R.id.ll_account_reduce, "field 'mLlAccountReduce'", LinearLayout.class);
    target.mTvChooseShopping = finder.findRequiredViewAsType(source, R.id.tv_choose_shopping, "field 'mTvChooseShopping'", TextView.class);
    target.mLlChooseShopping = finder.findRequiredViewAsType(source, R.id.ll_choose_shopping, "field 'mLlChooseShopping'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mButtonBarLayout = finder.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPttPendingPaymentPrice = finder.findRequiredViewAsType(source, R.id.ptt_pendingPayment_price, "field 'mPttPendingPaymentPrice'", PriceTypefaceTextView.class);
    // The cancel, pay, pickup-code and invoice buttons are bound one after another, each with its
    // own saved View and its own listener instance.
    view = finder.findRequiredView(source, R.id.fb_cancel_order, "field 'mFbCancelOrder' and method 'onViewClicked'");
    target.mFbCancelOrder = finder.castView(view, R.id.fb_cancel_order, "field 'mFbCancelOrder'", FlatButton.class);
    mFbCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fb_to_pay, "field 'mFbToPay' and method 'onViewClicked'");
    target.mFbToPay = finder.castView(view, R.id.fb_to_pay, "field 'mFbToPay'", FlatButton.class);
    mFbToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fb_pickup_code, "field 'mFbPickupCode' and method 'onViewClicked'");
    target.mFbPickupCode = finder.castView(view, R.id.fb_pickup_code, "field 'mFbPickupCode'", FlatButton.class);
    mFbPickupCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fb_view_invoice, "field 'mFbViewInvoice' and method 'onViewClicked'");
    target.mFbViewInvoice = finder.castView(view, R.id.fb_view_invoice, "field 'mFbViewInvoice'", FlatButton.class);
    mFbViewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups are plain typed bindings with no listener, so unbind only has to null
    // them.
    target.mIvTimerPic = finder.findRequiredViewAsType(source, R.id.iv_timer_pic, "field 'mIvTimerPic'", ImageView.class);
    target.mTvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mLlOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mTvPayDesTop = finder.findRequiredViewAsType(source, R.id.tv_pay_des_top, "field 'mTvPayDesTop'", TextView.class);
    target.mTvPayWay = finder.findRequiredViewAsType(source, R.id.tv_payWay, "field 'mTvPayWay'", TextView.class);
    target.mTvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mLlPay = finder.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mTvNetworkName = finder.findRequiredViewAsType(source, R.id.tv_network_name, "field 'mTvNetworkName'", TextView.class);
    target.mTvNetworkContact = finder.findRequiredViewAsType(source, R.id.tv_network_contact, "field 'mTvNetworkContact'", TextView.class);
    target.mTvNetworkPhone = finder.findRequiredViewAsType(source, R.id.tv_network_phone, "field 'mTvNetworkPhone'", TextView.class);
    target.mTvNetworkAddress = finder.findRequiredViewAsType(source, R.id.tv_network_address, "field 'mTvNetworkAddress'", TextView.class);
    target.mCardViewStoreInfo = finder.findRequiredViewAsType(source, R.id.cardView_store_info, "field 'mCardViewStoreInfo'", CardView.class);
    target.mTvPayDes = finder.findRequiredViewAsType(source, R.id.tv_pay_des, "field 'mTvPayDes'", TextView.class);
    target.mInvoiceType = finder.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'mInvoiceType'", TextView.class);
  }

  /**
   * Undoes the constructor in a fixed order: it checks and clears this.target, then nulls every
   * view field on the activity, then detaches and forgets the seven listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of passing silently, because this.target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so once unbind begins this binding no longer holds the
    // activity.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // stays alive. Any later dereference of them then fails with a NullPointerException instead of
    // touching a detached layout.
    target.mPttPendingPaymentPriceTop = null;
    target.mTvTimer = null;
    target.mFbToPayTop = null;
    target.mLlTimer = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvNavigate = null;
    target.mRecyclerView = null;
    target.mTvOrderNumber = null;
    target.mTvOrderTime = null;
    target.mTvPickupMethod = null;
    target.mTvGoodsSumMoney = null;
    target.mTvWeight = null;
    target.mIvTip = null;
    target.mTvExpressFee = null;
    target.mTvServiceCost = null;
    target.mLlLaborCost = null;
    target.mTvAccountCoupon = null;
    target.mLlAccountCoupon = null;
    target.mTvAccountExpress = null;
    target.mLlAccountExpress = null;
    target.mTvAccountReduce = null;
    target.mLlAccountReduce = null;
    target.mTvChooseShopping = null;
    target.mLlChooseShopping = null;
    target.mScrollView = null;
    target.mButtonBarLayout = null;
    target.mToolbar = null;
    target.mPttPendingPaymentPrice = null;
    target.mFbCancelOrder = null;
    target.mFbToPay = null;
    target.mFbPickupCode = null;
    target.mFbViewInvoice = null;
    target.mIvTimerPic = null;
    target.mTvOrderStatus = null;
    target.mLlOrder = null;
    target.mTvPayDesTop = null;
    target.mTvPayWay = null;
    target.mTvPayTime = null;
    target.mLlPay = null;
    target.mTvNetworkName = null;
    target.mTvNetworkContact = null;
    target.mTvNetworkPhone = null;
    target.mTvNetworkAddress = null;
    target.mCardViewStoreInfo = null;
    target.mTvPayDes = null;
    target.mInvoiceType = null;

    // Removing each listener drops the reference from the view back to target that the anonymous
    // listener captured. The saved View fields are then nulled, so the binding holds no views
    // afterwards.
    mFbToPayTopView.setOnClickListener(null);
    mFbToPayTopView = null;
    mTvNavigateView.setOnClickListener(null);
    mTvNavigateView = null;
    mIvTipView.setOnClickListener(null);
    mIvTipView = null;
    mFbCancelOrderView.setOnClickListener(null);
    mFbCancelOrderView = null;
    mFbToPayView.setOnClickListener(null);
    mFbToPayView = null;
    mFbPickupCodeView.setOnClickListener(null);
    mFbPickupCodeView = null;
    mFbViewInvoiceView.setOnClickListener(null);
    mFbViewInvoiceView = null;
  }
}
