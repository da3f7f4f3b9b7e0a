/*
 * Drives the order-filling screen for an OrderInfoModel passed in by startUI, and submits the
 * order through FillOrderPresenter. The screen covers the cart items, address, pickup store,
 * delivery method, coupons, order discount, swap goods and invoice. parseIntent must run before
 * initView, because initView builds the item adapter from mOrderInfoModel.shoppingCarts. initData
 * then fixes the delivery type and base amount and asks the presenter for order info, and
 * getOrderInfoSuccess fills the coupons, discount, freight and swap tiers. Every user choice
 * changes the shared money fields, and updateOrderTotalPrice turns them into the pay amount. The
 * static chooseData, CURRENT_CONDITION and CURRENT_LIMIT are shared beyond this instance, and a
 * local broadcast can force a recalculation at any time.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.activity.AddressActivity;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.chooseshoping.activity.ChooseShoppingActivity;
import com.belsalin.lshm.modules.chooseshoping.adapter.ChooseSpOrderAdapter;
import com.belsalin.lshm.modules.chooseshoping.model.ExpressModel;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.modules.invoice.model.CompanyInvoiceModel;
import com.belsalin.lshm.modules.invoice.model.PersonInvoiceModel;
import com.belsalin.lshm.modules.shoppingcart.adapter.FillOrderAdapter;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.StoreData;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.modules.shoppingcart.presenter.FillOrderPresenter;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.FastClickUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.CheckTextView;
import com.belsalin.lshm.widget.ClearEditText;
import com.belsalin.lshm.widget.CouponDialogFragment;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.SwipeItemLayout;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, as the coupon dialog listener, as the check listener for the
 * invoice option CheckTextViews, and as the retry target of the empty layout; each callback
 * re-fetches order info.
 */
public class FillOrderActivity extends BaseMvpActivity<IShoppingCart.IFillOrderView, FillOrderPresenter>
        implements IShoppingCart.IFillOrderView, CouponDialogFragment.OnCouponDialogClickListener, CheckTextView.OnCheckListener, OnRetryClickListion {

     LinearLayout mLlTotalShippingAddress;
     TextView mTvSelectShippingAddress;
     TextView mTvAddressee;
     TextView mTvPhone;
    TextView mTvCoupon;
      TextView mTvWeight;
      ImageView mIvTip;
     TextView mTvExpressFee;
     TextView mTvGoodsSumMoney;
     TextView mTvShippingAddress;
     LinearLayout mLlShippingAddress;
     RecyclerView mRecyclerView;
      AnimCheckBox mAcbPickUp;
     AnimCheckBox mAcbPickUpFree;
     AnimCheckBox mAcbLogistics;
      TextView mInvoice;
    /**
     * A broadcast with this action makes MyReceiver re-fetch freight when an address exists,
     * recompute the total, rebuild the swap text and drop swap goods whose count is zero.
     */
    public static final String ACTION_CALCULATE_NOTIFY = "order_need_to_calculate";
    /**
     * Threshold of the swap tier currently reached, written by setChooseShoppingInfo and zeroed in
     * initView; updateChooseGoods drops every swap item once the discounted amount falls below it.
     * It is static, so it outlives this activity.
     */
    public static double CURRENT_CONDITION;
     TextView tvTips;
    /**
     * Registered in initView with RECEIVER_NOT_EXPORTED and unregistered in onDestroy, so it only
     * hears broadcasts from this app while the screen exists.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.pay.status.ok".equals(intent.getAction())) {
                //支付成功通知
                finish();
            }else if (ACTION_CALCULATE_NOTIFY.equals(intent.getAction())){
                // Without an address the freight call is skipped (and a toast shown), but the
                // total, swap text and swap list below are still refreshed.
                if(isCheckNull()){
                    presenter.getNewExpressFee(mOrderInfoModel.addressData.getProvince(),
                            mOrderInfoModel.addressData.getCity(),
                            deliveryType,mGoodsMoney ,servicePrice,
                            goodsWeight,chooseData,mOrderInfoModel.shoppingCarts
                            );
                }
                // Runs before the swap text is rebuilt, so the total already reflects the latest
                // freight and swap goods.
                updateOrderTotalPrice();
                setChooseShoppingInfo();

                // Drops swap items whose count reached zero; getSelectNum sums counts, so they
                // already add nothing to the "selected" figure built just before.
                resetChooseData();
            }
        }
    }
      LinearLayout mLlReduce;
      RecyclerView chooseShoppingView;
      CardView layoutChooseShopping;
      TextView chooseShoppingInfo;
      TextView chooseGoodsMoney;

      LinearLayout mLlGiftVoucher;
      TextView mTvGiftVouchetDes;
     AnimCheckBox mAcbGiftVoucher;
     AnimCheckBox mAcbDiscount;
      TextView mTvDiscountMoney;
      LinearLayout mLlCoupon;
      TextView mTvAccountCoupon;
     LinearLayout mLlAccountCoupon;
      TextView mTvAccountExpress;
      LinearLayout mLlAccountExpress;
     TextView mTvAccountReduce;
     LinearLayout mLlAccountReduce;
      PriceTypefaceTextView mTvPrice;
      FlatButton mSubmitOrders;
      TextView mTvServiceCost;
      LinearLayout mLlLaborCost;
      LinearLayout mLlOrderDiscount;
      TextView mTvGiftCoupon;
     TextView mTvShopList;
     TextView tvDiscountInfo;
      CardView mCardViewDeliveryMethod;
      LinearLayout llChooseShopping;
    /**
     * Maximum number of swap items allowed by the reached tier; set together with
     * CURRENT_CONDITION and zeroed in initView.
     */
    public static int CURRENT_LIMIT;
    boolean isShowInvoice=true;// 门店是否支持开发票
    /**
     * Replaced wholesale by getOrderInfoSuccess; getExpressFee later overwrites its express fee,
     * and the coupon, discount and freight paths all read from it.
     */
    private OrderInfoBean.DataBean mDataBean = new OrderInfoBean.DataBean();
    /**
     * Filled in initListeners with the three delivery boxes; logisticsListener unchecks all of
     * them and re-checks the clicked one, so they behave as a radio group.
     */
    private final List<AnimCheckBox> logisticsBoxes = new ArrayList<>();
    private final List<AnimCheckBox> discountBoxes = new ArrayList<>();
    /**
     * Ids of the coupons picked in the dialog, rebuilt on each pick and sent with submitOrder;
     * when the discount is exclusive, a non-empty list blocks choosing the order discount.
     */
    private final List<String> couponIDList = new ArrayList<>();
    /**
     * Coupons offered in the coupon dialog; rebuilt by getUsableCoupon, or refilled with every
     * server coupon when freight is above zero.
     */
    private final ArrayList<OrderInfoBean.DataBean.CouponBean> mUsableCouponList = new ArrayList<>();
    //发票
    private Dialog dialogInvoice;
    /**
     * Company invoice titles keyed by name, so two entries with the same name keep only the last;
     * the unit-name autocomplete and its field fill-in both read it.
     */
    private final Map<String, CompanyInvoiceModel> companyInvoiceModels = new HashMap<>();
    private final List<PersonInvoiceModel> personInvoiceModels = new ArrayList<>();

    // 发票-单位账号字段
     TextView btnChooseShopping;
     CardView btnInvoice;
    private TextView tvInvoiceInfo;
    LinearLayout layoutInvoice;
    private LinearLayout layoutPerson, layoutUnit,layout_optional;
    ClearEditText etUnitName;
    ClearEditText etInvoiceSn;
    ClearEditText etAddress;
    ClearEditText etPhone;
    ClearEditText etOpenBank;
    ClearEditText etBankNO;

    private OrderInfoModel mOrderInfoModel;    //订单信息模型类

    private FillOrderAdapter mOrderAdapter;
    /**
     * Set in initData to the goods sum plus the service fee, so the service fee is already inside
     * every amount derived from it.
     */
    private double mGoodsMoney;    //使用商品总金额
    private double mCouponMoney;   //使用优惠券金额
    private double mDiscountMoney; //订单优惠
    private double mPayMoney;      //实付款

    /**
     * 0 for the pickup box, 7 for the free pickup box, 1 for logistics, 2 when initData finds a
     * preset address or an all-type-3 cart; only 1 and 7 charge freight in the fee math, and each
     * change is copied into mOrderInfoModel.express_id.
     */
    private int deliveryType;      //配送方式
    private boolean isMeetDiscount;//是否有订单优惠
    /**
     * Freight after the express coupon is taken off; it is the only freight term added into
     * mPayMoney.
     */
    private double mExpressMoney;    //选择物流时物流费
    /**
     * Sent with the order; 1 also subtracts mDiscountMoney, while 2 only records the gift choice
     * and changes no amount.
     */
    private int discountType;      //优惠方式（0-不使用，1-优惠，2-赠礼）
    private boolean mIsExclusive;  //是否互斥

    //花呗分期商品数量统计
    private int goodsNum,count,hbCount3,hbCount6,hbCount12;
    /**
     * Fee and weight from the first order info, kept so updateChooseGoods can restore the freight
     * and weight display when the swap goods are dropped.
     */
    private double express_fee_o,total_weight_o;
     List<OrderInfoBean.DataBean.MergingConditionBean> mergingConditions;
    private IntentFilter intentFilter;
    private MyReceiver receiver;
    /**
     * Swap goods picked for the order. The same list instance backs ChooseSpOrderAdapter, so
     * notifyDataSetChanged reflects every change; it is static and is cleared in initView so a new
     * screen starts empty.
     */
    public static List<GoodsModel> chooseData = new ArrayList<>();


     ChooseSpOrderAdapter chooseShoppingAdapter;
    /**
     * Taken from the server's total weight and passed to every getNewExpressFee call.
     */
    double goodsWeight = 0.00;
    /**
     * Sum of price times count over chooseData, added into the pay amount by
     * updateOrderTotalPrice.
     */
    double chooseShoppingMoney = 0.00;

    private double mExpressDiscountMoney;//商品物流优惠金额
    /**
     * Holds the coupon-filter subscription created in getUsableCoupon.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private double mExpressCouponMoney;//使用快递优惠券金额

    /**
     * Recomputes from zero on every call; for example, items priced 15.5 with count 2 and 9 with
     * count 1 give 40.0, and an empty list gives 0.
     */
    private void getChooseGoodsMoney() {
        chooseShoppingMoney = 0.00;
        for (GoodsModel model: chooseData) {
            double p = model.getSell_price() * model.getCount();
            chooseShoppingMoney+=p;
        }
    }

    /**
     * Recomputes the amount before freight and swap goods and, when it falls below the reached
     * tier, drops all swap goods and restores the original freight. It then refreshes the swap
     * text, the swap row, the total and the invoice check. Example: goods 200, coupon 30 and
     * discount 10 give 160; with CURRENT_CONDITION at 180 the swap list is cleared.
     */
    private void updateChooseGoods(){
        // mPayMoney is used here only as the tier base; updateOrderTotalPrice below overwrites it
        // with freight and swap goods included.
        mPayMoney = mGoodsMoney - mCouponMoney - mDiscountMoney;
        // While CURRENT_CONDITION is still 0, this only holds for a negative amount, so nothing is
        // dropped before a tier has been reached.
        if (mPayMoney < CURRENT_CONDITION) {
            chooseData.clear();
            mAcbLogistics.setEnabled(true);

            // Caps the shown express discount at the original fee; for example, a discount of 15
            // against a fee of 12 becomes 12.
            if (mExpressDiscountMoney > express_fee_o) {
                mExpressDiscountMoney = express_fee_o;
                mTvCoupon.setText("优惠¥" + (mCouponMoney + mExpressDiscountMoney));
                mLlAccountCoupon.setVisibility(View.VISIBLE);
                mTvAccountCoupon.setText("- ¥" + mCouponMoney);
                mTvAccountExpress.setText("- ¥" + mExpressDiscountMoney);
            }
            // The cast truncates the fee, so 12.8 becomes 12.
            mDataBean.express.express_fee= (int) express_fee_o;
            // Only the two freight-charging types get the restored fee; the other types keep zero
            // freight.
            if (deliveryType == 1||deliveryType == 7) {
                mExpressMoney = Math.max(0, mDataBean.express.express_fee - mExpressCouponMoney);
                mTvExpressFee.setText("+ ¥" + StringUtils.dataFilter(mDataBean.express.express_fee,2));
            }

            mTvWeight.setText("（总重:" + StringUtils.dataFilter(total_weight_o, 2) + "kg）");
        }
        // setChooseShoppingInfo reads mergingConditions.get(0), so it is only called when at least
        // one tier exists.
        if (mergingConditions!=null && mergingConditions.size()>0 ) {
            OrderInfoBean.DataBean.MergingConditionBean bean = mergingConditions.get(0);
            if (bean!=null) {
                setChooseShoppingInfo();
            }
        }
        getChooseGoodsMoney();
        // The swap row is shown only while swap goods are present.
        if (chooseData.size()>0) {
            llChooseShopping.setVisibility(View.VISIBLE);
            chooseGoodsMoney.setText("¥" + Double.valueOf(StringUtils.dataFilter(chooseShoppingMoney, 2)));
        }else{
            llChooseShopping.setVisibility(View.GONE);
        }

        updateOrderTotalPrice();
            if (chooseShoppingAdapter != null)
            chooseShoppingAdapter.notifyDataSetChanged();
        //发票前置校验
        sendJudgeApi();

    }

    /**
     * Builds the goods list for the e-invoice check: swap goods converted to ShoppingCart entries,
     * then the cart items. The presenter reports the answer through isJudgeEInvoice.
     */
    private void sendJudgeApi() {
        List<ShoppingCart> goods = new ArrayList<>();
        if (chooseData.size() > 0) {
            for (GoodsModel model:chooseData) {
                ShoppingCart shoppingCart = new ShoppingCart();
                shoppingCart.goodsId = model.getGoods_id();
                shoppingCart.Id = model.getId();
                shoppingCart.goodsName = model.getTitle();
                shoppingCart.goodsCount = model.getCount();
                goods.add(shoppingCart);
            }

        }
        goods.addAll(mOrderInfoModel.shoppingCarts);
        presenter.judgeEInvoice(Integer.toString(mOrderInfoModel.address_id),Integer.toString(mOrderInfoModel.store_id) ,mOrderInfoModel.storeNo, goods);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes on every return to the screen, picking up changes made to the static
        // chooseData while it was hidden.
        updateChooseGoods();
    }


    ////////////////////////////////////////////////////////////////

    public static void startUI(Activity context, OrderInfoModel orderInfoModel) {
        // The model travels as a Parcelable under "orderInfoModel", the key parseIntent reads
        // back.
        final Intent intent = new Intent(context, FillOrderActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfoModel", orderInfoModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Every later step reads this model, so it has to be set before initView and initData
        // touch it.
        mOrderInfoModel = intent.getParcelableExtra("orderInfoModel");
        //从商品名中解析设备信息
        if (mOrderInfoModel.maintains_items != null) {
            for (int i = 0; i < mOrderInfoModel.shoppingCarts.size(); i++) {
                String name = mOrderInfoModel.shoppingCarts.get(i).goodsName;
                spString(name);
            }
        }
    }

    /**
     * 从商品名中解析设备名称、序列号和SMU
     * @param name 以"!"分隔的商品名
     */
    private void spString(String name) {
        // Example: "Pump!SN1!200" sets DeviceName "Pump", EQMFSN "SN1" and Smu "200". "Pump!"
        // splits to one part, because Java drops trailing empty strings, so nothing is set.
        if (name.contains("!")){
            String[] split = name.split("!");
            if (split.length>1){
                mOrderInfoModel.DeviceName = split[0];
                mOrderInfoModel.EQMFSN = split[1];
                if (split.length > 2) {
                    mOrderInfoModel.Smu = split[2];
                }
            }
        }

    }

    @Override
    public FillOrderPresenter initPressenter() {
        return new FillOrderPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fill_order;
    }

    @Override
    public void initView() {
        // The toolbar comes from the base activity and may be absent, hence the null check.
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.fill_order));
            mToolbar.setBack(this);
        }

        mLlTotalShippingAddress = findViewById(R.id.ll_total_shipping_address);
        mTvSelectShippingAddress = findViewById(R.id.tv_select_shipping_address);
        mTvAddressee = findViewById(R.id.tv_addressee);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvCoupon = findViewById(R.id.tv_coupon);
        mTvAccountCoupon = findViewById(R.id.tv_account_coupon);
        mTvAccountExpress = findViewById(R.id.tv_account_express);
        mTvWeight = findViewById(R.id.tv_weight);
        mIvTip = findViewById(R.id.iv_tip);
        mTvExpressFee = findViewById(R.id.tv_express_fee);
        mTvGoodsSumMoney = findViewById(R.id.tv_goods_sum_money);
        mTvShippingAddress = findViewById(R.id.tv_shipping_address);
        mLlShippingAddress = findViewById(R.id.ll_shipping_address);
        mRecyclerView = findViewById(R.id.recyclerView);
        //TODO 同城自提
        mAcbPickUp = findViewById(R.id.acb_pickUp);
        mTvShopList = findViewById(R.id.tv_shop_list);
        mAcbPickUpFree=findViewById(R.id.acb_pickUp_free);
        mAcbLogistics = findViewById(R.id.acb_logistics);
        mCardViewDeliveryMethod = findViewById(R.id.cardView_delivery_method);
        mInvoice = findViewById(R.id.tv_invoice);
        mTvGiftVouchetDes = findViewById(R.id.tv_gift_voucher_des);
        mLlReduce = findViewById(R.id.ll_reduce);
        mLlGiftVoucher = findViewById(R.id.ll_gift_voucher);
        mLlCoupon = findViewById(R.id.ll_coupon);
        mTvAccountCoupon = findViewById(R.id.tv_account_coupon);
        mAcbDiscount = findViewById(R.id.acb_discount);
        mTvDiscountMoney = findViewById(R.id.tv_discount_money);
        mAcbGiftVoucher = findViewById(R.id.acb_gift_voucher);
        mTvGiftCoupon = findViewById(R.id.tv_gift_coupon);
        mLlOrderDiscount = findViewById(R.id.ll_order_discount);
        mTvGoodsSumMoney = findViewById(R.id.tv_goods_sum_money);
        mTvWeight = findViewById(R.id.tv_weight);
        mIvTip = findViewById(R.id.iv_tip);
        mTvServiceCost = findViewById(R.id.tv_service_cost);
        mLlLaborCost = findViewById(R.id.ll_labor_cost);
        mTvAccountCoupon = findViewById(R.id.tv_account_coupon);
        mLlAccountCoupon = findViewById(R.id.ll_account_coupon);
        mTvAccountExpress = findViewById(R.id.tv_account_express);
        mLlAccountExpress = findViewById(R.id.ll_account_express);
        mTvAccountReduce = findViewById(R.id.tv_account_reduce);
        mLlAccountReduce = findViewById(R.id.ll_account_reduce);
        mTvPrice = findViewById(R.id.tv_price);
        mSubmitOrders = findViewById(R.id.submit_orders);
        btnChooseShopping = findViewById(R.id.btn_choose_shopping);
        tvTips = findViewById(R.id.tv_tips);
        btnInvoice=findViewById(R.id.layout_invoice);

        llChooseShopping =findViewById(R.id.ll_choose_shopping);


        tvDiscountInfo = findViewById(R.id.tv_discount_info);
        chooseShoppingView = findViewById(R.id.choose_shopping_view);
        layoutChooseShopping = findViewById(R.id.view_choose_shopping);
        chooseShoppingInfo = findViewById(R.id.tv_choose_shopping_info);
        chooseGoodsMoney = findViewById(R.id.tv_choose_goods_money);
        // Clears the static swap state so values left by an earlier instance do not leak into this
        // order.
        chooseData.clear();
        CURRENT_LIMIT = 0;
        CURRENT_CONDITION = 0f;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_20).colorResId(R.color.white).build());
        // Built from mOrderInfoModel.shoppingCarts, which requires parseIntent to have run.
        mOrderAdapter = new FillOrderAdapter(R.layout.item_fill_order, mOrderInfoModel.shoppingCarts);
        mRecyclerView.setAdapter(mOrderAdapter);

        intentFilter = new IntentFilter();
        intentFilter.addAction("android.pay.status.ok");
        //额外添加要重新计算价格的广播
        intentFilter.addAction(ACTION_CALCULATE_NOTIFY);
        receiver=new MyReceiver();

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; the matching
        // unregisterReceiver call is in onDestroy.
        ContextCompat.registerReceiver(this, receiver,
                intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Shares the static chooseData list, so removals done elsewhere show up after
        // notifyDataSetChanged.
        chooseShoppingAdapter = new ChooseSpOrderAdapter(R.layout.item_choose_shopping_order, chooseData);
        LinearLayoutManager manager = new LinearLayoutManager(FillOrderActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        chooseShoppingView.setLayoutManager(manager);
        chooseShoppingView.setHasFixedSize(true);
        chooseShoppingView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(FillOrderActivity.this));
        chooseShoppingView.setAdapter(chooseShoppingAdapter);
        chooseShoppingView.setNestedScrollingEnabled(false);
        chooseShoppingView.setHasFixedSize(true);

        //获取发票抬头
        presenter.getInvoiceHeader();
        // With the default flags (both true) this paints the invoice card white.
        setBtnInvoiceBg();
        initClickListeners();
    }

    /**
     * True when any cart item has goodsType 4; it relaxes the store check for invoices and submit,
     * and shows the store name instead of the recipient.
     */
    private boolean isSSSP;

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView; it runs before super so the receiver is gone
        // before teardown.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void initData() {
        //判断是否含有特殊商品(主机维保)
        if (allIsSSSP()){
            isSSSP = true;
            //如果是特殊商品主机维保,禁用地址选项
            mLlTotalShippingAddress.setEnabled(false);
            //隐藏配送方式
            mCardViewDeliveryMethod.setVisibility(View.GONE);
            //TODO 最好做一个前端显示,可以不要,也可以上面一个选项:门店自提(0费用)
            deliveryType = 0;
            mOrderInfoModel.express_id = deliveryType;
        }
        //如果地址数据不为空,显示出来
        if (mOrderInfoModel.addressData != null) {
            AddressData addressData = mOrderInfoModel.addressData;
            mTvSelectShippingAddress.setVisibility(View.GONE);
            mLlShippingAddress.setVisibility(View.VISIBLE);
            mTvAddressee.setText(addressData.getPurchname());
            mTvPhone.setText(addressData.getPurchtel());
            mTvShippingAddress.setText(addressData.getProvince() + addressData.getCity()
                    + addressData.getArea() + addressData.getAddress());
            //隐藏配送方式
            mCardViewDeliveryMethod.setVisibility(View.GONE);
            deliveryType = 2;
            mOrderInfoModel.express_id = deliveryType;
        }
        //如果全部商品是cva,那么也只能上门服务
        if (allIsCVA()) {
            //隐藏配送方式
            mCardViewDeliveryMethod.setVisibility(View.GONE);
            deliveryType = 2;
            mOrderInfoModel.express_id = deliveryType;
        }
        //统计花呗分期商品数量
        solveIsHuabai();
        mTvGoodsSumMoney.setText("¥" + StringUtils.dataFilter(mOrderInfoModel.sumDouble, 2));
        mTvServiceCost.setText("+ ¥" + mOrderInfoModel.fuwu_money);
        // Service fee is folded in here, so coupons, discounts and swap tiers all count it.
        mGoodsMoney = mOrderInfoModel.sumDouble + mOrderInfoModel.fuwu_money;
        updateOrderTotalPrice();
        // Results come back through getOrderInfoSuccess, getOrderInfoFail or getOrderInfoError.
        presenter.getOrderInfo(mOrderInfoModel);
    }

    /**
     * Returns true as soon as any item has goodsType 4; an empty cart gives false.
     */
    private boolean allIsSSSP() {
        for (ShoppingCart shoppingCart:mOrderInfoModel.shoppingCarts) {
            if (shoppingCart.goodsType==4){
                return true;
            }
        }
        return false;
    }


    /**
     * Returns true only when every item has goodsType 3; an empty cart gives true.
     */
    private boolean allIsCVA() {
        for (ShoppingCart shoppingCart:mOrderInfoModel.shoppingCarts) {
            if (shoppingCart.goodsType!=3){
                return false;
            }
        }
        return true;
    }


    /**
     * The counters accumulate and are never reset, so this relies on being called once. Example:
     * is_antpay values "0", null, "3" and "12" give count 2, hbCount3 1, hbCount12 1 and goodsNum
     * 4.
     */
    private void solveIsHuabai() {
        List<ShoppingCart> shoppingCartList = mOrderInfoModel.shoppingCarts;
        goodsNum = shoppingCartList.size();
        for (ShoppingCart shoppingCart : shoppingCartList) {
            String isAntpay = shoppingCart.is_antpay;
            if (TextUtils.equals("0", isAntpay) || isAntpay==null) {
                count += 1;
            }
            if (TextUtils.equals("3", isAntpay)) {
                hbCount3 += 1;
            }
            if (TextUtils.equals("6", isAntpay)) {
                hbCount6 += 1;
            }
            if (TextUtils.equals("12", isAntpay)) {
                hbCount12 += 1;
            }
        }
    }

    @Override
    public void initListeners() {
        // Both listeners hold the list fields, which are already initialized, so registering
        // before the lists are filled is harmless.
        mAcbPickUp.setOnCheckedChangeListener(logisticsListener);
        mAcbPickUpFree.setOnCheckedChangeListener(logisticsListener);
        mAcbLogistics.setOnCheckedChangeListener(logisticsListener);
        logisticsBoxes.add(mAcbPickUp);
        logisticsBoxes.add(mAcbPickUpFree);
        logisticsBoxes.add(mAcbLogistics);
        mAcbDiscount.setOnCheckedChangeListener(discountListener);
        mAcbGiftVoucher.setOnCheckedChangeListener(discountListener);
        discountBoxes.add(mAcbDiscount);
        discountBoxes.add(mAcbGiftVoucher);
    }

    /**
     * Returns true when an address exists; otherwise it shows a toast as a side effect, so every
     * caller gets that message whenever no address is chosen.
     */
    private boolean isCheckNull(){
        if(mOrderInfoModel != null && mOrderInfoModel.addressData != null) {
            return true;
        } else {
            Toast.makeText(this, "地址数据为空",Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Clears the selected and used flags on every offered coupon, so the dialog opens with nothing
     * ticked.
     */
    private void initUsableCoupon() {
        for (OrderInfoBean.DataBean.CouponBean couponBean : mUsableCouponList) {
            if (couponBean.isCheck) couponBean.isCheck = false;
            if(couponBean.isUse) couponBean.isUse = false;
        }
    }

    /**
     * Does nothing when the server sent no coupons. The row is refreshed while the list has just
     * been cleared, so it reads "none" until the async filter completes and refreshes it again.
     */
    private void filterCoupon() {
        if (mCoupon != null && mCoupon.size() > 0) {
            getUsableCoupon(mCoupon);
            updateCouponUI();
        }
    }

    /**
     * Example: goods 200 (with service fee), coupon 30, discount 10, freight 12 and swap goods 40
     * give 212.
     */
    private void updateOrderTotalPrice() {
        mPayMoney = mGoodsMoney - mCouponMoney - mDiscountMoney + mExpressMoney+chooseShoppingMoney;
        //实付款
        mTvPrice.setText(StringUtils.dataFilter(mPayMoney, 2));
    }

    private final AnimCheckBox.OnCheckedChangeListener logisticsListener = new AnimCheckBox.OnCheckedChangeListener() {
        @Override
        public void onChange(AnimCheckBox checkBox, boolean checked) {
            for (AnimCheckBox logisticsBox : logisticsBoxes){
                logisticsBox.setChecked(false);
            }
            //下面这一行必须要有,因为上面的代码是修改选中状态
            checkBox.setChecked(true);
            // Pickup: the type is set first, so the empty coupon pick below sees it, zeroes
            // freight and re-filters coupons.
            if (checkBox == mAcbPickUp) {
                deliveryType = 0;
                mOrderInfoModel.express_id = deliveryType;
                onCouponDialogClick(new ArrayList<>());
            }else if (checkBox == mAcbPickUpFree) {
                deliveryType = 7;
                mOrderInfoModel.express_id = deliveryType;
                onCouponDialogClick(new ArrayList<>());
            } else if(checkBox == mAcbLogistics) {
                mExpressDiscountMoney = 0;
                mExpressMoney = 0;
                mExpressCouponMoney = 0;
                mCouponMoney = 0;
                couponIDList.clear();
                mTvExpressFee.setText("+ ¥" +mDataBean.express.express_fee);
                mExpressMoney= mDataBean.express.express_fee;
                updateChooseGoods();
                updateOrderTotalPrice();
                // With no freight, coupons go through the filter; otherwise every server coupon is
                // offered, express ones included.
                if (mDataBean.express.express_fee <=0) {
                    filterCoupon();
                } else {
                    mUsableCouponList.clear();
                    if (mCoupon != null) mUsableCouponList.addAll(mCoupon);
                    updateCouponUI();
                }
                deliveryType = 1;
                mOrderInfoModel.express_id = deliveryType;
            }
            // After any delivery change, no coupon stays ticked in the dialog.
            initUsableCoupon();
            //发票前置校验
            sendJudgeApi();
            // Freight is re-fetched for the new type; the answer lands in getExpressFee, which
            // recomputes freight and coupons again.
            if(isCheckNull()) {
                presenter.getNewExpressFee(mOrderInfoModel.addressData.getProvince(),mOrderInfoModel.addressData.getCity(),
                        deliveryType,mGoodsMoney,servicePrice,goodsWeight,chooseData, mOrderInfoModel.shoppingCarts);
            }
        }
    };
    /**
     * Handles the cash discount and the gift voucher as a pair, where at most one can be checked.
     */
    private final AnimCheckBox.OnCheckedChangeListener discountListener = new AnimCheckBox.OnCheckedChangeListener() {
        @Override
        public void onChange(AnimCheckBox checkBox, boolean checked) {
            //优惠互斥且已选优惠券时,不能再选订单优惠
            if ((mIsExclusive && couponIDList.size()>0)) {
                showTips("提示",getResources().getString(R.string.mutually_exclusive_des));
                checkBox.setChecked(false);
                return;
            }
            if (checkBox == mAcbDiscount) {
                // Both boxes are cleared and the tapped one gets back the new state, which keeps
                // the pair exclusive.
                mAcbDiscount.setChecked(false);
                mAcbGiftVoucher.setChecked(false);
                checkBox.setChecked(checked);
                if (checkBox.isChecked()) {
                    mLlAccountReduce.setVisibility(View.VISIBLE);
                    mTvAccountReduce.setText("- ¥"+mDataBean.discount.cash);
                    // Only the cash discount lowers the amount; its tips line is shown only when
                    // the server gave text.
                    mDiscountMoney = mDataBean.discount.cash;
                    discountType = 1;
                    String tips = mDataBean.discount.tips;
                    if (!TextUtils.isEmpty(tips)) {
                        tvTips.setVisibility(View.VISIBLE);
                        tvTips.setText(tips);
                    }
                } else {
                    tvTips.setVisibility(View.GONE);
                    tvTips.setText("");
                    mLlAccountReduce.setVisibility(View.GONE);
                    mDiscountMoney = 0;
                    discountType = 0;
                }
                updateChooseGoods();
                updateOrderTotalPrice();
            } else if (checkBox == mAcbGiftVoucher) {
                mAcbDiscount.setChecked(false);
                mAcbGiftVoucher.setChecked(false);
                checkBox.setChecked(checked);
                if (checkBox.isChecked()) {
                    // The gift voucher lowers nothing, so mDiscountMoney is zeroed in both
                    // branches.
                    discountType = 2;
                    tvTips.setVisibility(View.GONE);
                    tvTips.setText("");
                } else {
                    discountType = 0;
                }
                mLlAccountReduce.setVisibility(View.GONE);
                mDiscountMoney = 0;
                updateChooseGoods();
                updateOrderTotalPrice();
            }
        }
    };

    private void initClickListeners() {
        findViewById(R.id.ll_total_shipping_address).setOnClickListener(view -> {
            Toast.makeText(this,"00000000",0).show();
            // A new address resets the store choice to 0 and its label, re-runs the invoice check,
            // takes the address's e_invoice flag and re-fetches freight for it.
            AddressActivity.startUI(this, data -> {
                mTvSelectShippingAddress.setVisibility(View.GONE);
                mLlShippingAddress.setVisibility(View.VISIBLE);
                mOrderInfoModel.address_id = data.getId();
                mOrderInfoModel.addressData = data;
                mTvAddressee.setText(data.getPurchname());
                mTvPhone.setText(data.getPurchtel());
                mTvShippingAddress.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
                mTvShopList.setText("选择门店");//地址变更后重选门店
                mOrderInfoModel.store_id = 0;
                //发票前置校验
                sendJudgeApi();
                setIsShowInvoice(data.isE_invoice());
                if(isCheckNull()) {//这个应该改成判断物流方式是否是物流配送,如果不是,则不执行这个接口
                    presenter.getNewExpressFee(mOrderInfoModel.addressData.getProvince(),mOrderInfoModel.addressData.getCity(),
                            deliveryType,mGoodsMoney,servicePrice,goodsWeight,chooseData, mOrderInfoModel.shoppingCarts);
                }
            });
        });
        findViewById(R.id.iv_shipping_address).setOnClickListener(view -> {
            Toast.makeText(this,"iv_shipping_address",0).show();
        });
        findViewById(R.id.tv_shop_list).setOnClickListener(v -> {
                AddressData addressData = mOrderInfoModel.addressData;
            // Store choice needs both an address and an address_id above 0; otherwise a warning is
            // shown.
            if (addressData!=null&&mOrderInfoModel.address_id>0) {
                String address = addressData.getProvince()+addressData.getCity()+addressData.getArea()+addressData.getAddress();
                MendianListActivity.startUI(this, addressData.getProvince(), address, new MendianListActivity.Callback() {
                    @Override
                    public void getHttpContent(StoreData.ListBean storeData) {
                        // Integer.parseInt throws on a non-numeric store ID.
                        mOrderInfoModel.store_id = Integer.parseInt(storeData.ID);
                        mTvShopList.setText("网点:"+storeData.ServerStoreName);
                        setIsShowInvoice(storeData.e_invoice);
                        //判断能不能开发票
                        sendJudgeApi();
                    }
                    @Override
                    public void getLastContent(StoreData.LateAddressBean lateAddressBean) {
                        mOrderInfoModel.store_id = lateAddressBean.ID;
                        mTvShopList.setText("网点:"+lateAddressBean.ServerStoreName);
                        setIsShowInvoice(lateAddressBean.e_invoice);
                        //判断能不能开发票
                        sendJudgeApi();
                    }
                });
                // This freight call runs right after the store list is opened, not after a store
                // is picked.
                if(isCheckNull()) {//这个应该改成判断物流方式是否是物流配送,如果不是,则不执行这个接口
                    presenter.getNewExpressFee(mOrderInfoModel.addressData.getProvince(),mOrderInfoModel.addressData.getCity(),
                            deliveryType,mGoodsMoney,servicePrice,goodsWeight,chooseData, mOrderInfoModel.shoppingCarts);
                }
            }else{
                showWarningSnackbar("请选择收货地址");
            }
        });

        findViewById(R.id.layout_invoice).setOnClickListener(view -> {
            // Both the server flag and the address or store flag must allow invoicing.
            if (isAllow&&isShowInvoice) {
                // Because express_id is checked for not being 0, the dialog opens in every case
                // except express_id 0 with no service fee, no store and a cart without goodsType
                // 4, which gets the pickup-store prompt.
                if (mOrderInfoModel.express_id == 2||mOrderInfoModel.fuwu_money!=0||mOrderInfoModel.express_id!=0||mOrderInfoModel.store_id!=0||isSSSP) {
                    showBottomDialog();
                }else {
                    showWarningMessage("请选择您要自取的门店");
                }
            } else {
                // When isAllow is true, the block came from the address or store flag, so the
                // generic text replaces the server message; an empty message is replaced too.
                if(isAllow||TextUtils.isEmpty(notAllowMsg)){
                    notAllowMsg = "本订单暂不支持开发票";
                }
                Toast.makeText(this,notAllowMsg , Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.ll_coupon).setOnClickListener(view -> {
            // Coupons are blocked while an exclusive order discount or gift voucher is chosen.
            if (mIsExclusive && discountType!=0) {
                showTips("提示",getResources().getString(R.string.mutually_exclusive_des));
                return;
            }
            CouponDialogFragment dialogFragment = CouponDialogFragment.getInstance(mUsableCouponList);
            dialogFragment.setCouponDialogClickListener(FillOrderActivity.this);
            dialogFragment.show(getSupportFragmentManager(), "CouponDialogFragment");
        });
        findViewById(R.id.iv_tip).setOnClickListener(view -> {
            // A null express section counts as no rule, and nothing is shown for empty rule text.
            String rule = mDataBean.express == null ? null : mDataBean.express.express_rule;
            if (!TextUtils.isEmpty(rule)) {
                showTips("运费规则说明",rule);
            }
        });
        findViewById(R.id.submit_orders).setOnClickListener(view -> {
            // The "select address" prompt being visible stands for no address chosen.
            if(mTvSelectShippingAddress.getVisibility() == View.VISIBLE) {
                showWarningMessage(getResources().getString(R.string.select_the_shipping_address));
            }else if (mOrderInfoModel.express_id != 2&&mOrderInfoModel.fuwu_money==0&&mOrderInfoModel.express_id==0&&mOrderInfoModel.store_id==0&&!isSSSP){
                showWarningMessage("请选择您要自取的门店");
            } else {
                //没有可用优惠券也没有订单优惠时直接提交
                if (mUsableCouponList.size() <= 0 && !isMeetDiscount) {//没有优惠
                    submitOrder();
                }else{
                    // If any coupon or discount is used, the order goes straight through;
                    // otherwise the user must confirm leaving discounts unused.
                    if (couponIDList.size() > 0 || discountType != 0) {//已使用优惠
                        submitOrder();
                    }else {
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您当前订单有优惠未使用，确认继续支付吗？")
                                .setNegativeButton("去使用", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("继续支付", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        submitOrder();
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                    }
                }
            }
        });
        findViewById(R.id.btn_choose_shopping).setOnClickListener(v -> {
            // ChooseShoppingActivity gets the amount before freight and swap goods, matching the
            // base used for tier checks. The pay amount itself is left as it is.
            ChooseShoppingActivity.startUI(FillOrderActivity.this,mGoodsMoney-mCouponMoney-mDiscountMoney);
        });
    }

    /**
     * 设置能不能开发票
     * @param isCanInvoice false 不能开
     */
    private void setIsShowInvoice(boolean isCanInvoice) {
        // Combined with isAllow by the invoice button, submitOrder and setBtnInvoiceBg.
        this.isShowInvoice = isCanInvoice;
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Taps inside the FastClickUtils window are ignored, so a double tap cannot submit twice.
        if (!FastClickUtils.isFastClick()) {
            if(isAllow && isShowInvoice) {
                // While invoicing is possible, an invoice must be saved first; invoice_id 0 means
                // none.
                if (mOrderInfoModel.invoice_id ==0) {
                    Toast.makeText(FillOrderActivity.this, "请确认选择发票后再提交", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The pay amount is rounded through its two-decimal string before it is sent.
            presenter.submitOrder(mOrderInfoModel, discountType, couponIDList, Double.parseDouble(StringUtils.dataFilter(mPayMoney, 2)), chooseData);
        }
    }

    private void showTips(String title,String msg) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title)
                .setMessage(msg)
                .setPositiveButton("知道了", (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();
        dialog.show();
    }

    @Override
    public void onCouponDialogClick(ArrayList<OrderInfoBean.DataBean.CouponBean> couponList) {
        mLlAccountExpress.setVisibility(View.GONE);
        mExpressDiscountMoney = 0;
        mExpressMoney = 0;
        mExpressCouponMoney = 0;
        mCouponMoney = 0;
        couponIDList.clear();
        if (couponList.size() > 0) {
            for (OrderInfoBean.DataBean.CouponBean couponBean : couponList) {
                couponIDList.add(couponBean.id);
                if (TextUtils.equals("express", couponBean.type)) {
                    // Assignment, not a sum, so only the last express coupon in the list counts.
                    mExpressCouponMoney = couponBean.discount;
                } else {
                    mCouponMoney += couponBean.discount;
                }
            }
            if (deliveryType == 1||deliveryType==7) {
                // Example: fee 12 with an express coupon of 15 gives freight 0 and discount 12; a
                // coupon of 5 gives freight 7 and discount 5.
                if (mExpressCouponMoney > mDataBean.express.express_fee) {
                    mExpressMoney = 0;
                    mExpressDiscountMoney = mDataBean.express.express_fee;
                } else {
                    mExpressMoney = mDataBean.express.express_fee - mExpressCouponMoney;
                    mExpressDiscountMoney = mExpressCouponMoney;
                }
            }
            // The express row follows the coupon itself, so for delivery types other than 1 and 7
            // it can show a discount of zero.
            if (mExpressCouponMoney > 0) {
                mLlAccountExpress.setVisibility(View.VISIBLE);
                mTvAccountExpress.setText("- ¥"+mExpressDiscountMoney);
            } else {
                mLlAccountExpress.setVisibility(View.GONE);
            }
            mTvCoupon.setText("优惠¥" + (mCouponMoney + mExpressDiscountMoney));
            mLlAccountCoupon.setVisibility(View.VISIBLE);
            mTvAccountCoupon.setText("- ¥" + mCouponMoney);
            updateChooseGoods();
            updateOrderTotalPrice();
        } else {
            if (deliveryType == 1||deliveryType == 7) {
                mExpressMoney = mDataBean.express.express_fee;
                mTvExpressFee.setText("+ ¥" + mExpressMoney);
                if (mDataBean.express.express_fee <= 0) {
                    filterCoupon();
                } else {
                    mUsableCouponList.clear();
                    if (mCoupon != null) mUsableCouponList.addAll(mCoupon);
                    updateCouponUI();
                }
            }else{
                mExpressMoney = 0.0;
                mTvExpressFee.setText("+ ¥0.0");
                filterCoupon();
            }
            mLlAccountCoupon.setVisibility(View.GONE);
            updateChooseGoods();
            updateOrderTotalPrice();
        }

        }

    /**
     * Every coupon the server returned, kept so the offered list can be rebuilt after each
     * delivery change.
     */
    private List<OrderInfoBean.DataBean.CouponBean> mCoupon;
    @Override
    public void getOrderInfoSuccess(OrderInfoBean.DataBean data) {
        mDataBean = data;
        List<OrderInfoBean.DataBean.AddressBean> address = data.getAddress();
        // The server's first address is used only when none was chosen yet; the AddressData built
        // from it makes isCheckNull pass afterwards.
        if (address != null && address.size() > 0 && mOrderInfoModel.addressData == null) {
            mTvSelectShippingAddress.setVisibility(View.GONE);
            mLlShippingAddress.setVisibility(View.VISIBLE);
            OrderInfoBean.DataBean.AddressBean addressBean = address.get(0);
            mOrderInfoModel.address_id = addressBean.id;
            AddressData addressData = new AddressData();
            addressData.setId(addressBean.id);
            addressData.setIs_default(addressBean.is_default);
            addressData.setPurchname(addressBean.purchname);
            addressData.setPurchtel(addressBean.purchtel);
            addressData.setProvince(addressBean.province);
            addressData.setCity(addressBean.city);
            addressData.setArea(addressBean.area);
            addressData.setAddress(addressBean.address);
            mOrderInfoModel.addressData = addressData;
            // For carts with goodsType 4 items, the store name stands in for the recipient and the
            // phone is hidden.
            if (isSSSP){
                mTvAddressee.setText(addressBean.store_name);
                mTvPhone.setVisibility(View.GONE);
            }else {
                mTvAddressee.setText(addressBean.purchname);
                mTvPhone.setVisibility(View.VISIBLE);

                mTvPhone.setText(addressBean.purchtel);
            }
            mTvShippingAddress.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.address);
            setIsShowInvoice(addressBean.e_invoice);
        }else if(mOrderInfoModel.addressData == null) {
            mTvSelectShippingAddress.setVisibility(View.VISIBLE);
            mLlShippingAddress.setVisibility(View.GONE);
        }
        OrderInfoBean.DataBean.DiscountBean discount = data.discount;
        if (discount != null) {
            // With neither cash nor gift, the section is hidden and exclusivity is turned off, so
            // coupons are never blocked.
            mIsExclusive = discount.is_exclusive;
            if (discount.condition > 0) {
                tvDiscountInfo.setText("满" + discount.condition + "立减");
            }

            mLlOrderDiscount.setVisibility(View.VISIBLE);
            //既无立减也无赠券时隐藏订单优惠
            if (discount.cash <= 0 && discount.gift <=0) {
                mLlOrderDiscount.setVisibility(View.GONE);
                mIsExclusive = false;
            }else
            //立减和赠券都有
            if (discount.cash > 0 && discount.gift>0) {
                isMeetDiscount = true;
                mTvDiscountMoney.setText("- ¥" + discount.cash);
                mTvGiftCoupon.setText("¥" + discount.gift);
            }else if (discount.cash <= 0) {//只有赠券
                isMeetDiscount = true;
                //没有立减不显示
                mLlReduce.setVisibility(View.GONE);
                mTvGiftCoupon.setText("¥" + discount.gift);
            }else {
                //只有立减,不显示赠券
                isMeetDiscount = true;
                mTvGiftVouchetDes.setVisibility(View.GONE);
                mLlGiftVoucher.setVisibility(View.GONE);
                mTvDiscountMoney.setText("- ¥" + discount.cash);
            }
        }

        mCoupon = data.getCoupon();
        if (mCoupon != null && mCoupon.size() > 0) {
            getUsableCoupon(mCoupon);
        }
        updateCouponUI();
        OrderInfoBean.DataBean.ExpressBean express = data.express;
        // Reads data.express directly, so the server answer must contain an express section.
        express_fee_o = data.express.express_fee;
        total_weight_o = data.express.total_weight;
        goodsWeight =express.total_weight;
        mTvWeight.setText("（总重:" + StringUtils.dataFilter(express.total_weight, 2) + "kg）");
        // Freight shows zero until a delivery choice or getExpressFee sets it.
        mTvExpressFee.setText("+ ¥" + "0.0");

        mergingConditions = data.getMergingConditions();
        // The swap card is shown only when at least one tier exists, which is also what
        // setChooseShoppingInfo needs.
        if (mergingConditions != null && mergingConditions.size()!=0) {
            layoutChooseShopping.setVisibility(View.VISIBLE);
            setChooseShoppingInfo();
        }else{
            layoutChooseShopping.setVisibility(View.GONE);
        }
        updateChooseGoods();
        // Reads data.invoice_sos directly; its flag and message feed the invoice button and
        // submitOrder.
        isAllow = data.invoice_sos.allow;
        notAllowMsg = data.invoice_sos.msg;
        setBtnInvoiceBg();
    }


    /**
     * The account coupon row is hidden whenever coupons are offered, because none is applied at
     * that point.
     */
    private void updateCouponUI() {
        if (mUsableCouponList.size() > 0) {
            mTvCoupon.setText(mUsableCouponList.size() + "张可用");
            mLlCoupon.setEnabled(true);
            mLlAccountCoupon.setVisibility(View.GONE);
        } else {
            mTvCoupon.setText("无可用");
            mLlCoupon.setEnabled(false);
        }
    }

    private void getUsableCoupon(List<OrderInfoBean.DataBean.CouponBean> coupon) {
        mUsableCouponList.clear();
        // mUsableCouponList is cleared at once and refilled later on the main thread; once the
        // filtering has finished, the refilled coupons are unselected (no coupon is applied when
        // the list is rebuilt) and the coupon row is updated. Express coupons are dropped only
        // while the pickup box is checked.
        final Disposable disposable = Observable.fromIterable(coupon)
                .filter(couponBean -> !mAcbPickUp.isChecked() || !couponBean.type.equals("express"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUsableCouponList::add, error -> {
                    error.printStackTrace();
                    // A failed filter leaves the list as far as it was filled and shows the error.
                    showErrorSnackbar("筛选优惠券失败：" + error.getMessage());
                }, () -> {
                    initUsableCoupon();
                    updateCouponUI();
                });
        mDisposables.add(disposable);
    }

    @Override
    public void getOrderInfoFail(String msg) {
        // A failed load disables every input, and the non-cancellable dialog can only close the
        // screen.
        mSubmitOrders.setEnabled(false);
        mLlTotalShippingAddress.setEnabled(false);
        mAcbPickUp.setEnabled(false);
        mTvShopList.setEnabled(false);
        mAcbPickUpFree.setEnabled(false);
        mAcbLogistics.setEnabled(false);
        mLlCoupon.setEnabled(false);
        mAcbDiscount.setEnabled(false);
        mAcbGiftVoucher.setEnabled(false);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void getOrderInfoError() {
        // On a request error only submit is disabled; the retry listeners can load again.
        mSubmitOrders.setEnabled(false);
    }

    /**
     * Set when the account's title type is 2; it locks prefilled company fields and blocks
     * personal titles in the dialog.
     */
    private boolean isUnitAccount;//是否为单位账号
    /**
     * 0 paper, 1 electronic plain, 2 VAT special, as set by callBack; sent with the saved title.
     */
    private int type = 1;//电子普通发票
    /**
     * 1 personal and 2 company; decides which title model btn_ok saves.
     */
    private int nameType = 1;
    /**
     * Message 0 hides the clear icon of the locked unit-name field, posted 500 ms after the dialog
     * is built.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    etUnitName.setClearIconVisible(false);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void getInvoiceHeader(int _type, int _name_type, List<PersonInvoiceModel> personList, List<CompanyInvoiceModel> companyList) {
        // Read when the dialog is first built, to choose the initially checked type and title
        // tabs.
        type = _type;
        nameType = _name_type;
        isUnitAccount = _name_type == 2;
        // Lists are appended, so a second call would add duplicates; the first company becomes the
        // default title.
        personInvoiceModels.addAll(personList);
        if (companyList.size() > 0) {
            defaultCompanyInvoiceModel = companyList.get(0);
        }
        for (CompanyInvoiceModel model : companyList) {
            companyInvoiceModels.put(model.getName(), model);
        }
    }

    @Override
    public void saveInvoiceInfo(int invoiceId, String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
        mOrderInfoModel.invoice_id = invoiceId;
        // Re-adds the saved company under its possibly edited name so autocomplete offers it next
        // time.
        if (nameType==2){
            companyInvoiceModels.put(defaultCompanyInvoiceModel.getName(), defaultCompanyInvoiceModel);
        }
        // A zero id means the save did not give an invoice, so the dialog stays open for
        // correction.
        if (dialogInvoice != null && invoiceId != 0)
            dialogInvoice.dismiss();
    }

    @Override
    public void submitOrderSuccess(SubmitOrderBean.DataBean data) {
        // The pay amount and the installment counts from solveIsHuabai go to the payment screen,
        // and this screen closes.
        OrderPayActivity.startUI(this, data, StringUtils.dataFilter(mPayMoney, 2), count, hbCount3, hbCount6, hbCount12,goodsNum,false);
        finish();
    }

    @Override
    public void submitOrderFail(String msg) {
        showErrorSnackbar(msg);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getOrderInfo(mOrderInfoModel);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getOrderInfo(mOrderInfoModel);
    }

    @Override
    public void clearData() {

    }

    /*===================================发票页面========================================*/

    CompanyInvoiceModel defaultCompanyInvoiceModel;

    /**
     * 展示底部的发票Dialog
     */
    private void showBottomDialog() {
        // The dialog is built only once; later calls just show it again, so edited fields and
        // chosen types persist.
        if (dialogInvoice == null) {
            dialogInvoice = new Dialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_invoice, null);
            dialogInvoice.setContentView(view);

            Window window = dialogInvoice.getWindow();
            //设置显示动画
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_animStyle);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            Point size = new Point();
            d.getSize(size);
            int width = size.x;
            int height = size.y;
            //设置dialog的具体高宽
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            // The dialog spans the full screen width and 80% of its height, anchored at the
            // bottom.
            p.height = (int) (height * 0.8);
            p.width = width;    //宽度设置为屏幕
            window.setAttributes(p);

            dialogInvoice.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogInvoice.dismiss();
                }
            });

            CheckTextView tvPlainInvoice = dialogInvoice.findViewById(R.id.tv_plain_invoice);
            tvPlainInvoice.setOnCheckListener(this);
            CheckTextView tv_paper_invoice = dialogInvoice.findViewById(R.id.tv_paper_invoice);
            tv_paper_invoice.setOnCheckListener(this);
            CheckTextView tv_added_value_tax = dialogInvoice.findViewById(R.id.tv_added_value_tax);
            tv_added_value_tax.setOnCheckListener(this);

            ClearEditText etInvoiceHeader = dialogInvoice.findViewById(R.id.et_invoice_header);
            etUnitName = dialogInvoice.findViewById(R.id.et_unit_name);
            etInvoiceSn = dialogInvoice.findViewById(R.id.et_invoice_sn);
            etAddress = dialogInvoice.findViewById(R.id.et_address);
            etPhone = dialogInvoice.findViewById(R.id.et_phone);
            etOpenBank = dialogInvoice.findViewById(R.id.et_open_bank);
            etBankNO = dialogInvoice.findViewById(R.id.et_bank_no);
            layoutInvoice = dialogInvoice.findViewById(R.id.layout_invoice);
            etUnitName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of new characters, so zero means a pure deletion, which
                    // closes the suggestions.
                    if (count == 0) {
                        if (listPopupWindow != null && listPopupWindow.isShowing())
                            listPopupWindow.dismiss();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String uName = etUnitName.getText().toString();
                    // Suggestions are companies whose name contains the typed text. tipsList is
                    // rebuilt on every change, and any showing popup is replaced by a new one.
                    if (!TextUtils.isEmpty(uName)) {
                        tipsList.clear();
                        for (Iterator<Map.Entry<String, CompanyInvoiceModel>> iterator = companyInvoiceModels.entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry<String, CompanyInvoiceModel> entry = iterator.next();
                            if (entry.getKey().contains(uName)) {
                                if (!tipsList.contains(entry.getValue())) {
                                    tipsList.add(entry.getValue());
                                }
                            }
                        }

                        // Suggestion names, in the map's iteration order.
                        String[] list = new String[tipsList.size()];
                        for (int i = 0; i < tipsList.size(); i++) {
                            CompanyInvoiceModel model = tipsList.get(i);
                            list[i] = model.getName();
                        }
                        if (listPopupWindow != null && listPopupWindow.isShowing()) {
                            listPopupWindow.dismiss();
                        }
                        showListPopWindow(list);
                    }
                }
            });

            // Prefills the personal title from the first saved personal model and the company
            // fields from the default company.
            PersonInvoiceModel personInvoiceModel = null;
            if (personInvoiceModels.size() > 0) {
                personInvoiceModel = personInvoiceModels.get(0);
            }
            if (personInvoiceModel != null) {
                String headerName = personInvoiceModel.getName();
                etInvoiceHeader.setText(headerName);
            }
            if (defaultCompanyInvoiceModel != null) {
                String headerName = defaultCompanyInvoiceModel.getName();
                String invoiceSN = defaultCompanyInvoiceModel.getTax_no();
                etUnitName.setText(headerName);
                etInvoiceSn.setText(invoiceSN);
                etAddress.setText(defaultCompanyInvoiceModel.getAddress());
                etPhone.setText(defaultCompanyInvoiceModel.getTelephone());
                etBankNO.setText(defaultCompanyInvoiceModel.getBank_card());
                etOpenBank.setText(defaultCompanyInvoiceModel.getBank_name());
            }
            tvInvoiceInfo = dialogInvoice.findViewById(R.id.tv_invoice_info);
            layoutPerson = dialogInvoice.findViewById(R.id.layout_person);
            layoutUnit = dialogInvoice.findViewById(R.id.layout_unit);
            layout_optional=dialogInvoice.findViewById(R.id.layout_optional);

            //发票须知
            dialogInvoice.findViewById(R.id.btn_show_notice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInvoiceNoticeDialog(true);
                }
            });
            dialogInvoice.findViewById(R.id.btn_tax_no_introduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInvoiceNoticeDialog(false);
                }
            });
            //发票类型,三者互斥
            tvPlainInvoice.putField(tv_added_value_tax);
            tvPlainInvoice.putField(tv_paper_invoice);
            tv_paper_invoice.putField(tvPlainInvoice);
            tv_paper_invoice.putField(tv_added_value_tax);
            tv_added_value_tax.putField(tvPlainInvoice);
            tv_added_value_tax.putField(tv_paper_invoice);
            // type 0 checks paper; any other value checks electronic plain. callBack is called by
            // hand so the layouts and type match the initial check.
            if (type == 0) {//默认1
                tv_paper_invoice.setCheck(true);//纸质发票(普通发票)
                callBack(tv_paper_invoice); //初始化，防止后续打开又是电子发票
            } else {//1电子普通发票
                tvPlainInvoice.setCheck(true);//电子发票(普通发票)
                callBack(tvPlainInvoice);
            }

            //个人/单位
            CheckTextView tvPerson = dialogInvoice.findViewById(R.id.tv_person);
            tvPerson.setOnCheckListener(this);
            CheckTextView tv_unit = dialogInvoice.findViewById(R.id.tv_unit);
            tv_unit.setOnCheckListener(this);
            tvPerson.putField(tv_unit);
            tv_unit.putField(tvPerson);
            //发票内容默认为商品明细
            CheckTextView tvGoodsList = dialogInvoice.findViewById(R.id.tv_goods_list);
            tvGoodsList.setCheck(true);
            CheckTextView tv_goods_type = dialogInvoice.findViewById(R.id.tv_goods_type);
            tvGoodsList.putField(tv_goods_type);
            tv_goods_type.putField(tvGoodsList);

            // Same pattern for the title kind: nameType 1 checks personal, anything else checks
            // company.
            if (nameType == 1) {//1是个人
                tvPerson.setCheck(true);
                callBack(tvPerson); //初始化
            } else {
                tv_unit.setCheck(true);
                callBack(tv_unit);
            }
            // Company accounts get the prefilled name and tax number locked, and the personal tab
            // only shows a toast.
            if (isUnitAccount) {
                String unitName = etUnitName.getText().toString();
                String taxNo = etInvoiceSn.getText().toString();
                if (!TextUtils.isEmpty(unitName)) {
                    etUnitName.setEnabled(false);
                    handler.sendEmptyMessageDelayed(0, 500);
                }
                if (!TextUtils.isEmpty(taxNo)) {
                    etInvoiceSn.setEnabled(false);
                }
                //公司单位不能开具个人发票 全改为公司
                tvPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(FillOrderActivity.this, "企业账号不能开具个人发票", Toast.LENGTH_SHORT).show();
                    }
                });
                tv_unit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_unit.setCheck(true);
                        callBack(tv_unit);
                    }
                });
            }

            dialogInvoice.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the personal title is required; the company fields are sent as typed.
                    String name = etInvoiceHeader.getText().toString();
                    String unitName = etUnitName.getText().toString();
                    String taxNo = etInvoiceSn.getText().toString();
                    String address = etAddress.getText().toString();
                    String phone = etPhone.getText().toString();
                    String bank = etOpenBank.getText().toString();
                    String card = etBankNO.getText().toString();
                    if (TextUtils.isEmpty(name) && nameType == 1) {
                        Toast.makeText(FillOrderActivity.this, "请填写发票抬头", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // An existing personal model is updated in place; otherwise a new one is
                    // created for this save.
                    PersonInvoiceModel personInvoiceModel;
                    if (personInvoiceModels.size() > 0) {
                        personInvoiceModel = personInvoiceModels.get(0);
                    } else {
                        personInvoiceModel = new PersonInvoiceModel();
                    }
                    if (defaultCompanyInvoiceModel == null) {
                        defaultCompanyInvoiceModel = new CompanyInvoiceModel();
                    }
                    if (nameType == 1) {//个人
                        personInvoiceModel.setName(name);
                        // Store, address and delivery values are sent with the title; the result
                        // comes back through saveInvoiceInfo.
                        presenter.saveInvoiceHeaderInfo(personInvoiceModel, type, nameType,mOrderInfoModel.express_id+"", mOrderInfoModel.address_id+"",mOrderInfoModel.store_id+"",mOrderInfoModel .storeNo);
                    }
                    if (nameType == 2) {//公司
                        defaultCompanyInvoiceModel.setName(unitName);
                        defaultCompanyInvoiceModel.setTax_no(taxNo);
                        defaultCompanyInvoiceModel.setAddress(address);
                        defaultCompanyInvoiceModel.setTelephone(phone);
                        defaultCompanyInvoiceModel.setBank_name(bank);
                        defaultCompanyInvoiceModel.setBank_card(card);
                        presenter.saveInvoiceHeaderInfo(defaultCompanyInvoiceModel, type, nameType,mOrderInfoModel.express_id+"", mOrderInfoModel.address_id+"",mOrderInfoModel.store_id+"",mOrderInfoModel .storeNo);
                    }

                    // The label is set right away, before the save result arrives.
                    if (type == 0) {
                        mInvoice.setText("纸质发票");
                    } else if (type == 1) {
                        mInvoice.setText("电子普通发票");
                    } else {
                        mInvoice.setText("增值税专用发票");
                    }
                }
            });

            TextView tvTips = dialogInvoice.findViewById(R.id.tv_tips);
            TextView tvInfo = dialogInvoice.findViewById(R.id.tv_info);
            dialogInvoice.findViewById(R.id.btn_layout_optional).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text holds the expanded state: "展开" opens the optional fields and
                    // "收起" closes them.
                    if ("展开".equals(tvTips.getText().toString())) {
                        tvTips.setText("收起");
                        tvInfo.setText("");
                        layout_optional.setVisibility(View.VISIBLE);
                    } else if ("收起".equals(tvTips.getText().toString())) {
                        tvTips.setText("展开");
                        tvInfo.setText("单位地址、电话、开户银行及账号");
                        layout_optional.setVisibility(View.GONE);
                    }
                }
            });


        }
        dialogInvoice.show();
    }


    // 创建PopupWindow
    ListPopupWindow listPopupWindow = null;
    ArrayAdapter adapter = null;

    /**
     * Creates a new popup each time; the caller closes any popup still showing first.
     */
    private void showListPopWindow(final String[] list) {
        listPopupWindow = new ListPopupWindow(FillOrderActivity.this);
        adapter = new ArrayAdapter<>(FillOrderActivity.this, android.R.layout.simple_list_item_1, list);
        // 设置popWindow的适配器
        listPopupWindow.setAdapter(adapter);
        // 设置popWindow的锚点，就是依附于哪个控件展示，这里我们让他依附于输入框，展示在下方
        listPopupWindow.setAnchorView(etUnitName);
        listPopupWindow.setModal(false);
        // 选中后填入对应单位的开票信息
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                etUnitName.setText(list[i]);
                // The names come from the map's own keys, so each lookup finds an entry.
                etInvoiceSn.setText(companyInvoiceModels.get(list[i]).getTax_no());
                etAddress.setText(companyInvoiceModels.get(list[i]).getAddress());
                etPhone.setText(companyInvoiceModels.get(list[i]).getTelephone());
                etBankNO.setText(companyInvoiceModels.get(list[i]).getBank_card());
                etOpenBank.setText(companyInvoiceModels.get(list[i]).getBank_name());
                listPopupWindow.dismiss();
            }
        });

        listPopupWindow.show();

    }

    /**
     * Rebuilt by the unit-name watcher on each change; it holds the companies whose name contains
     * the typed text.
     */
    List<CompanyInvoiceModel> tipsList = new ArrayList<>();

    /**
     * 显示发票须知或税号说明
     */
    private void showInvoiceNoticeDialog(boolean isInvoiceNotice) {

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view;
        if (isInvoiceNotice) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_invoice_notice, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.layout_tax_no_introduce, null);
        }
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_animStyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        Point size = new Point();
        d.getSize(size);
        int width = size.x;
        int height = size.y;
        //设置dialog的具体高宽
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.height = (int) (height * 0.6);
        p.width = width;    //宽度设置为屏幕
        window.setAttributes(p);
        dialog.show();
        // The listener is attached after show, once the content view exists.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void callBack(CheckTextView textView) {
        //显示发票类型
        if ("电子普通发票".equals(textView.getText().toString())) {
            layoutInvoice.setVisibility(View.VISIBLE);
            type = 1;
            tvInvoiceInfo.setText("电子普通发票与纸质发票具备同等的法律效力；发票开具后，用户可在个人中心 (商城订单的订单详情或我的电子发票) 进行查看/保存");
            tvInvoiceInfo.setTextColor(Color.parseColor("#44000000"));
        } else if ("纸质普通发票".equals(textView.getText().toString())) {
            layoutInvoice.setVisibility(View.VISIBLE);
            type = 0;
            tvInvoiceInfo.setText("示例公司未开通电子普通发票资质的区域，请选择纸质普通发票；发票开具后，请联系您的客服代表安排寄送！已开通电子普通发票的区域，不推荐选择纸质普通发票");
            tvInvoiceInfo.setTextColor(Color.parseColor("#44000000"));
        } else if ("增值税专用发票".equals(textView.getText().toString())) {
            layoutInvoice.setVisibility(View.GONE);
            type = 2;
            tvInvoiceInfo.setText("如需开具增值税专用发票，请线下联系您的客服代表！");
            tvInvoiceInfo.setTextColor(Color.parseColor("#F1260B"));
        }

        //显示 个人/单位
        if ("个人".equals(textView.getText().toString())) {
            nameType = 1;
            layoutUnit.setVisibility(View.GONE);
            layoutPerson.setVisibility(View.VISIBLE);
        } else if ("单位".equals(textView.getText().toString())) {
            nameType = 2;
            layoutUnit.setVisibility(View.VISIBLE);
            layoutPerson.setVisibility(View.GONE);
        }
    }

    /**
     * 设置推荐商品的显示信息
     */
    private void setChooseShoppingInfo() {
        // The threshold is checked against goods plus service fee minus coupons and order
        // discount. Freight and the swap goods themselves are left out, so adding swap goods never
        // helps reach a tier. Example: 200 goods, 30 coupon, 10 discount gives 160. The pay amount
        // itself is left as it is.
        double payMoney= mGoodsMoney-mCouponMoney-mDiscountMoney;
        StringBuffer buffer = new StringBuffer();
        int index = -1;
        // Takes the last tier whose condition the amount meets, which is the highest one reached
        // when the tiers are in ascending order. Example: tiers 100, 200 and 300 with an amount of
        // 250 give index 1 and a prompt to spend 50 more.
        for (int i = 0; i < mergingConditions.size(); i++) {
           OrderInfoBean.DataBean.MergingConditionBean bean = mergingConditions.get(i);
            double condition = bean.condition;
            int limit = bean.limit;
            if (payMoney > condition||payMoney == condition) {
                index = i;
            }
        }
        // Below the first tier, the swap button is hidden and the swap goods are cleared, while
        // CURRENT_CONDITION and CURRENT_LIMIT keep their old values.
        if (index==-1){//未达到最低换购条件
            OrderInfoBean.DataBean.MergingConditionBean bean = mergingConditions.get(0);
            buffer.append("满"+bean.condition+"元，享超值换购");
            buffer.append("还差");
            buffer.append(StringUtils.dataFilter(bean.condition - payMoney));
            buffer.append("元");
            chooseShoppingInfo.setText(buffer.toString());
            btnChooseShopping.setVisibility(View.GONE);
            chooseData.clear();
            chooseShoppingAdapter.notifyDataSetChanged();
        }else {//达到换购条件
            btnChooseShopping.setVisibility(View.VISIBLE);
            // At the top tier, or with a single tier, there is no next tier to point to, so only
            // the selected count and the limit are shown.
            if (mergingConditions.size() == 1 || index == mergingConditions.size()-1) {
                OrderInfoBean.DataBean.MergingConditionBean bean = mergingConditions.get(index);
                buffer.append("满"+bean.condition+"元，享超值换购，" +
                        "已选择"+getSelectNum()+"/" + bean.limit+"件。");
                chooseShoppingInfo.setText(buffer.toString());
                CURRENT_CONDITION = bean.condition;
                CURRENT_LIMIT = bean.limit;
            }else {
                OrderInfoBean.DataBean.MergingConditionBean bean1 = mergingConditions.get(index);
                OrderInfoBean.DataBean.MergingConditionBean bean2 = mergingConditions.get(index+1);
                CURRENT_CONDITION = bean1.condition;
                CURRENT_LIMIT = bean1.limit;
                buffer.append("满");
                buffer.append(bean1.condition);
                buffer.append("元,享超值换购，已选择"+getSelectNum()+"/");
                buffer.append(bean1.limit);
                buffer.append("件，再购买");
                buffer.append(StringUtils.dataFilter(bean2.condition - payMoney, 2));
                buffer.append("元,可享受更多超值换购");
                chooseShoppingInfo.setText(buffer.toString());
            }
        }
    }

    /**
     * 获取选择商品的数量
     * @return 返回数量
     */
    private int getSelectNum() {
        // Sums counts, not entries, so two units of one swap item count as 2 against
        // CURRENT_LIMIT.
        int num = 0;
        for (GoodsModel model:chooseData) {
            int count = model.getCount();
            num += count;
        }
        return num;
    }



    @Override
    public void getExpressFee(ExpressModel data) {
        // A null answer or a null body leaves every amount unchanged.
        if (data != null) {
            ExpressModel.DataBean dataBean = data.getData();
            if (dataBean!=null){
                //运费向下取整
                mDataBean.express.express_fee=(int)dataBean.getNeedFee();

                // Resets every coupon choice, because a freight change makes earlier express
                // discounts out of date.
                onCouponDialogClick(new ArrayList<>());
                mTvWeight.setText("（总重:" + StringUtils.dataFilter(dataBean.getTotalWeight(),2) + "kg）");
                // Delivery types other than 1 and 7 show zero freight. Types 1 and 7 recompute from
                // mExpressCouponMoney, which the reset above has just set to 0, so freight equals
                // the new fee.
                if (deliveryType != 1 && deliveryType != 7){
                    //自提无费用
                    mTvExpressFee.setText("+ ¥0.0");
                }
                else {
                    if (mExpressCouponMoney > mDataBean.express.express_fee) {
                        mExpressMoney = 0;
                        mExpressDiscountMoney = mDataBean.express.express_fee;
                    } else {
                        mExpressMoney = mDataBean.express.express_fee - mExpressCouponMoney;
                        mExpressDiscountMoney = mExpressCouponMoney;
                    }
                    mTvAccountExpress.setText("- ¥" + mExpressDiscountMoney);
                    mTvExpressFee.setText("+ ¥" + StringUtils.dataFilter(mDataBean.express.express_fee,2));
                }
            }

        }
    }

    /**
     * Removes by equality from the shared list; the recalculation runs only when an address
     * exists.
     */
    public void deleteChooseGoods(GoodsModel model) {
        chooseData.remove(model);
        if (isCheckNull()) {
            presenter.getNewExpressFee(mOrderInfoModel.addressData.getProvince(), mOrderInfoModel.addressData.getCity(),
                    deliveryType, mGoodsMoney, servicePrice, goodsWeight, chooseData, mOrderInfoModel.shoppingCarts);
            updateChooseGoods();
            setChooseShoppingInfo();
        }
    }

    public void resetChooseData() {

        // The Iterator's remove is used so entries can be dropped while the list is being looped
        // over.
        for (Iterator<GoodsModel> iterator = chooseData.iterator(); iterator.hasNext();) {
            GoodsModel model = iterator.next();
            if (model.getCount() == 0) {
                iterator.remove();
            }
        }
        chooseShoppingAdapter.notifyDataSetChanged();
    }

    private void setBtnInvoiceBg() {
        // When invoicing is not allowed, the card turns grey and any chosen invoice is dropped, so
        // submitOrder no longer needs one.
        if (isAllow&& isShowInvoice) {
            btnInvoice.setCardBackgroundColor(Color.WHITE);
        } else {
            btnInvoice.setCardBackgroundColor(Color.parseColor("#10000000"));
            mOrderInfoModel.invoice_id = 0;
            mInvoice.setText("");
        }
    }

    /**
     * Starts true so the invoice card is usable before any server check; the order info and
     * isJudgeEInvoice overwrite it.
     */
    private boolean isAllow =true;
    /**
     * Default text shown when invoicing is blocked; server messages replace it.
     */
    private String notAllowMsg = "该订单包含成品油,暂不支持电子发票";
    /**
     * Passed as the service price to every getNewExpressFee call.
     */
    double servicePrice = 0.00;//服务费

    /**
     * 判断能否开发票
     * @param isCanInvoice 是否能开
     * @param notAllowMsg 不能开的原因
     */
    @Override
    public void isJudgeEInvoice(boolean isCanInvoice, String notAllowMsg) {
        // The server verdict replaces both the flag and the message, and the card is repainted
        // right away.
        isAllow= isCanInvoice;
        this.notAllowMsg = notAllowMsg;
        setBtnInvoiceBg();
    }


}
