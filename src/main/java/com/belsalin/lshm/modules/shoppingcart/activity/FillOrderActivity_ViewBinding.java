/*
 * Binds FillOrderActivity's order-filling screen onto the activity after BaseActivity_ViewBinding
 * has done its part. The constructor finds each required view in source, casts it and stores it on
 * one of the activity's fields. These cover the address block, item list, delivery-method
 * checkboxes, coupons and discounts, cost breakdown, price, submit button, invoice card and the
 * choose-shopping panel. Eight views receive a debouncing click listener, and every one of them
 * calls the same onViewClicked with the clicked view. unbind first runs the parent's unbind, then
 * nulls every field set here and detaches those eight listeners.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public class FillOrderActivity_ViewBinding<T extends FillOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One raw View per click target, eight in all, matching the listeners set in the constructor.
   * unbind uses them to detach each listener, so they must stay in step with the constructor
   * whenever a clickable view is added or removed.
   */
  private View llTotalShippingAddressView;

  private View tvShopListView;

  private View llCouponView;

  private View ivTipView;

  private View submitOrdersView;

  private View btnChooseShoppingView;

  private View layoutInvoiceView;

  private View ivShippingAddressView;

  /**
   * Every id must exist in the layout with the expected type. The first missing or wrongly typed
   * view makes findRequiredView, castView or findRequiredViewAsType throw, which leaves the fields
   * bound so far set and the rest null.
   */
  public FillOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // For views that are both a field and a click target, the View is fetched once with
    // findRequiredView and then cast with castView. The same instance therefore serves as the
    // field, the stored reference and the listener's host.
    view = finder.findRequiredView(source, R.id.ll_total_shipping_address, "field 'mLlTotalShippingAddress' and method 'onViewClicked'");
    target.mLlTotalShippingAddress = finder.castView(view, R.id.ll_total_shipping_address, "field 'mLlTotalShippingAddress'", LinearLayout.class);
    llTotalShippingAddressView = view;
    // All eight listeners forward to onViewClicked(p0), so the handler has to switch on p0's id to
    // tell a shipping-address tap from, say, a coupon or submit tap. The debouncing base class
    // discards a second tap that arrives before it re-enables, so a quick double tap on
    // submit_orders does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectShippingAddress = finder.findRequiredViewAsType(source, R.id.tv_select_shipping_address, "field 'mTvSelectShippingAddress'", TextView.class);
    target.mTvAddressee = finder.findRequiredViewAsType(source, R.id.tv_addressee, "field 'mTvAddressee'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvShippingAddress = finder.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mLlShippingAddress = finder.findRequiredViewAsType(source, R.id.ll_shipping_address, "field 'mLlShippingAddress'", LinearLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The three AnimCheckBox views acb_pickUp, acb_pickUp_free and acb_logistics are bound as
    // fields only; no listener is attached to them here.
    target.mAcbPickUp = finder.findRequiredViewAsType(source, R.id.acb_pickUp, "field 'mAcbPickUp'", AnimCheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_shop_list, "field 'mTvShopList' and method 'onViewClicked'");
    target.mTvShopList = finder.castView(view, R.id.tv_shop_list, "field 'mTvShopList'", TextView.class);
    tvShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcbPickUpFree = finder.findRequiredViewAsType(source, R.id.acb_pickUp_free, "field 'mAcbPickUpFree'", AnimCheckBox.class);
    target.mAcbLogistics = finder.findRequiredViewAsType(source, R.id.acb_logistics, "field 'mAcbLogistics'", AnimCheckBox.class);
    target.mCardViewDeliveryMethod = finder.findRequiredViewAsType(source, R.id.cardView_delivery_method, "field 'mCardViewDeliveryMethod'", CardView.class);
    // mInvoice is bound to R.id.tv_invoice. The clickable invoice card is the separate
    // layout_invoice, bound to btnInvoice further down.
    target.mInvoice = finder.findRequiredViewAsType(source, R.id.tv_invoice, "field 'mInvoice'", TextView.class);
    target.mTvGiftVouchetDes = finder.findRequiredViewAsType(source, R.id.tv_gift_voucher_des, "field 'mTvGiftVouchetDes'", TextView.class);
    target.mLlReduce = finder.findRequiredViewAsType(source, R.id.ll_reduce, "field 'mLlReduce'", LinearLayout.class);
    target.mLlGiftVoucher = finder.findRequiredViewAsType(source, R.id.ll_gift_voucher, "field 'mLlGiftVoucher'", LinearLayout.class);
    target.mTvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = finder.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcbDiscount = finder.findRequiredViewAsType(source, R.id.acb_discount, "field 'mAcbDiscount'", AnimCheckBox.class);
    target.mTvDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mAcbGiftVoucher = finder.findRequiredViewAsType(source, R.id.acb_gift_voucher, "field 'mAcbGiftVoucher'", AnimCheckBox.class);
    target.mTvGiftCoupon = finder.findRequiredViewAsType(source, R.id.tv_gift_coupon, "field 'mTvGiftCoupon'", TextView.class);
    target.mLlOrderDiscount = finder.findRequiredViewAsType(source, R.id.ll_order_discount, "field 'mLlOrderDiscount'", LinearLayout.class);
    target.mTvGoodsSumMoney = finder.findRequiredViewAsType(source, R.id.tv_goods_sum_money, "field 'mTvGoodsSumMoney'", TextView.class);
    target.mTvWeight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'mIvTip' and method 'onViewClicked'");
    target.mIvTip = finder.castView(view, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // mTvPrice must be a PriceTypefaceTextView in the layout; a plain TextView under tv_price
    // makes the cast in findRequiredViewAsType throw.
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", PriceTypefaceTextView.class);
    view = finder.findRequiredView(source, R.id.submit_orders, "field 'mSubmitOrders' and method 'onViewClicked'");
    // mSubmitOrders is cast to FlatButton, so the submit_orders view must be that widget or a
    // subclass of it.
    target.mSubmitOrders = finder.castView(view, R.id.submit_orders, "field 'mSubmitOrders'", FlatButton.class);
    submitOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_choose_shopping, "field 'btnChooseShopping' and method 'onViewClicked'");
    target.btnChooseShopping = finder.castView(view, R.id.btn_choose_shopping, "field 'btnChooseShopping'", TextView.class);
    btnChooseShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The id layout_invoice binds to the field btnInvoice, a CardView. Lookups go by id, so the
    // different names do not matter to the binding.
    view = finder.findRequiredView(source, R.id.layout_invoice, "field 'btnInvoice' and method 'onViewClicked'");
    target.btnInvoice = finder.castView(view, R.id.layout_invoice, "field 'btnInvoice'", CardView.class);
    layoutInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChooseShopping = finder.findRequiredViewAsType(source, R.id.ll_choose_shopping, "field 'llChooseShopping'", LinearLayout.class);
    target.tvDiscountInfo = finder.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tvDiscountInfo'", TextView.class);
    target.chooseShoppingView = finder.findRequiredViewAsType(source, R.id.choose_shopping_view, "field 'chooseShoppingView'", RecyclerView.class);
    target.layoutChooseShopping = finder.findRequiredViewAsType(source, R.id.view_choose_shopping, "field 'layoutChooseShopping'", CardView.class);
    target.chooseShoppingInfo = finder.findRequiredViewAsType(source, R.id.tv_choose_shopping_info, "field 'chooseShoppingInfo'", TextView.class);
    target.chooseGoodsMoney = finder.findRequiredViewAsType(source, R.id.tv_choose_goods_money, "field 'chooseGoodsMoney'", TextView.class);
    // iv_shipping_address is a click target with no activity field. ivShippingAddressView is the
    // only reference to it, and unbind uses it to remove the listener.
    view = finder.findRequiredView(source, R.id.iv_shipping_address, "method 'onViewClicked'");
    ivShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared through the local if
    // the parent's unbind nulls this.target.
    T target = this.target;
    super.unbind();

    // Nulling these fields drops the activity's references to the view tree, so activity code that
    // runs after unbind finds null rather than a view from the old layout.
    target.mLlTotalShippingAddress = null;
    target.mTvSelectShippingAddress = null;
    target.mTvAddressee = null;
    target.mTvPhone = null;
    target.mTvShippingAddress = null;
    target.mLlShippingAddress = null;
    target.mRecyclerView = null;
    target.mAcbPickUp = null;
    target.mTvShopList = null;
    target.mAcbPickUpFree = null;
    target.mAcbLogistics = null;
    target.mCardViewDeliveryMethod = null;
    target.mInvoice = null;
    target.mTvGiftVouchetDes = null;
    target.mLlReduce = null;
    target.mLlGiftVoucher = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mAcbDiscount = null;
    target.mTvDiscountMoney = null;
    target.mAcbGiftVoucher = null;
    target.mTvGiftCoupon = null;
    target.mLlOrderDiscount = null;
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
    target.mTvPrice = null;
    target.mSubmitOrders = null;
    target.btnChooseShopping = null;
    target.tvTips = null;
    target.btnInvoice = null;
    target.llChooseShopping = null;
    target.tvDiscountInfo = null;
    target.chooseShoppingView = null;
    target.layoutChooseShopping = null;
    target.chooseShoppingInfo = null;
    target.chooseGoodsMoney = null;

    // Each stored clickable view has its listener set to null before its reference is dropped. The
    // anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from the views.
    llTotalShippingAddressView.setOnClickListener(null);
    llTotalShippingAddressView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    submitOrdersView.setOnClickListener(null);
    submitOrdersView = null;
    btnChooseShoppingView.setOnClickListener(null);
    btnChooseShoppingView = null;
    layoutInvoiceView.setOnClickListener(null);
    layoutInvoiceView = null;
    ivShippingAddressView.setOnClickListener(null);
    ivShippingAddressView = null;
  }
}
