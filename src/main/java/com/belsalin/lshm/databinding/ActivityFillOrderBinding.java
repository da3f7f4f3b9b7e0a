/*
 * Binds the views of the activity_fill_order layout to typed, final fields so callers can use them
 * without their own lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. Bind finds each required child by id and passes them all to the
 * private constructor, and callers that already hold an inflated tree can call bind directly. The
 * finished object only holds references and never reassigns them, and getRoot returns the
 * RelativeLayout at the top of the tree. If any required view is absent, bind throws at once
 * instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot without
 * knowing this class.
 */
public final class ActivityFillOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view found by its id under the root. All are final and set
   * once in the constructor, and bind never passes null for any of them, so callers need no null
   * checks.
   */
  @NonNull
  public final TextView btnChooseShopping;

  @NonNull
  public final CardView cardViewDeliveryMethod;

  @NonNull
  public final RecyclerView chooseShoppingView;

  @NonNull
  public final ImageView ivShippingAddress;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final CardView layoutInvoice;

  @NonNull
  public final LinearLayout llAccountCoupon;

  @NonNull
  public final LinearLayout llAccountExpress;

  @NonNull
  public final LinearLayout llAccountReduce;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llChooseShopping;

  @NonNull
  public final LinearLayout llLaborCost;

  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final LinearLayout llTotalShippingAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlatButton submitOrders;

  /**
   * Found by id like the other fields rather than being the root itself: the root here is the
   * RelativeLayout, so this scroll view is one of its descendants.
   */
  @NonNull
  public final NestedScrollView switchRoot;

  @NonNull
  public final TextView tvAccountCoupon;

  @NonNull
  public final TextView tvAccountExpress;

  @NonNull
  public final TextView tvAccountReduce;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvChooseGoodsMoney;

  @NonNull
  public final TextView tvChooseShoppingInfo;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsSumMoney;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as PriceTypefaceTextView rather than TextView, so the view at this id must be of that
   * class. The typed lookup in bind casts to it, and a view of another class fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final PriceTypefaceTextView tvPrice;

  @NonNull
  public final TextView tvSelectShippingAddress;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CardView viewChooseShopping;

  /**
   * Private, so instances come only from bind, which checks every argument before calling; the
   * constructor just stores each reference in the field of the same name.
   */
  private ActivityFillOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChooseShopping, @NonNull CardView cardViewDeliveryMethod,
      @NonNull RecyclerView chooseShoppingView, @NonNull ImageView ivShippingAddress,
      @NonNull ImageView ivTag, @NonNull ImageView ivTip, @NonNull CardView layoutInvoice,
      @NonNull LinearLayout llAccountCoupon, @NonNull LinearLayout llAccountExpress,
      @NonNull LinearLayout llAccountReduce, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llChooseShopping, @NonNull LinearLayout llLaborCost,
      @NonNull LinearLayout llShippingAddress, @NonNull LinearLayout llTotalShippingAddress,
      @NonNull RecyclerView recyclerView, @NonNull FlatButton submitOrders,
      @NonNull NestedScrollView switchRoot, @NonNull TextView tvAccountCoupon,
      @NonNull TextView tvAccountExpress, @NonNull TextView tvAccountReduce,
      @NonNull TextView tvAddressee, @NonNull TextView tvChooseGoodsMoney,
      @NonNull TextView tvChooseShoppingInfo, @NonNull TextView tvExpressFee,
      @NonNull TextView tvGoodsSumMoney, @NonNull TextView tvInvoice, @NonNull TextView tvPhone,
      @NonNull PriceTypefaceTextView tvPrice, @NonNull TextView tvSelectShippingAddress,
      @NonNull TextView tvServiceCost, @NonNull TextView tvShippingAddress,
      @NonNull TextView tvWeight, @NonNull CardView viewChooseShopping) {
    this.rootView = rootView;
    this.btnChooseShopping = btnChooseShopping;
    this.cardViewDeliveryMethod = cardViewDeliveryMethod;
    this.chooseShoppingView = chooseShoppingView;
    this.ivShippingAddress = ivShippingAddress;
    this.ivTag = ivTag;
    this.ivTip = ivTip;
    this.layoutInvoice = layoutInvoice;
    this.llAccountCoupon = llAccountCoupon;
    this.llAccountExpress = llAccountExpress;
    this.llAccountReduce = llAccountReduce;
    this.llBottomContainer = llBottomContainer;
    this.llChooseShopping = llChooseShopping;
    this.llLaborCost = llLaborCost;
    this.llShippingAddress = llShippingAddress;
    this.llTotalShippingAddress = llTotalShippingAddress;
    this.recyclerView = recyclerView;
    this.submitOrders = submitOrders;
    this.switchRoot = switchRoot;
    this.tvAccountCoupon = tvAccountCoupon;
    this.tvAccountExpress = tvAccountExpress;
    this.tvAccountReduce = tvAccountReduce;
    this.tvAddressee = tvAddressee;
    this.tvChooseGoodsMoney = tvChooseGoodsMoney;
    this.tvChooseShoppingInfo = tvChooseShoppingInfo;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsSumMoney = tvGoodsSumMoney;
    this.tvInvoice = tvInvoice;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSelectShippingAddress = tvSelectShippingAddress;
    this.tvServiceCost = tvServiceCost;
    this.tvShippingAddress = tvShippingAddress;
    this.tvWeight = tvWeight;
    this.viewChooseShopping = viewChooseShopping;
  }

  /**
   * Returns the same object on every call; nothing is created or looked up here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to turn them
   * into LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind expects. The parent, when given, still supplies LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_fill_order, parent, false);
    if (attachToParent) {
      // Attaching is done as a separate step after inflation when the caller asks for it, so the
      // returned binding's root is the same view that was added.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id throws during inflation
    // instead of at a later use of a field.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one not found. The cast of
   * rootView to RelativeLayout happens only after all lookups succeed, so a tree with a different
   * root class passes every check and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityFillOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still
    // holding the id just tried, so the code after the block knows which view to report. For
    // example, if both iv_tag and tv_phone were absent, the check for iv_tag comes first, so the
    // message names only iv_tag.
    missingId: {
      id = R.id.btn_choose_shopping;
      TextView btnChooseShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseShopping == null) {
        break missingId;
      }

      id = R.id.cardView_delivery_method;
      CardView cardViewDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.choose_shopping_view;
      RecyclerView chooseShoppingView = ViewBindings.findChildViewById(rootView, id);
      if (chooseShoppingView == null) {
        break missingId;
      }

      id = R.id.iv_shipping_address;
      ImageView ivShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingAddress == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout_invoice;
      CardView layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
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

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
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

      id = R.id.ll_shipping_address;
      LinearLayout llShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShippingAddress == null) {
        break missingId;
      }

      id = R.id.ll_total_shipping_address;
      LinearLayout llTotalShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTotalShippingAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_orders;
      FlatButton submitOrders = ViewBindings.findChildViewById(rootView, id);
      if (submitOrders == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      NestedScrollView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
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

      id = R.id.tv_addressee;
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_choose_goods_money;
      TextView tvChooseGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_choose_shopping_info;
      TextView tvChooseShoppingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseShoppingInfo == null) {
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

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_shipping_address;
      TextView tvSelectShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_choose_shopping;
      CardView viewChooseShopping = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseShopping == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many share the type TextView, and a swapped
      // pair would compile but attach each field to the wrong view.
      return new ActivityFillOrderBinding((RelativeLayout) rootView, btnChooseShopping,
          cardViewDeliveryMethod, chooseShoppingView, ivShippingAddress, ivTag, ivTip,
          layoutInvoice, llAccountCoupon, llAccountExpress, llAccountReduce, llBottomContainer,
          llChooseShopping, llLaborCost, llShippingAddress, llTotalShippingAddress, recyclerView,
          submitOrders, switchRoot, tvAccountCoupon, tvAccountExpress, tvAccountReduce, tvAddressee,
          tvChooseGoodsMoney, tvChooseShoppingInfo, tvExpressFee, tvGoodsSumMoney, tvInvoice,
          tvPhone, tvPrice, tvSelectShippingAddress, tvServiceCost, tvShippingAddress, tvWeight,
          viewChooseShopping);
    }
    // Runs only after a break, so id always holds the failed lookup. getResourceName turns that
    // number into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on the first bind makes a mismatch between the layout and this class show up
    // immediately, naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
