/*
 * Runs the payment page for a submitted order. The launching Intent supplies the order data, the
 * presenter reports which payment channels are enabled, and the user picks one through mutually
 * exclusive check boxes before orderNo, payType and period are sent to the presenter. The
 * presenter's callbacks pass the returned data to the unified pay plugin or the bank-card SDK.
 * Results from onActivityResult, onNewIntent and the WxPay callback become in-package
 * "PAY_SUCCEED", "PAY_ERROR" or "PAY_CANCEL" broadcasts, which MyBroadcast routes to the order
 * lists. isNeedView makes onRestart query the server for the payment status, and the back button
 * opens a confirm-leave dialog instead of closing the page.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.ActivityCollector;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.catweb.CatOrder;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.PayWayBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;
import com.belsalin.lshm.modules.shoppingcart.pay.wx.WxPay;
import com.belsalin.lshm.modules.shoppingcart.pay.zfb.ZfbPay;
import com.belsalin.lshm.modules.shoppingcart.presenter.OrderPayPresenter;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.other.TimeUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;
import com.zalneria.permission.annotation.APermission;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Use_for: 订单支付页面：支付宝、微信支付，花呗分期支付，银联
 */

public class OrderPayActivity extends BaseMvpActivity<IShoppingCart.IOrderPayView, OrderPayPresenter> implements IShoppingCart.IOrderPayView {

    PriceTypefaceTextView mTvPrice;//订单总价
    AnimCheckBox mAcbAlipay;//支付宝标识
    LinearLayout mLlAlipay;//支付宝
    AnimCheckBox mAcbWechatpay;//微信标识
    LinearLayout mLlWechatpay;//微信
    TextView mTvHbStaging;//花呗分期
    AnimCheckBox mAcbHuabai;//花呗标识
    LinearLayout mLlHuabai;//花呗
    LinearLayout layoutBank; //网银支付
    AnimCheckBox mAcbBank; //网银支付标识
    LinearLayout mLlPhone;//电话
    FlatButton mFbPay;//立即支付
    private String orderNo;//商城后台返回订单号
    private int effectiveTime;//订单有效时间
    /**
     * Stays 0 until a channel is chosen; orderPay refuses to pay while it is 0, and MyBroadcast
     * branches on it to choose between leaving the page and retrying WeChat.
     */
    private int payType;//商城订单支付方式 (3:支付宝支付;6:微信支付;7:网银支付;8:花呗支付;)
    /**
     * Only getPayWaySuccess assigns it (3, 6, 12 or 0), and it is sent with payType in
     * presenter.doQmPay.
     */
    private int period;//花呗分期支付方式（3:3期免息；6:6期免息；12:12期免息）
    private String mOrderTotalPrice;//订单金额
    boolean isEarnest;//是否是订金订单
    LinearLayout layoutOffline, layoutOnline;
    TextView tvOnlinePay, tvOfflinePay;
    LinearLayout btnOnlinePay,btnOfflinePay;

    /**
     * Built in initDialog; the back callback checks for null, so a back press before initView runs
     * does nothing.
     */
    private MaterialDialog mDialog;
    /**
     * Sent to presenter.getHttpWxInfo when UpWaPay retries a failed WeChat payment.
     */
    private String mFatherOrderID;
    /**
     * These counts default to -1 when the shorter startUI overloads launch the page, and they are
     * compared with mGoodsNum to decide the installment row. With every extra absent, mCount (-1)
     * equals mGoodsNum (-1), so getPayWaySuccess hides that row.
     */
    private int mCount;
    private int mHbCount3;
    private int mHbCount12;
    private int mHbCount6;
    private int mGoodsNum;
    /**
     * Chooses what the dialog's leave button does: open an order list, or close this page and
     * PendingPaymentActivity.
     */
    private boolean mIsMessage;
    /**
     * Registered in onCreate with mIntentFilter and unregistered in onDestroy, so pay results are
     * handled for as long as the activity exists.
     */
    private final MyBroadcast mMyBroadcast = new MyBroadcast();
    private final IntentFilter mIntentFilter = new IntentFilter();

    // ========== 微信支付 ==========
    private WxPay wxPay;
    /**
     * Turns the WxPay finish flag into the same broadcasts that the other channels send, so WeChat
     * results take the MyBroadcast path too.
     */
    private final WxPay.OnFinshCallback wxPayCallback = success -> {
        if (success) {
            sendPayBroadcast("PAY_SUCCEED");
        } else {
            sendPayBroadcast("PAY_ERROR");
        }
    };
    // ===========================

    /**
     * 页面跳转，参数封装
     *
     * @param activity
     * @param dataBean
     */
    public static void startUI(Activity activity, SubmitOrderBean.DataBean dataBean,
                               String totalPrice, int count, int hbCount3, int hbCount6, int hbCount12, int goodsNum, boolean isMessage) {
        // This overload is the only one that carries effectiveTime, the installment counts and the
        // message flag; the other two leave them at the defaults used in parseIntent.
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("orderID", dataBean.order_id);
        intent.putExtra("orderNo", dataBean.order_no);
        intent.putExtra("fatherOrderID", dataBean.father_order_no);
        intent.putExtra("effectiveTime", dataBean.effective_time);
        intent.putExtra("orderTotalPrice", totalPrice);
        intent.putExtra("count", count);
        intent.putExtra("hbCount3", hbCount3);
        intent.putExtra("hbCount6", hbCount6);
        intent.putExtra("hbCount12", hbCount12);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("isMessage", isMessage);
        activity.startActivity(intent);
    }

    /**
     * 页面跳转，参数封装
     *
     * @param activity
     * @param orderNo
     */
    public static void startUI(Activity activity, String orderNo, String totalPrice, boolean isEarnest) {
        // Only the order number, price and deposit flag are sent, so parseIntent sees -1 for every
        // count and for effectiveTime.
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderTotalPrice", totalPrice);
        intent.putExtra("isEarnest", isEarnest);//是否是订金订单
        activity.startActivity(intent);
    }

    /**
     * 页面跳转，参数封装
     *
     * @param activity
     * @param catOrder
     */
    public static void startUI(Activity activity, CatOrder catOrder) {
        // Carries no counts or effective time, so they fall back to -1 in parseIntent.
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("CatOrder", catOrder);
        intent.putExtra("orderNo", catOrder.getOrderNo());
        intent.putExtra("fatherOrderID", catOrder.getFather_order_no());
        intent.putExtra("orderTotalPrice", catOrder.getOrderAmount());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册广播接收器
        mIntentFilter.addAction("PAY_SUCCEED");
        mIntentFilter.addAction("PAY_CANCEL");
        mIntentFilter.addAction("PAY_ERROR");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions; sendPayBroadcast also
        // sets the package so its intents reach only this app.
        ContextCompat.registerReceiver(this, mMyBroadcast, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 初始化 wxPay 实例
        initWxPayInstance();

        // Back presses never finish the page here; they only show the confirm dialog, whose
        // positive button does the leaving.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
            }
        });
    }

    /**
     * 初始化微信支付实例——注册回调监听
     */
    private void initWxPayInstance() {
        // The null check keeps the later calls from onResume and onNewIntent from replacing the
        // instance and its callback.
        if (wxPay == null) {
            wxPay = new WxPay(this);
            wxPay.setOnFinshCallback(wxPayCallback);
        }
    }

    /**
     * 处理微信支付回调 Intent，交给 WxPay 处理
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The WeChat result arrives as a new Intent to this existing activity; any exception while
        // WxPay handles it is reported as PAY_ERROR.
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if (wxPay == null) {
            initWxPayInstance();
        }
        try {
            wxPay.handleIntent(intent);
        } catch (Exception e) {
            sendPayBroadcast("PAY_ERROR");
        }
    }

    /**
     * 发送支付广播，通知 MyBroadcast 处理
     */
    private void sendPayBroadcast(String action) {
        // A null or empty action is ignored rather than broadcast.
        if (action == null || action.isEmpty()) return;
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        orderNo = intent.getStringExtra("orderNo"); //服务器定义的订单号
        mFatherOrderID = intent.getStringExtra("fatherOrderID"); //微信支付回掉标识
        // The -1 default also reaches the toolbar and the dialog text when the launcher sent no
        // effective time.
        effectiveTime = intent.getIntExtra("effectiveTime", -1);
        mOrderTotalPrice = intent.getStringExtra("orderTotalPrice");
        mCount = intent.getIntExtra("count", -1);
        mHbCount3 = intent.getIntExtra("hbCount3", -1);
        mHbCount6 = intent.getIntExtra("hbCount6", -1);
        mHbCount12 = intent.getIntExtra("hbCount12", -1);
        mGoodsNum = intent.getIntExtra("goodsNum", -1);
        mIsMessage = intent.getBooleanExtra("isMessage", false);
        isEarnest = intent.getBooleanExtra("isEarnest", false);
        // Without an order number nothing can be paid, so the page toasts and finishes.
        if (orderNo == null || orderNo.isEmpty()) {
            ToastUtils.showToast(this, "订单信息异常，请返回重试");
            finish();
            return;
        }
        if (mOrderTotalPrice == null || mOrderTotalPrice.isEmpty()) {
            // The "0.00" default keeps the price label and the pay button text from showing null.
            mOrderTotalPrice = "0.00";
        }
    }

    @Override
    public OrderPayPresenter initPressenter() {
        return new OrderPayPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        mTvPrice = findViewById(R.id.tv_price);
        mAcbAlipay = findViewById(R.id.acb_alipay);
        mLlAlipay = findViewById(R.id.ll_alipay);
        mAcbWechatpay = findViewById(R.id.acb_wechatpay);
        mLlWechatpay = findViewById(R.id.ll_wechatpay);
        mTvHbStaging = findViewById(R.id.tv_hb_staging);
        mAcbHuabai = findViewById(R.id.acb_huabai);
        mLlHuabai = findViewById(R.id.ll_huabai);
        layoutBank = findViewById(R.id.ll_backpay);
        mAcbBank = findViewById(R.id.cb_bankpay);
        mLlPhone = findViewById(R.id.ll_phone);
        mFbPay = findViewById(R.id.fb_pay);
        layoutOffline = findViewById(R.id.layout_offline);
        layoutOnline = findViewById(R.id.layout_online);
        tvOnlinePay = findViewById(R.id.tv_online_pay);
        tvOfflinePay = findViewById(R.id.tv_offline_pay);
        btnOnlinePay = findViewById(R.id.btn_public_pay);
        btnOfflinePay = findViewById(R.id.btn_offline_pay);
        if (mToolbar != null) {
            // The toolbar receives the same effective time and flags as the leave dialog, for its
            // own back handling.
            mToolbar.setPayBackListener(this, effectiveTime, mIsMessage, isEarnest);
            mToolbar.setTitle(getResources().getString(R.string.order_pay));
        }
        initDialog();
        // The result arrives in getPayWaySuccess or getPayWayFail and decides which payment rows
        // stay visible.
        presenter.getPayWays();

        // Each row passes its own box to payListener, so tapping anywhere on a row selects that
        // channel just as tapping the box does.
        findViewById(R.id.ll_alipay).setOnClickListener(view -> payListener.onChange(mAcbAlipay,true));
        findViewById(R.id.ll_wechatpay).setOnClickListener(view -> payListener.onChange(mAcbWechatpay,true));
        findViewById(R.id.ll_huabai).setOnClickListener(view -> payListener.onChange(mAcbHuabai,true));
        findViewById(R.id.ll_backpay).setOnClickListener(view -> payListener.onChange(mAcbBank,true));
        findViewById(R.id.ll_phone).setOnClickListener(view -> callPhone());
        findViewById(R.id.fb_pay).setOnClickListener(view -> orderPay());
        // The public-transfer buttons open separate pages with the price and order number instead
        // of going through orderPay.
        findViewById(R.id.btn_public_pay).setOnClickListener(view ->{
            if (orderNo != null && !orderNo.isEmpty()) {
                PayOnlineActivity.startUI(OrderPayActivity.this, mOrderTotalPrice, orderNo);
            } else {
                ToastUtils.showToast(OrderPayActivity.this, "订单信息异常，无法发起支付");
            }
        });
        findViewById(R.id.tv_online_pay).setOnClickListener(view -> setLayoutView(true));
        findViewById(R.id.tv_offline_pay).setOnClickListener(view -> setLayoutView(false));
        findViewById(R.id.btn_offline_pay).setOnClickListener(view -> {
            if (orderNo != null && !orderNo.isEmpty()) {
                PayOfflineActivity.startUI(OrderPayActivity.this, mOrderTotalPrice, orderNo);
            } else {
                ToastUtils.showToast(OrderPayActivity.this, "订单信息异常，无法发起支付");
            }
        });
    }

    private void initDialog() {
        // The message embeds effectiveTime as formatted by TimeUtils, so a -1 default is formatted
        // too.
        mDialog = new MaterialDialog(this, ModalDialog.INSTANCE)
                .title(null, "确认要离开订单支付页面?")
                .message(null, "您的订单在" + TimeUtils.effectiveTimeFormat(effectiveTime) + "内未支付将被取消，请尽快完成支付。", null)
                .positiveButton(null, "确认离开", materialDialog -> {
                    // Outside the message flow it opens the deposit list (tab 0) or the order list
                    // (tab 1) and then finishes. Inside the message flow it closes this page and
                    // PendingPaymentActivity through ActivityCollector and opens no list.
                    if (!mIsMessage) {
                        if (isEarnest) {
                            DepositOrderActivity.startUI(OrderPayActivity.this,0);
                        } else {
                            MeOrderActivity.startUI(OrderPayActivity.this, 1);
                        }
                        finish();
                    } else {
                        ActivityCollector.INSTANCE.finishOneActivity(OrderPayActivity.class.getName());
                        ActivityCollector.INSTANCE.finishOneActivity(PendingPaymentActivity.class.getName());
                    }
                    // MaterialDialog callbacks are Kotlin functions returning Unit, so the Java
                    // lambda returns null.
                    return null;
                })
                .negativeButton(null, "继续支付", materialDialog -> null);
    }

    @Override
    public void initData() {
        mTvPrice.setText(mOrderTotalPrice);
        // The button starts with the Alipay label; payListener relabels it when another channel is
        // chosen.
        updatePayMsg("支付宝支付￥");
    }

    @Override
    public void initListeners() {
        // One listener serves all four boxes and tells them apart by comparing the box reference.
        mAcbAlipay.setOnCheckedChangeListener(payListener);
        mAcbWechatpay.setOnCheckedChangeListener(payListener);
        mAcbBank.setOnCheckedChangeListener(payListener);
        mAcbHuabai.setOnCheckedChangeListener(payListener);
    }

    /**
     * Switches between the online and offline transfer sections and highlights the matching tab.
     */
    private void setLayoutView(boolean isOnline) {
        if (isOnline) {
            layoutOnline.setVisibility(View.VISIBLE);
            layoutOffline.setVisibility(View.GONE);
            tvOnlinePay.setBackgroundResource(R.color.main_color);
            tvOfflinePay.setBackgroundResource(R.color.white);
        } else {
            layoutOnline.setVisibility(View.GONE);
            layoutOffline.setVisibility(View.VISIBLE);
            tvOnlinePay.setBackgroundResource(R.color.white);
            tvOfflinePay.setBackgroundResource(R.color.main_color);
        }
    }

    /**
     * 打电话给客服
     */
    @APermission(deniedMessage = "请授电话权限,不然无法拨号", permissions = {Manifest.permission.CALL_PHONE})
    public void callPhone() {
        // The APermission annotation asks for CALL_PHONE and shows the denied message if it is
        // refused.
        DeviceUtil.callByPhone(this, getResources().getString(R.string.customer_service_phone));
    }

    /**
     * Set by orderPay and by choosing Alipay, WeChat or installments; cleared by choosing bank
     * payment and by home, recent-apps, lock or assist events.
     */
    boolean isNeedView = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        // After returning from a pay app, the server is asked for the real status; the answer
        // arrives in getPayStatus.
        if (isNeedView && orderNo != null && !orderNo.isEmpty()) {
            presenter.getQmPayStatus(orderNo);
        }
    }

    private HomeWatcherReceiver mHomeKeyReceiver = null;

    /**
     * 检测用户按了home键，并获取状态
     */
    class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    isNeedView = false;
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    //表示按了recent键，进入最近使用程序
                    isNeedView = false;
                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                    isNeedView = false;
                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                    isNeedView = false;
                }
            }
        }
    }

    /**
     * 注册广播以检测用户按了home键
     */
    private void registerHomeKeyReceiver(Context context) {
        // Called from onResume and paired with unregisterHomeKeyReceiver in onPause; the null
        // check prevents a second registration, and registration errors are swallowed.
        if (mHomeKeyReceiver == null) {
            mHomeKeyReceiver = new HomeWatcherReceiver();
            final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            try {
                ContextCompat.registerReceiver(this, mHomeKeyReceiver, homeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 取消广播注册
     */
    private void unregisterHomeKeyReceiver(Context context) {
        if (mHomeKeyReceiver != null) {
            try {
                context.unregisterReceiver(mHomeKeyReceiver);
            } catch (Exception e) {
            }
            // Reset to null so the next onResume registers a fresh receiver.
            mHomeKeyReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerHomeKeyReceiver(this);
        // 确保从其他渠道返回时 wxPay 实例存在
        if (wxPay == null) {
            initWxPayInstance();
        }
    }

    @Override
    protected void onPause() {
        unregisterHomeKeyReceiver(this);
        super.onPause();
    }

    // ---------------------------------------------发送HTTP请求底下-----------------------------------------------

    @Override
    public void getPayWaySuccess(PayWayBean payWayBean) {
        // A null bean is handled like a failed request, which also disables the pay button.
        if (payWayBean == null) {
            getPayWayFail("支付渠道信息获取失败");
            return;
        }
        // A value of 1 preselects Alipay with payType 3; values other than 0 or 1 leave the row
        // and the selection unchanged.
        if(payWayBean.AliPay == 0){
            mLlAlipay.setVisibility(View.GONE);
        }else if(payWayBean.AliPay == 1){
            payType = 3;
            mAcbAlipay.setChecked(true);
        }
        if(payWayBean.WxPay == 0){
            mLlWechatpay.setVisibility(View.GONE);
        }
        // The checks run in order and the first match wins. Example: mGoodsNum 4, mCount 2,
        // mHbCount3 1 and mHbCount6 4 fall through to the 6-period branch, so period is 6. If
        // mCount equals mGoodsNum, the row is hidden.
        if (payWayBean.AntPay == 1) {//花呗分期支付
            if (mCount == mGoodsNum) {
                mLlHuabai.setVisibility(View.GONE);
            } else if (mHbCount3 == mGoodsNum) {
                period = 3;
                mTvHbStaging.setText("花呗分期(3期免息)");
            } else if (mHbCount6 == mGoodsNum) {
                period = 6;
                mTvHbStaging.setText("花呗分期(6期免息)");
            }  else if (mHbCount12 == mGoodsNum) {
                period = 12;
                mTvHbStaging.setText("花呗分期(12期免息)");
            } else {
                period = 0;
                mTvHbStaging.setText("花呗分期");
            }
        } else if (payWayBean.AntPay == 0) {
            mLlHuabai.setVisibility(View.GONE);
        }
        // The bank row is shown only for exactly 1; any other value hides it, and the same holds
        // for both transfer buttons below.
        if (payWayBean.UnionPay == 1){//银联支付
            layoutBank.setVisibility(View.VISIBLE);
        } else{
            layoutBank.setVisibility(View.GONE);
        }
        if (payWayBean.B2bOnline == 1){//对公转账在线支付
            btnOnlinePay.setVisibility(View.VISIBLE);
        } else{
            btnOnlinePay.setVisibility(View.GONE);
        }
        if (payWayBean.B2bOffline == 1){//对公转账线下支付
            btnOfflinePay.setVisibility(View.VISIBLE);
        } else{
            btnOfflinePay.setVisibility(View.GONE);
        }
    }
    @Override
    public void getPayWayFail(String errorMsg) {
        showDialog(errorMsg != null ? errorMsg : "获取支付方式失败");
        // With no channel list the pay button is disabled.
        mFbPay.setEnabled(false);
    }

    /**
     * 点击立即支付
     */
    private void orderPay() {
        // The flag is set before validation, so even a rejected tap turns on the status query in
        // onRestart.
        isNeedView = true;
        if (payType == 0) {
            showWarningMessage("请选择支付方式");
            return;
        }
        if (orderNo != null && !orderNo.isEmpty()) {
            // The presenter answers through getPayData, getAliPayInfo or getTnNumber, depending on
            // the channel.
            presenter.doQmPay(orderNo, payType, period);
        } else {
            showWarningMessage("订单信息异常，请返回重试");
        }
    }

    /**
     * 获取微信签名回调
     *
     * @param wxInfoData
     */
    @Override
    public void getWeChatInfo(WxInfoData wxInfoData) {
        // 非空校验：确保关键字段存在
        if (wxInfoData.getPartnerid() != null && !wxInfoData.getPartnerid().isEmpty()
             ) {
        }
    }

    /**
     * 获取支付宝支付信息回调
     *
     * @param aliPayUrl
     */
    @Override
    public void getAliPayInfo(String aliPayUrl) {
        if (aliPayUrl != null && !aliPayUrl.isEmpty()) {
            ZfbPay zfbPay = new ZfbPay();
            zfbPay.pay(OrderPayActivity.this, aliPayUrl);
        } else {
            ToastUtils.showToast(OrderPayActivity.this, "支付宝支付信息获取失败");
        }
    }

    /**
     * 获取银联支付tn号
     *
     * @param tn
     */
    @Override
    public void getTnNumber(String tn) {
        if (tn != null && !tn.isEmpty()) {
            // Starts the bank-card SDK with the transaction number; its result comes back in
            // onActivityResult.
            UPPayAssistEx.startPay(OrderPayActivity.this, null, null, tn, "01");
        } else {
            ToastUtils.showToast(OrderPayActivity.this, "银联支付信息获取失败");
        }
    }

    /**
     * 修改立即支付角标
     */
    private void updatePayMsg(String ZH) {
        // Joins the channel label and the price, e.g. "微信支付￥" and "99.00" give "微信支付￥99.00".
        mFbPay.setText(String.format("%s%s", ZH, mOrderTotalPrice));
    }

    /**
     * 微信支付失败后重新获取微信支付信息，最多重试两次
     */
    private int wxRetryCount = 0;

    /**
     * The count lasts for the whole activity. The first two WeChat PAY_ERRORs request fresh pay
     * info with mFatherOrderID; the third opens the order list on tab 1 and finishes.
     */
    private void UpWaPay() {
        if (wxRetryCount < 2) {
            wxRetryCount++;
            presenter.getHttpWxInfo(mFatherOrderID);
        } else {
            MeOrderActivity.startUI(OrderPayActivity.this, 1);
            finish();
        }
    }

    /**
     * 选择支付方式
     */
    private final AnimCheckBox.OnCheckedChangeListener payListener = (AnimCheckBox.OnCheckedChangeListener) (box, e) -> {
        // Each branch checks its own box, unchecks the other three, sets payType and relabels the
        // pay button.
        if (box == mAcbAlipay) {
            isNeedView = true;
            mAcbAlipay.setChecked(true);
            payType = 3;
            mAcbWechatpay.setChecked(false);
            mAcbHuabai.setChecked(false);
            updatePayMsg("支付宝支付￥");
            // 切换其他支付方式时取消之前的选择
            mAcbBank.setChecked(false);
        } else if (box == mAcbWechatpay) {
            // 未安装微信时不允许选择微信支付
            if (!UIUtils.isWxAppInstalledAndSupported(this)) {
                // Without WeChat installed, the box is unchecked and payType keeps its previous
                // value.
                ToastUtils.showToast(this, "请先安装微信应用");
                box.setChecked(false);
                return;
            }
            isNeedView = true;
            mAcbWechatpay.setChecked(true);
            payType = 6;
            mAcbAlipay.setChecked(false);
            mAcbHuabai.setChecked(false);
            mAcbBank.setChecked(false);
            updatePayMsg("微信支付￥");
        } else if (box == mAcbBank) {
            // Choosing bank payment clears isNeedView, so coming back after it does not query the
            // payment status.
            isNeedView = false;
            mAcbBank.setChecked(true);
            mAcbWechatpay.setChecked(false);
            payType = 7;
            mAcbAlipay.setChecked(false);
            mAcbHuabai.setChecked(false);
            updatePayMsg("网银支付￥");
        } else if (box == mAcbHuabai) {
            isNeedView = true;
            mAcbHuabai.setChecked(true);
            // Some goods are interest-free and others are not. Example: mCount 1 and mGoodsNum 3
            // show this dialog, uncheck the box and keep the old payType.
            if (mCount > 0 && mCount < mGoodsNum) {
                box.setChecked(false);
                AlertDialog dialog = new AlertDialog.Builder(OrderPayActivity.this)
                        .setTitle("提示")
                        .setMessage("订单中包含不支持分期免息的商品，请选择其他付款方式或分开付款！")
                        .setPositiveButton("我知道了", (dialogInterface, i) -> dialogInterface.dismiss())
                        .create();
                dialog.show();
            } else if (mCount <= 0 && ((mHbCount3 > 0 && mHbCount3 < mGoodsNum) || (mHbCount6 > 0 && mHbCount6 < mGoodsNum)|| (mHbCount12 > 0 && mHbCount12 < mGoodsNum))) {
                box.setChecked(false);
                AlertDialog dialog = new AlertDialog.Builder(OrderPayActivity.this)
                        .setTitle("提示")
                        .setMessage("订单中包含不同免息期数的商品，请选择其他付款方式或分开付款！")
                        .setPositiveButton("我知道了", (dialogInterface, i) -> dialogInterface.dismiss())
                        .create();
                dialog.show();
            } else {
                // The period sent with payType 8 is the one getPayWaySuccess set.
                payType = 8;
                mAcbAlipay.setChecked(false);
                mAcbWechatpay.setChecked(false);
                mAcbBank.setChecked(false);
                updatePayMsg("花呗分期支付￥");
            }
        }
    };
    /**
     * 银联支付结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result is read as a bank-card result, whatever the requestCode.
        if (data == null) {
            ToastUtils.showToast(OrderPayActivity.this, "银联支付结果获取失败");
            return;
        }
        Bundle extras = data.getExtras();
        String str = extras.getString("pay_result");
        if (str == null) {
            ToastUtils.showToast(OrderPayActivity.this, "银联支付结果未知");
            return;
        }
        // The three results are matched ignoring case and broadcast as the matching action; any
        // other value only shows a toast.
        if (str.equalsIgnoreCase("success")) {
            ToastUtils.getToastLong("支付成功");
            Intent intent = new Intent("PAY_SUCCEED");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtils.getToastLong("支付失败");
            Intent intent = new Intent("PAY_ERROR");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.getToastLong("支付取消");
            Intent intent = new Intent("PAY_CANCEL");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            ToastUtils.showToast(OrderPayActivity.this, "支付结果未知");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering is wrapped so a receiver that is no longer registered does not crash
            // the destroy.
            unregisterReceiver(mMyBroadcast);
        } catch (Exception e) {
        }
        if (wxPay != null) {
            wxPay = null;
        }
    }


    /**
     * Success opens the order list on tab 2 and cancel opens tab 1. An error opens tab 1 for
     * payType 3 or 8, retries through UpWaPay for 6, and does nothing for other types such as 7.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("PAY_SUCCEED".equals(action)) {
                MeOrderActivity.startUI(OrderPayActivity.this, 2);
                finish();
            } else if ("PAY_ERROR".equals(action)) {
                if (payType == 3 || payType == 8) {
                    MeOrderActivity.startUI(OrderPayActivity.this, 1);
                    finish();
                } else if (payType == 6) {
                    UpWaPay();
                }
            } else if ("PAY_CANCEL".equals(action)) {
                MeOrderActivity.startUI(OrderPayActivity.this, 1);
                finish();
            }
        }
    }

    /**
     * app退出更新支付状态
     *
     * @param status
     * @param message
     */
    @Override
    public void getPayStatus(int status, String message) {
        // Status 1 broadcasts "android.pay.status.ok", finishes and opens the paid tab of the
        // deposit or order list. Status 0 opens the unpaid tab. Any other status only shows the
        // toast.
        if (message == null) {
            message ="查询支付状态失败";
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (status == 1) {
            sendBroadcast(new Intent("android.pay.status.ok"));
            finish();
            if (isEarnest){
                DepositOrderActivity.startUI(this,1);
            }else{
                MeOrderActivity.startUI(this, 2);
            }
        } else if (status == 0) {
            finish();
            if (isEarnest){
                DepositOrderActivity.startUI(OrderPayActivity.this,0);
            }else{
                MeOrderActivity.startUI(this, 1);
            }
        }
    }
    /**
     * 获取支付数据回调
     *
     * @param paymentId      支付渠道
     * @param appRequestData 支付签名数据
     */
    @Override
    public void getPayData(String appRequestData, int paymentId) {
        // 增加非空校验
        if (appRequestData == null || appRequestData.isEmpty()) {
            ToastUtils.showToast(OrderPayActivity.this, "支付信息获取失败");
            return;
        }
        // Only non-empty data goes on to doQmPay.
        doQmPay(appRequestData, paymentId);
    }

    // ---------------- 发起支付 ----------------
    /**
     * 发起支付
     * @param appRequestData 后台返回的参数
     * @param paymentId 支付渠道: 3-支付宝，6-微信，7-银联，8-花呗分期
     */
    private void doQmPay(String appRequestData, int paymentId) {
        //银联支付单独处理
        if(paymentId==7){
            // Bank payments skip the plugin; appRequestData is passed to the bank SDK as the
            // transaction number.
            UPPayAssistEx.startPay(this, null, null, appRequestData, "00");
            return;
        }
        //支付插件信息
        final UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
        final UnifyPayRequest payRequest = new UnifyPayRequest();
        // paymentId 3 and 8 share one channel code. Unknown ids toast and return before any
        // request is sent.
        switch (paymentId){
            case 3://支付宝支付
            case 8://花呗分期支付 渠道一致
                payRequest.payChannel = "02";
                break;
            case 6://微信支付
                payRequest.payChannel = "05";
                break;
            default:
                ToastUtils.showToast(OrderPayActivity.this, "不支持的支付方式");
                return;
        }
        //支付平台传过来的参数
        payRequest.payData = appRequestData;
        // The listener only shows toasts: a success message for "0000", otherwise resultMsg from
        // the resultInfo JSON, or "支付失败" when that JSON cannot be parsed. It sends no pay
        // broadcast.
        payPlugin.setListener((resultCode, resultInfo) -> {
            if("0000".equals(resultCode)){//业务受理成功
                Toast.makeText(this, "pay success", Toast.LENGTH_LONG).show();
            }
            else{//失败
                try {
                    JSONObject json = new JSONObject(resultInfo);
                    String errMsg = json.optString("resultMsg", "支付失败");
                    Toast.makeText(this, errMsg, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
                }
            }
        });
        //send the payRequest
        payPlugin.sendPayRequest(payRequest);
    }

    /**
     * 显示警告消息
     *
     * @param msg
     */
    @Override
    public void showWarningMessage(String msg) {
        // Null or empty messages are dropped silently.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        ToastUtils.showToast(OrderPayActivity.this, msg);
    }

    @Override
    public void showDialog(String msg) {
        // Shows a one-button dialog; getPayWayFail uses it to report a failed channel request.
        AlertDialog dialog = new AlertDialog.Builder(OrderPayActivity.this)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog1, which) -> dialog1.dismiss())
                .show();
    }
}
