/*
 * Shows one order's detail page and lets the user pay it, cancel it, fetch a pickup code, view
 * invoices, buy items again or open navigation to the pickup store. A load through the presenter
 * arrives in getOrderInfoSuccess, which caches the order in mDataBean, fills the list adapter and
 * the price rows, and then either switches the header to a finished state through updateUI or
 * starts a one-second countdown with initTimer. Click handlers read mDataBean and call back into
 * the presenter, whose success callbacks open dialogs or other screens. isCancelOrder is set when
 * the order is cancelled or the countdown runs out, and it is posted on EventBus when the page is
 * left by back press or the toolbar arrow.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseNewMvpActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.modules.invoice.activity.PdfReadActivity;
import com.belsalin.lshm.modules.invoice.activity.PdfReadMoreActivity;
import com.belsalin.lshm.modules.shoppingcart.adapter.OrderDetailInfoAdapter;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderDetailInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.modules.shoppingcart.presenter.PendingPaymentPresenter;
import com.belsalin.lshm.utils.LocationUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.FastClickUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.BottomSheetDialog;
import com.belsalin.lshm.widget.CVAAgreementDialog;
import com.belsalin.lshm.widget.PickupCodeDialog;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.zalneria.permission.annotation.APermission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即支付
 */
public class PendingPaymentActivity extends BaseNewMvpActivity<IShoppingCart.IPendingPaymentView, PendingPaymentPresenter>
        implements IShoppingCart.IPendingPaymentView, OnRetryClickListion, OnItemChildClickListener, CVAAgreementDialog.OnBuyAgainAgreeClickListener {
    //NestedScrollview滑动距离
    private int mScrollY = 0;
    private PriceTypefaceTextView mPttPendingPaymentPriceTop;
    private TextView mTvTimer;
    private FlatButton mFbToPayTop;
    private LinearLayout mLlTimer;
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvAddress;
    private TextView mTvNavigate;
    private RecyclerView mRecyclerView;
    private TextView mTvOrderNumber;
    private TextView mTvOrderTime;
    private TextView mTvPickupMethod;
    //商品金额
    private TextView mTvGoodsSumMoney;
    private LinearLayout mLlLaborCost;
    private TextView mTvWeight;
    private ImageView mIvTip;
    private TextView mTvExpressFee;
    private TextView mTvServiceCost;
    // 显示优惠券抵扣金额，默认隐藏，优惠券抵扣金额不为0显示
    private TextView mTvAccountCoupon;
    private LinearLayout mLlAccountCoupon;
    //运费抵扣
    private TextView mTvAccountExpress;
    private LinearLayout mLlAccountExpress;
    //优惠券
    private TextView mTvAccountReduce;
    private LinearLayout mLlAccountReduce;
    // 显示组合购减折扣金额，折扣金额如果为0隐藏该模块，折扣金额不为0显示
    private TextView mTvChooseShopping;
    private LinearLayout mLlChooseShopping;
    private NestedScrollView mScrollView;
    //统一标题栏
    private Toolbar mToolbar;
    private TextView mButtonBarLayout;
    private PriceTypefaceTextView mPttPendingPaymentPrice;
    private FlatButton mFbCancelOrder;
    private FlatButton mFbToPay;
    private FlatButton mFbViewInvoice;
    private ImageView mIvTimerPic;
    private FlatButton mFbPickupCode;
    private TextView mTvOrderStatus;
    private LinearLayout mLlOrder;

    /**
     * Built in initView over goodsDetailList; solveData later adds rows to that list and notifies
     * this adapter.
     */
    private OrderDetailInfoAdapter mOrderAdapter;
    /**
     * Backing rows for the goods list, one per goods_detail entry of the loaded order;
     * onItemChildClick looks items up here by adapter position.
     */
    private final List<OrderDetailInfoBean.DataBean.GoodsDetailBean> goodsDetailList=new ArrayList<>();

    /**
     * Read from the "orderId" extra, with -1 when the extra is absent; every order load and retry
     * sends this id to the presenter.
     */
    private int mOrderId;
    /**
     * Last order loaded by getOrderInfoSuccess; updateUI, showStoreInfo, the price code and most
     * click handlers read from it, so they depend on a successful load.
     */
    private OrderDetailInfoBean.DataBean mDataBean;

    /**
     * Subscription of the running countdown, or null; cancelSubscription disposes it and clears
     * it.
     */
    private Disposable mDisposable;

    // is_antpay 分期类型: 0 普通 3 3期 6 6期 12 12期
    private int count;//普通商品数
    private int hbCount3;//3期商品数
    private int hbCount6;//6期商品数
    private int hbCount12;//12期商品数

    /**
     * Set to true by cancelOrderSuccess and when the countdown completes, then posted as a Boolean
     * event on back press or toolbar navigation so that listeners can tell whether the order was
     * cancelled.
     */
    private boolean isCancelOrder;//是否取消订单;

    private TextView mTvPayDesTop;//实付款描述
    private TextView mTvPayWay;//支付方式
    private TextView mTvPayTime;//支付时间
    private LinearLayout mLlPay;//ll_pay容器

    private TextView mTvNetworkName;
    private TextView mTvNetworkContact;
    private TextView mTvNetworkPhone;
    private TextView mTvNetworkAddress;
    private CardView mCardViewStoreInfo;
    private TextView mTvPayDes;//实付款描述
    private TextView mInvoiceType;//发票类型

    /**
     * Bottom sheet with the cancel button and the two map buttons; it is built once by
     * initNavigationDialog and shown from the tv_navigate click.
     */
    private BottomSheetDialog mNavigationDialog;
    /**
     * True when the order's sssp_store has a non-empty store_no; it selects store address and
     * navigation over recipient fields, enables the pickup-code button in status 2, and stops
     * showStoreInfo.
     */
    private boolean isSSSP;
    /**
     * Read from the "isMessage" extra and only passed on to OrderPayActivity after a submit
     * succeeds.
     */
    private boolean mIsMessage;

    /**
     * Starts a direct ACTION_CALL to a fixed number; the annotation declares the CALL_PHONE
     * permission and the text shown when it is denied. It is reached from the positive button of
     * the pickup-code failure dialog.
     */
    @APermission(deniedMessage = "请授电话权限,不然无法拨号", permissions = Manifest.permission.CALL_PHONE)
    public void callPhone() {
        //直接拨打电话的隐式意图
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-000-0000"));
        startActivity(callIntent);
    }

    /**
     * Callers open this page through this method; the "orderId" and "isMessage" keys must match
     * the ones read in parseIntent.
     */
    public static void startUI(Activity activity, int orderId, boolean isMessage) {
        Intent intent = new Intent(activity, PendingPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isMessage", isMessage);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // The -1 default is still sent to the presenter if the extra is missing; no check is made
        // here.
        this.mOrderId = intent.getIntExtra("orderId", -1);
        this.mIsMessage = intent.getBooleanExtra("isMessage", false);
    }

    @Override
    public PendingPaymentPresenter initPressenter() {
        return new PendingPaymentPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pending_payment;
    }

    @Override
    public void initView() {
        // Posts the cancel flag before finishing so that back press and the toolbar arrow report
        // the same result.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                EventBus.getDefault().post(isCancelOrder);
                finish();
            }
        });

        mPttPendingPaymentPriceTop = findViewById(R.id.ptt_pendingPayment_price_top);
        mTvTimer = findViewById(R.id.tv_timer);
        mFbToPayTop = findViewById(R.id.fb_to_pay_top);
        mLlTimer = findViewById(R.id.ll_timer);
        mTvName = findViewById(R.id.tv_name);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvAddress = findViewById(R.id.tv_address);
        mTvNavigate = findViewById(R.id.tv_navigate);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvOrderNumber = findViewById(R.id.tv_order_number);
        mTvOrderTime = findViewById(R.id.tv_order_time);
        mTvPickupMethod = findViewById(R.id.tv_pickup_method);
        mTvGoodsSumMoney = findViewById(R.id.tv_goods_sum_money);
        mTvWeight = findViewById(R.id.tv_weight);
        mIvTip = findViewById(R.id.iv_tip);
        mTvExpressFee = findViewById(R.id.tv_express_fee);
        mTvServiceCost = findViewById(R.id.tv_service_cost);
        mLlLaborCost = findViewById(R.id.ll_labor_cost);
        mTvAccountCoupon = findViewById(R.id.tv_account_coupon);
        mLlAccountCoupon = findViewById(R.id.ll_account_coupon);
        mTvAccountExpress = findViewById(R.id.tv_account_express);
        mLlAccountExpress = findViewById(R.id.ll_account_express);
        mTvAccountReduce = findViewById(R.id.tv_account_reduce);
        mLlAccountReduce = findViewById(R.id.ll_account_reduce);
        mTvChooseShopping = findViewById(R.id.tv_choose_shopping);
        mLlChooseShopping = findViewById(R.id.ll_choose_shopping);
        mScrollView = findViewById(R.id.scrollView);
        mButtonBarLayout = findViewById(R.id.buttonBarLayout);
        mToolbar = findViewById(R.id.toolbar);
        mPttPendingPaymentPrice = findViewById(R.id.ptt_pendingPayment_price);
        mFbCancelOrder = findViewById(R.id.fb_cancel_order);
        mFbToPay = findViewById(R.id.fb_to_pay);
        mFbPickupCode = findViewById(R.id.fb_pickup_code);
        mFbViewInvoice = findViewById(R.id.fb_view_invoice);
        mIvTimerPic = findViewById(R.id.iv_timer_pic);
        mTvOrderStatus = findViewById(R.id.tv_order_status);
        mLlOrder = findViewById(R.id.ll_order);
        mTvPayDesTop = findViewById(R.id.tv_pay_des_top);
        mTvPayWay = findViewById(R.id.tv_payWay);
        mTvPayTime = findViewById(R.id.tv_pay_time);
        mLlPay = findViewById(R.id.ll_pay);
        mTvNetworkName = findViewById(R.id.tv_network_name);
        mTvNetworkContact = findViewById(R.id.tv_network_contact);
        mTvNetworkPhone = findViewById(R.id.tv_network_phone);
        mTvNetworkAddress = findViewById(R.id.tv_network_address);
        mCardViewStoreInfo = findViewById(R.id.cardView_store_info);
        mTvPayDes = findViewById(R.id.tv_pay_des);
        mInvoiceType = findViewById(R.id.tv_invoice_type);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the list move with the outer NestedScrollView, whose
        // scroll drives the toolbar fade.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_20)
                .colorResId(R.color.white)
                .build());
        // The adapter receives the field list, so rows later added by solveData show after
        // notifyDataSetChanged.
        mOrderAdapter = new OrderDetailInfoAdapter(R.layout.item_fill_order, goodsDetailList);
        mRecyclerView.setAdapter(mOrderAdapter);

        initNavigationDialog();
    }

    private void initNavigationDialog() {
        // The null check makes repeated calls build the sheet only once; the three ids are routed
        // to onNavigationClick.
        if (mNavigationDialog == null) {
            mNavigationDialog = new BottomSheetDialog(this)
                    .contentView(R.layout.dialog_navigation)
                    .gravity(Gravity.BOTTOM)
                    .listeners(this::onNavigationClick, R.id.btn_cancel, R.id.bt_map_gaode, R.id.bt_map_baidu);
        }
    }

    /**
     * Every button first dismisses the sheet. A map button then opens its route only if that app's
     * package is installed, and otherwise shows a toast.
     */
    public void onNavigationClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            if (mNavigationDialog != null)
                mNavigationDialog.dismiss();
        } else if (v.getId() == R.id.bt_map_gaode) {
            if (mNavigationDialog != null)
                mNavigationDialog.dismiss();
            // checkApkExist is given the package name that openGaoDeNavi also sets on its intent,
            // so the installed check and the launched app match.
            if (LocationUtils.checkApkExist(this, "com.autonavi.minimap")) {
                openGaoDeNavi();
            } else {
                showInforToast("您手机未安装高德地图");
            }
        } else if (v.getId() == R.id.bt_map_baidu) {
            if (mNavigationDialog != null)
                mNavigationDialog.dismiss();
            if (LocationUtils.checkApkExist(this, "com.baidu.BaiduMap")) {
                openBaiduNavi();
            } else {
                showInforToast("您手机未安装百度地图");
            }
        }
    }

    @Override
    public void initData() {
        // Starts with a hidden title and a clear toolbar; the scroll listener fades both in. The
        // order load begins here.
        mButtonBarLayout.setAlpha(0);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        presenter.getOrderInfo(mOrderId);
    }

    @Override
    public void initListeners() {
        // The same handler serves every button in this array; onViewClicked tells them apart by
        // view id.
        for (int id : new int[]{R.id.fb_to_pay_top, R.id.fb_to_pay, R.id.tv_navigate, R.id.iv_tip, R.id.fb_cancel_order, R.id.fb_pickup_code, R.id.fb_view_invoice}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(isCancelOrder);
                finish();
            }
        });
        // Fades the title and toolbar in over the first h pixels of scroll. Updates run only while
        // the previous scroll position was below h, so a page that stays past h keeps full opacity
        // and stops recomputing.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private final int h = SmartUtil.dp2px(100);
            private int lastScrollY = 0;
            // Keeps only the RGB bits of main_color; the alpha byte is filled in from the scroll
            // position.
            private final int color_2 = 0x00ffffff & ContextCompat.getColor(getApplicationContext(), R.color.main_color);
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (lastScrollY < h) {
                    // Clamping to h caps the opacity at 1 even after a long fling lands far past h
                    // in one event.
                    mScrollY = Math.min(scrollY, h);
                    mButtonBarLayout.setAlpha(1f * mScrollY / h);
                    // Example: with h = 300 px and scrollY = 150, mScrollY is 150, the title alpha
                    // is 0.5 and the top byte is 255 * 150 / 300 = 127, which gives a
                    // half-transparent main color.
                    mToolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color_2);
                }
                lastScrollY = scrollY;
            }
        });
        mOrderAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getOrderInfoSuccess(OrderDetailInfoBean.DataBean dataBean) {
        mDataBean = dataBean;

        // This must be set before updateUI and the address block run, because both branch on it.
        isSSSP = !TextUtils.isEmpty(dataBean.sssp_store.store_no);

        mPttPendingPaymentPriceTop.setText(getPendingPaymentPrice(dataBean));
        // Statuses 3, 2 and 0 go straight to their fixed header. Any other status counts down if
        // left_time is positive; otherwise it is shown as cancelled through updateUI(0).
        if (dataBean.status == 3 || dataBean.status == 2 || dataBean.status == 0) {
            updateUI(dataBean.status);
        } else if (dataBean.left_time > 0) {
            initTimer(dataBean.left_time);
        } else {
            updateUI(0);
        }
        // This runs after updateUI, which hides ll_order. When invoices exist, the row is shown
        // again with only the invoice button, so cancel and pay are no longer available.
        if (dataBean.invoice_url == null || dataBean.invoice_url.length == 0) {
            mFbViewInvoice.setVisibility(View.GONE);
        } else {
            mFbCancelOrder.setVisibility(View.GONE);
            mFbToPay.setVisibility(View.GONE);
            mFbViewInvoice.setVisibility(View.VISIBLE);
            mLlOrder.setVisibility(View.VISIBLE);
        }
        // A pickup-store order shows the store name and address plus the navigate link; any other
        // order shows the recipient's name, phone and address.
        if (isSSSP) {
            mTvName.setText(dataBean.sssp_store.name);
            mTvAddress.setText(dataBean.sssp_store.address);
            mTvNavigate.setVisibility(View.VISIBLE);
        } else {
            mTvName.setText(dataBean.accept_name);
            mTvPhone.setText(dataBean.accept_phone);
            mTvAddress.setText(dataBean.accept_address);
        }
        // solveData copies the order status into every goods row before adding the rows, so the
        // adapter can use each row's status.
        solveData(dataBean);
        mTvOrderNumber.setText(dataBean.order_no);
        mTvOrderTime.setText(dataBean.add_time);
        mTvPickupMethod.setText(dataBean.express_name);
        // An order with express_id 0 that has no pickup store shows the fulfilment store card.
        if (mDataBean.express_id == 0 && !isSSSP) {
            showStoreInfo();
        }
        // invoice_type 0, 1 and 2 map to the three labels shown in the code; any other value shows
        // "无".
        switch (mDataBean.invoice_type){
            case 0:
                mInvoiceType.setText("纸质发票");
                break;
            case 1:
                mInvoiceType.setText("电子普通发票");
                break;
            case 2:
                mInvoiceType.setText("增值税专用发票");
                break;
            default:
                mInvoiceType.setText("无");
                break;
        }
        mTvGoodsSumMoney.setText("¥" + dataBean.order_amount);//商品金额
        mTvWeight.setText("（总重:" + StringUtils.dataFilter(dataBean.total_weight, 2) + "kg）");
        mTvExpressFee.setText("+ ¥" + dataBean.original_express_fee);//运费
        mTvServiceCost.setText("+ ¥" + dataBean.service.service_price);//服务费
        // Each discount row is made visible only when its amount is positive. discount_type "1" is
        // the only case for the reduce row. This code never hides these rows again.
        if (dataBean.coupon_discount > 0) {
            mLlAccountCoupon.setVisibility(View.VISIBLE);
            mTvAccountCoupon.setText("- ¥" + dataBean.coupon_discount);//优惠券,申购券
        }
        if (dataBean.express_discount > 0) {
            mLlAccountExpress.setVisibility(View.VISIBLE);
            mTvAccountExpress.setText("- ¥" + dataBean.express_discount);
        }
        if (TextUtils.equals("1", dataBean.discount_type)) {
            mLlAccountReduce.setVisibility(View.VISIBLE);
            mTvAccountReduce.setText("- ¥" + dataBean.discount_amount);

        }
        if (dataBean.merging_shopping_discount > 0) {
            mLlChooseShopping.setVisibility(View.VISIBLE);
            mTvChooseShopping.setText("-¥" + dataBean.merging_shopping_discount);
        }

        mPttPendingPaymentPrice.setText(getPendingPaymentPrice(dataBean));
    }

    /**
     * 计算金额
     */
    public String getPendingPaymentPrice(OrderDetailInfoBean.DataBean dataBean){
        // Adds order_amount, original_express_fee and service_price, then subtracts
        // merging_shopping_discount, express_discount and coupon_discount. discount_amount is
        // subtracted only when discount_type is "1". Example: 100 + 10 - 5 + 2 - 10 - 3 = 94, or
        // 90 when discount_type is "1" and discount_amount is 4. The result is formatted by
        // StringUtils.dataFilter with 2.
        if (TextUtils.equals("1", dataBean.discount_type)) {
            return StringUtils.dataFilter((dataBean.order_amount + dataBean.original_express_fee - dataBean.merging_shopping_discount + dataBean.service.service_price -dataBean.discount_amount- dataBean.express_discount - dataBean.coupon_discount), 2);
        }else{
            return StringUtils.dataFilter((dataBean.order_amount + dataBean.original_express_fee - dataBean.merging_shopping_discount + dataBean.service.service_price - dataBean.express_discount - dataBean.coupon_discount), 2);
        }
    }

    private void solveData(OrderDetailInfoBean.DataBean dataBean){
        // Each item is given the order's status.
        for (OrderDetailInfoBean.DataBean.GoodsDetailBean bean : dataBean.goods_detail) {
            bean.status = dataBean.status;
        }
        // Rows are appended to the current list contents; the list is not cleared first.
        goodsDetailList.addAll(dataBean.goods_detail);
        mOrderAdapter.notifyDataSetChanged();
    }

    private void updateUI(int status) {
        // The icon becomes 70 by 70 pixels with a 10 pixel end margin; the params object is
        // applied only inside the status branches.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvTimerPic.getLayoutParams();
        params.height = 70;
        params.width = 70;
        params.setMarginEnd(10);

        // In every finished state the countdown text, the top pay button and the bottom action row
        // are turned off; the status branches then show the parts each state needs.
        mTvTimer.setVisibility(View.GONE);
        mFbToPayTop.setEnabled(false);

        mLlOrder.setVisibility(View.GONE);

        // Completed and awaiting-receipt both show the payment method, payment time and the
        // paid-amount label. Awaiting-receipt also brings back the action row with just the
        // pickup-code button, and only for a pickup-store order.
        if (status == 3) {
            mTvOrderStatus.setText("已完成");
            mFbToPayTop.setText("已完成");

            mIvTimerPic.setImageResource(R.mipmap.complete);
            mIvTimerPic.setLayoutParams(params);

            mLlPay.setVisibility(View.VISIBLE);
            mTvPayWay.setText(mDataBean.payment_name);
            mTvPayTime.setText(mDataBean.payment_time);
            mTvPayDesTop.setText("实付款：");
            mTvPayDes.setText("实付款：");
            if (mDataBean.express_id == 0 && !isSSSP) {
                showStoreInfo();
            }
        } else if (status == 2) {
            if (isSSSP) {
                mLlOrder.setVisibility(View.VISIBLE);
                mFbCancelOrder.setVisibility(View.GONE);
                mFbToPay.setVisibility(View.GONE);
                mFbPickupCode.setVisibility(View.VISIBLE);
            }
            mTvOrderStatus.setText("待收货");
            mFbToPayTop.setText("待收货");
            mIvTimerPic.setImageResource(R.mipmap.pending_receipt);
            mIvTimerPic.setLayoutParams(params);

            mLlPay.setVisibility(View.VISIBLE);
            mTvPayWay.setText(mDataBean.payment_name);
            mTvPayTime.setText(mDataBean.payment_time);
            mTvPayDesTop.setText("实付款：");
            mTvPayDes.setText("实付款：");
            if (mDataBean.express_id == 0 && !isSSSP) {
                showStoreInfo();
            }
        } else if (status == 0) {
            mTvOrderStatus.setText("已取消");
            mFbToPayTop.setText("已取消");

            mIvTimerPic.setImageResource(R.mipmap.timer_cancel);
            mIvTimerPic.setLayoutParams(params);
        }
    }

    private void showStoreInfo() {
        mCardViewStoreInfo.setVisibility(View.VISIBLE);
        mTvNetworkName.setText(mDataBean.store.store_name);
        mTvNetworkContact.setText(mDataBean.store.store_linkman);
        mTvNetworkPhone.setText(mDataBean.store.store_tel);
        mTvNetworkAddress.setText(mDataBean.store.store_address);
    }

    /**
     * After a failed load the pay and cancel buttons are disabled, because their handlers need
     * mDataBean.
     */
    @Override
    public void getOrderInfoFail(String msg) {
        mFbToPayTop.setEnabled(false);
        mFbToPay.setEnabled(false);
        mFbCancelOrder.setEnabled(false);
        showErrorMessage(msg);
    }

    @Override
    public void submitOrderSuccess(SubmitOrderBean.DataBean data) {
        // Counts the goods by is_antpay: 0 is ordinary, and 3, 6 and 12 are the installment types.
        // It then opens the payment screen with these counts, the total item count and the
        // recomputed price.
        List<OrderDetailInfoBean.DataBean.GoodsDetailBean> goodsDetail = mDataBean.goods_detail;
        int goodsNum = goodsDetail.size();
        count = 0;
        hbCount3 = 0;
        hbCount6 = 0;
        hbCount12 = 0;
        // Example: is_antpay values [0, 0, 3, 12, 9] give count 2, hbCount3 1, hbCount6 0,
        // hbCount12 1 and goodsNum 5. A value outside the four known ones is counted only in
        // goodsNum.
        for (OrderDetailInfoBean.DataBean.GoodsDetailBean goodsDetailBean : goodsDetail) {
            if (goodsDetailBean.is_antpay == 0) {
                count++;
            } else if (goodsDetailBean.is_antpay == 3) {
                hbCount3++;
            } else if (goodsDetailBean.is_antpay == 6) {
                hbCount6++;
            } else if (goodsDetailBean.is_antpay == 12) {
                hbCount12++;
            }
        }
        OrderPayActivity.startUI(this,data,getPendingPaymentPrice(mDataBean) ,count,hbCount3,hbCount6,
                hbCount12,goodsNum,mIsMessage);
    }

    @Override
    public void submitOrderFail(String msg) {
        showErrorMessage(msg);
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showToast(this, "取消订单成功");
        // The flag is set before the UI changes so that a later back press reports the
        // cancellation. The countdown is then disposed so its onComplete cannot run updateUI
        // again.
        isCancelOrder = true;
        updateUI(0);
        cancelSubscription();
    }

    //再次购买
    @Override
    public void buyAgainSuccess(String data) {
        showWarningSnackbar(data);
        // After a buy-again succeeds, the server message is shown and the cart opens; this applies
        // to both buy-again paths in onItemChildClick.
        ShoppingCartActivity.startUI(this, true);
    }

    @Override
    public void getGoodsStatusSuc(int id) {
        // This is the second step of the non-direct buy-again path. Agreeing in the dialog comes
        // back through onBuyAgainAgreeClick with the same id.
        CVAAgreementDialog cvaAgreementDialog = CVAAgreementDialog.newInstance(id, true);
        cvaAgreementDialog.setOnBuyAgainAgreeClickListener(this);
        cvaAgreementDialog.show(getSupportFragmentManager(), "BuyAgainCVAAgreementDialog");
    }

    @Override
    public void getPickupCodeSuccess(PickupCodeBean.DataBean data) {
        PickupCodeDialog pickupCodeDialog = PickupCodeDialog.newInstance(data);
        pickupCodeDialog.show(getSupportFragmentManager(), "PickupCodeDialog");
    }

    @SuppressLint("CheckResult")
    private void initTimer(int left_time) {
        // Any earlier countdown is disposed first, so two timers never write to tv_timer at once.
        cancelSubscription();
        // interval starts at tick 0 without delay, and take(left_time) stops after left_time
        // ticks. The ticks are emitted on the io scheduler and handled on the main thread, because
        // they update views.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(left_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Example: left_time 3 shows 2, 1 and 0 at 0 s, 1 s and 2 s. onComplete
                        // then marks the order as cancelled.
                        long time = left_time - (aLong + 1);
                        mTvTimer.setText(StringUtils.formatLongToTimeStr(time));
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelSubscription();
                    }

                    @Override
                    public void onComplete() {
                        // When the countdown runs out, the page treats the order as cancelled
                        // locally and does not reload it from the server.
                        isCancelOrder = true;
                        updateUI(0);
                        cancelSubscription();
                    }
                });
    }

    public void onViewClicked(View view) {
        // Both pay buttons share toPay.
        if (view.getId() == R.id.fb_to_pay_top || view.getId() == R.id.fb_to_pay) {
            toPay();
        } else if (view.getId() == R.id.tv_navigate){
            if (mNavigationDialog != null)
                mNavigationDialog.show();
        }else if (view.getId() == R.id.iv_tip){
            // The freight rules dialog opens only when the loaded order has a non-empty
            // express_rule; before a load, or with no text, the tap does nothing.
            String expressRule = mDataBean == null ? null : mDataBean.express_rule;
            if (!TextUtils.isEmpty(expressRule)){
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("运费规则说明")
                        .setMessage(expressRule)
                        .setPositiveButton("我知道了", (dialog1, which) -> dialog1.dismiss())
                        .create();
                dialog.show();
            }
        }else if (view.getId() == R.id.fb_cancel_order) {
            cancelOrder();
        } else if (view.getId() == R.id.fb_pickup_code) {
            // With a pickup code present, the presenter fetches it and getPickupCodeSuccess shows
            // it. Otherwise a dialog offers to dial support through callPhone.
            if (!TextUtils.isEmpty(mDataBean.sssp_store.code)) {
                presenter.getPickupCode(mDataBean.id);
            } else {
                new MaterialDialog(this, ModalDialog.INSTANCE)
                    .title(null, "温馨提示")
                    .message(null, "取件码获取失败，如有疑问，请拨打400-000-0000", null)
                    .positiveButton(null, "拨打电话", materialDialog -> {
                        callPhone();
                        return null;
                    })
                    .negativeButton(null, "否", (materialDialog) -> null)
                    .show();
            }
        } else if (view.getId() == R.id.fb_view_invoice) {
            // One invoice URL opens the single-PDF viewer and more than one open the multi-PDF
            // viewer; an empty array does nothing.
            if (mDataBean.invoice_url == null) return;
            if (mDataBean.invoice_url.length == 1) {
                PdfReadActivity.startUI(this, "发票详情", mDataBean.invoice_url[0], "");
            } else if (mDataBean.invoice_url.length > 1) {
                PdfReadMoreActivity.startUI(this, "发票详情", mDataBean.invoice_url);
            }

        }
    }

    private void cancelOrder() {
        // On success cancelOrderSuccess runs; there is no confirmation step before the request.
        presenter.cancelOrder(mDataBean.id);
    }

    private void toPay() {
        // The presenter is called only when FastClickUtils does not report a fast repeated tap, so
        // a double tap sends only one submit.
        if (!FastClickUtils.isFastClick())
            presenter.submitOrder(mDataBean.id);
    }

    private void cancelSubscription() {
        // After disposal the field is cleared, so a second call finds null and does nothing;
        // cancel, timer end and onDestroy all call this.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops later ticks from touching views of a destroyed activity.
        cancelSubscription();
        super.onDestroy();
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onRetryClick(ContextData contextData) {
        // Retry and empty-view clicks both reload the same order id.
        presenter.getOrderInfo(mOrderId);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getOrderInfo(mOrderId);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The contract link opens in WebActivity as a fixed base address followed by the item's
        // contract_url.
        if (R.id.tv_cva_contract == view.getId()) {
            //查看变更协议
            WebActivity.startUI(this, "https://shop.example" + goodsDetailList.get(position).contract_url);
        } else if (R.id.tv_buy_again == view.getId()) {
            //goods_type为2直接再次购买,其他先查询商品状态
            if (TextUtils.equals("2", goodsDetailList.get(position).goods_type)) {
                // goods_type "2" buys again at once with type 2.
                presenter.buyAgain(2, goodsDetailList.get(position).id);
            } else {
                // Other goods are first checked with type 3; the agreement dialog and then
                // buyAgain(3, id) follow only if getGoodsStatusSuc is called back.
                presenter.getGoodsStatus(3, goodsDetailList.get(position).id);
            }
        }
    }

    @Override
    public void onBuyAgainAgreeClick(int id) {
        // This finishes the path started by getGoodsStatus with the same type 3.
        presenter.buyAgain(3, id);
    }

    /**
     * Builds a route-plan URI with the pickup store's latitude as dlat and longitude as dlon.
     */
    private void openGaoDeNavi() {
        //dlat = 目的地纬度，dlon = 目的地经度
        String act = "amapuri://route/plan/?" + "dlat=" + mDataBean.sssp_store.latitude
                + "&dlon=" + mDataBean.sssp_store.longitude + "&dev=1&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(act));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Setting the package sends the intent only to that map app, which onNavigationClick has
        // already checked for.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Builds a driving-direction URI whose destination is "latitude,longitude" of the pickup
     * store, with coord_type bd09ll.
     */
    private void openBaiduNavi() {
        //destination:目的地名字或坐标latlng
        //coord_type：坐标类型
        //mode ：即路线方案 ：驾车，公交，步行
        //src :调用方标识
        String act = "baidumap://map/direction?" + "destination=" + mDataBean.sssp_store.latitude + "," + mDataBean.sssp_store.longitude + "&coord_type=bd09ll&mode=driving&src=andr.example."+"shop";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(act));
        // The intent is sent only to the package that onNavigationClick checked before calling
        // this method.
        intent.setPackage("com.baidu.BaiduMap");
        startActivity(intent);
    }
}
