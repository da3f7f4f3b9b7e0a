/*
 * Shows one shop product and lets the user add it to the cart or buy it at once. The visit data
 * from the intent drives every details request, and the getHttpData and getHttpDataFail callbacks
 * fill in or lock the page. Add and buy both go through the presenter's addShopping. A buy opens
 * the order form and sends an analytics event. A plain add asks for the cart count, and the count
 * callback flies a quantity badge from the add button to the cart icon. Bargain products show
 * either a start timer or an end countdown, and both of them reload the details when they run out.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.GoodsDetailsPresenter;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.BezierUtil;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.WebViewUtils;
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.NumberSelect;
import com.belsalin.lshm.widget.RoundTextView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

/**
 * Acts as its own view, retry handler, quantity and classify callback, and countdown end listener,
 * so every callback updates the fields below directly.
 */
public class GoodsDetailActivity extends BaseMvpActivity<IHomeParentView.IGoodsDetailsView, GoodsDetailsPresenter>
        implements IHomeParentView.IGoodsDetailsView, OnRetryClickListion, NumberSelect.OnClickCallback, CustomClassifySelectView.OnClickCallback, CountdownView.OnCountdownEndListener {


    /**
     * View fields are bound in initView and stay null until it runs.
     */
    WebView webView;
    ImageView picture;
    TextView title;
    TextView shear;
    TextView mCurrentPriceTextView;
    TextView mOriginalPriceTextView;
    NumberSelect mNumberSelect;
    CustomClassifySelectView classifySelect;
    TextView mGoodsNumTextView;
    TextView mAddGoodsTextView;
    ImageView mShoppingCartImageView;
    LinearLayout mShoppingCartLinearLayout;
    LinearLayout mGoodsDetailLinearLayout;
    LinearLayout mClassifyLinearLayout;
    TextView mPayTextView;
    TextView mTvStagingFree;
    RelativeLayout mRootRelativeLayout;
    CountdownView mCountdownView;
    LinearLayout mLlCountdownView;
    TextView mTvBargainTip;
    RelativeLayout mRlBargain;
    TextView mStockNumTextView;

    /**
     * Read once in parseIntent and reused for every details reload, for cart requests and for
     * analytics.
     */
    PeiJianVisitData visitData;
    /**
     * The title of the chosen classify. It stays empty for products without items and is sent to
     * the cart request and the analytics event.
     */
    String classifyTitle = "";
    GoodsDetail goodsDetail;
    private UserManager mUserManager;
    /**
     * True when the loaded product has items. Stock then comes from the selected item rather than
     * from the product.
     */
    private boolean isUpkeepPackage;
    /**
     * Index into the product's items. It is reset to 0 on every resume.
     */
    private int selectClassify;
    private boolean isBargainsGoods;
    /**
     * Packs the visit data under the "goodsDetail" key, which parseIntent reads back.
     */
    public static void startUI(Activity activity, PeiJianVisitData visitData) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsDetail", visitData);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Created per instance and registered in onCreate. onDestroy unregisters it.
     */
    IntentFilter intentFilter = new IntentFilter();
    MyBroadcast myBroadcast = new MyBroadcast();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three payment outcomes go to the same receiver, and that receiver closes this
        // screen.
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // The overload that takes an export flag only exists from API level 33, so older levels
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myBroadcast, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(myBroadcast, intentFilter);
        }
    }

    @Override
    public GoodsDetailsPresenter initPressenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        visitData = (PeiJianVisitData) intent.getSerializableExtra("goodsDetail");
        // Bargain products are recognised only by this action name. The flag selects the stock
        // figure shown and the wording of the limit toast.
        isBargainsGoods = visitData.getAction().equals("GetShopBargainById");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the next cart count as coming from a resume, so getItemCount only updates the
        // label and does not animate.
        isOnResume = true;
        updateShoppingCartCount();
        // A return to the screen starts again at item 0 with a quantity of 1.
        selectClassify = 0;
        mNumberSelect.setSelectNum(1);

    }

    @Override
    public void initView() {
        mRootRelativeLayout = findViewById(R.id.rl_root);
        webView = findViewById(R.id.webView);
        picture =  findViewById(R.id.iv_picture);
        title =  findViewById(R.id.title);
        shear =  findViewById(R.id.shear);
        mCurrentPriceTextView =  findViewById(R.id.tv_price);
        mOriginalPriceTextView =  findViewById(R.id.yuanJia);
        mNumberSelect =  findViewById(R.id.numberSelect);
        classifySelect =  findViewById(R.id.classifySelect);
        mGoodsNumTextView =  findViewById(R.id.tv_goods_num);
        mAddGoodsTextView =  findViewById(R.id.tv_add_goods);
        // The stock label's text is handed over and later parsed as an int, so it has to hold
        // digits.
        mAddGoodsTextView.setOnClickListener(v -> addToShoppingCart(false, mStockNumTextView.getText().toString()));
        mShoppingCartImageView = findViewById(R.id.iv_shoppingcart);
        mShoppingCartLinearLayout = findViewById(R.id.ll_shoppingCart);
        mShoppingCartLinearLayout.setOnClickListener((View v) -> ShoppingCartActivity.startUI(this,true));
        mGoodsDetailLinearLayout = findViewById(R.id.ll_goods_detail);
        mClassifyLinearLayout = findViewById(R.id.ll_classify);
        mPayTextView =  findViewById(R.id.tv_pay);
        // Buying at once requires a login check first, while adding to the cart does not check
        // here.
        mPayTextView.setOnClickListener(v -> {
            if (!isLogin(true)) {
                return;
            }
            addToShoppingCart(true, mStockNumTextView.getText().toString());
        });
        mTvStagingFree =  findViewById(R.id.tv_staging_free);
        mCountdownView =  findViewById(R.id.countdownView);
        mLlCountdownView =  findViewById(R.id.ll_countdownView);
        mTvBargainTip =  findViewById(R.id.tv_bargain_tip);
        mRlBargain =  findViewById(R.id.rl_bargain);
        mStockNumTextView =  findViewById(R.id.tv_pknum);

        mUserManager = UserManager.get();
        mToolbar.setTitle(getString(R.string.chan_pin_details));
        mToolbar.setBack(this);


        // Starts the first details load. The result arrives through getHttpData or
        // getHttpDataFail.
        presenter.getProductDetails(visitData);

        // Records the add button's window position once, after its first layout. It is the start
        // point of the fly-to-cart animation, and it stays at 0,0 until then.
        mAddGoodsTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取View在其窗口上的位置
                mAddGoodsTextView.getLocationInWindow(mAddShoppingCartPositions);
                // 确保只执行一次，之后移除监听器
                mAddGoodsTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mShoppingCartLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取View在其窗口上的位置
                mShoppingCartLinearLayout.getLocationInWindow(mShoppingCartPositions);
                // 确保只执行一次，之后移除监听器
                mShoppingCartLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initListeners() {
        mCountdownView.setOnCountdownEndListener(this);
    }

    //最大限制
    @Override
    public boolean onSelectClick(int content) {
        // The cap depends on the product. For a package it is the selected item's stock. Otherwise
        // it is limit_num, falling back to pknum when limit_num is 0. For example, with limit_num
        // 0, pknum 5 and a request for 7, the toast is shown and the quantity becomes 5. The
        // method always returns true.
        int max;
        if (isUpkeepPackage) {
            max = goodsDetail.getItems().get(selectClassify).getStock_quantity();

        } else {
            max =  goodsDetail.getLimit_num();
            if (max==0){
                max =  goodsDetail.getPknum();
            }

        }
        if (max < content) {
            if (isBargainsGoods) {
                showInforToast("不能超过限购数量");
            } else {
                showInforToast("不能超过限购数量或者库存");
            }
            mNumberSelect.setSelectNum(max);
        } else {
            mNumberSelect.setSelectNum(content);
        }
        return true;
    }

    @Override
    public void onClick(String title, int index, View view) {
        // Looks up the price entry for the tapped classify title. Prices are then shown, with the
        // sell price hidden as "--" for guests.
        GoodsDetail classify =  goodsDetail.getClassityPrice(title);
        mOriginalPriceTextView.setText(String.format("¥%s", classify.getPrice()));
        if (mUserManager.isLogin()) {
            mCurrentPriceTextView.setText(String.format("¥%s", classify.getSellPrice()));
        } else {
            mCurrentPriceTextView.setText("¥--");
        }
        // The stock label follows the chosen classify, and it is this text that the next add or
        // buy parses.
        mStockNumTextView.setText( classify.getPknum() + "");
        classifyTitle = title;
        selectClassify = index;
        // A new classify always restarts at a quantity of 1.
        mNumberSelect.setSelectNum(1);
    }

    @Override
    public void addShoppingCartSuccess(boolean isBuy) {
        if (isBuy) {
            // A buy needs the order model that the presenter built. Without it the buy is reported
            // as failed and nothing opens.
            OrderInfoModel orderInfoModel = presenter.getOrderInfoModel();
            if (orderInfoModel == null) {
                showInforToast("立即购买失败");
                return;
            }
            // Marks the order as a direct purchase for the order form.
            orderInfoModel.isBuyImmediately = "1";
            FillOrderActivity.startUI(this, orderInfoModel);
            sendNzEvent();
        } else {
            // A plain add only refreshes the count, and the count callback runs the animation.
            updateShoppingCartCount();
        }
    }

    @Override
    public void getItemCount(int num) {
        // The first count after a resume only sets the label. Each later count comes from an add,
        // so it also launches the badge animation, which sets the label again when the badge
        // lands.
        if (isOnResume == true) {
            mGoodsNumTextView.setText("购物车(" + num + ")");
            isOnResume = false;
        } else {
            mGoodsNumTextView.setText("购物车(" + num + ")");
            calculateAnimPoint(num);
        }
    }

    @Override
    public void getHttpDataFail() {
        // After a failed load the cart, add and buy buttons stop responding. A later successful
        // load makes them clickable again.
        mShoppingCartLinearLayout.setClickable(false);
        mAddGoodsTextView.setClickable(false);
        mPayTextView.setClickable(false);
    }

    @Override
    public void getHttpData(GoodsDetail goodsDetail) {
        // A null result leaves the page and the button states as they were.
        if (goodsDetail == null) {
            return;
        }
        this.goodsDetail = goodsDetail;
        // Re-enables the buttons that a failed load disabled.
        mShoppingCartLinearLayout.setClickable(true);
        mAddGoodsTextView.setClickable(true);
        mPayTextView.setClickable(true);
        if (goodsDetail.is_bargain == true) {
            mRlBargain.setVisibility(View.VISIBLE);
            // A positive start_left_time means the bargain has not begun, so the start tip is
            // shown instead of the countdown. Guests see "--" for the bargain price.
            if (goodsDetail.start_left_time > 0) {
                mTvBargainTip.setVisibility(View.VISIBLE);
                mLlCountdownView.setVisibility(View.GONE);
                if (mUserManager.isLogin()) {
                    mTvBargainTip.setText(String.format("活动将于%s开始 活动价¥%s", goodsDetail.start_time, goodsDetail.best_price));
                } else {
                    mTvBargainTip.setText(String.format("活动将于%s开始 活动价¥--", goodsDetail.start_time));
                }
                // The start timer is created only once. Later reloads, such as those from onStart,
                // do not stack extra timers.
                if (mCountDownTimer == null) {
                    doCountDown();
                }
            } else {
                mTvBargainTip.setVisibility(View.GONE);
                mLlCountdownView.setVisibility(View.VISIBLE);
                // stop_left_time is in seconds, while the countdown view takes milliseconds. For
                // example, 90 becomes 90000.
                long time = goodsDetail.stop_left_time * 1000L;
                mCountdownView.start(time);
            }
        } else {
            mRlBargain.setVisibility(View.GONE);
        }
        title.setText(this.goodsDetail.getTitle());
        GlideUtils.show(picture, this.goodsDetail.getImg_url());
        // A non-empty item list turns the page into classify mode, and the first title and item 0
        // supply the initial prices and stock.
        isUpkeepPackage = goodsDetail.getItems().size() > 0;
        if (isUpkeepPackage) {
            classifySelect.setTitle(goodsDetail.getClassifyTitle());
            classifyTitle =  goodsDetail.getClassifyTitle()[0];
            mOriginalPriceTextView.setText("¥" + goodsDetail.getItems().get(0).getMarket_price());
            if (mUserManager.isLogin()) {
                mCurrentPriceTextView.setText(String.format("¥%s", goodsDetail.getItems().get(0).getSeller_price()));
            } else {
                mCurrentPriceTextView.setText("¥--");
            }
            mStockNumTextView.setText(""+goodsDetail.getItems().get(0).getStock_quantity());
            mClassifyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mOriginalPriceTextView.setText("¥" + goodsDetail.getPrice());
            if (mUserManager.isLogin()) {
                mCurrentPriceTextView.setText(String.format("¥%s", goodsDetail.getSellPrice()));
            } else {
                mCurrentPriceTextView.setText("¥--");
            }
            // Bargain products show their own stock field, and other products show pknum.
            mStockNumTextView.setText((isBargainsGoods ? goodsDetail.stock : goodsDetail.getPknum())+"");
            mClassifyLinearLayout.setVisibility(View.GONE);
        }

        classifySelect.setOnClickCallback(this);

        if (TextUtils.isEmpty(goodsDetail.getContent())) {
            mGoodsDetailLinearLayout.setVisibility(View.GONE);
        } else {
            mGoodsDetailLinearLayout.setVisibility(View.VISIBLE);
            WebViewUtils.loadDataWithBaseURL(webView, this.goodsDetail.getContent());
        }

        // The quantity picker's maximum is item 0's stock, parsed back from the label, for
        // packages and pknum for other products. onSelectClick applies its own cap on top of this.
        if (isUpkeepPackage) {
            mNumberSelect.setOnClickCallback(this, Integer.parseInt(mStockNumTextView.getText().toString()), 1);
        } else {
            mNumberSelect.setOnClickCallback(this, this.goodsDetail.getPknum(), 1);
        }

        // Only the exact string "0" hides the instalment label; any other value, including null,
        // shows it.
        if (TextUtils.equals("0", goodsDetail.getIs_antpay())) {
            mTvStagingFree.setVisibility(View.GONE);
        } else {
            mTvStagingFree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Timer until a bargain starts. It is non-null while pending, and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    private void doCountDown() {
        // The start delay is in seconds and is converted to milliseconds. Ticks do nothing; only
        // the finish matters.
        mCountDownTimer = new CountDownTimer(1000L * goodsDetail.start_left_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Once the start time has passed, reloading lets getHttpData switch to the running
                // countdown branch.
                presenter.getProductDetails(visitData);
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads details each time the activity becomes visible, so prices and bargain state are
        // fresh after returning from other screens.
        presenter.getProductDetails(visitData);
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onEnd(CountdownView cv) {
        // When the end countdown reaches zero, the details are fetched again through onStart.
        onStart();
    }

    /**
     * Window coordinates filled by the one-shot layout listeners in initView. Index 0 is x and
     * index 1 is y.
     */
    private final int[] mAddShoppingCartPositions = new int[2];
    private final int[] mShoppingCartPositions = new int[2];

    private void calculateAnimPoint(int num) {
        // A temporary badge the size of the add button, showing "+quantity". It is added to the
        // root layout and removed when its path ends.
        RoundTextView view = new RoundTextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mAddGoodsTextView.getWidth(), mAddGoodsTextView.getHeight());
        view.setLayoutParams(layoutParams);
        view.setText("+" + mNumberSelect.getSelectNum());
        view.setTextSize(6);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.white));
        view.setRoundColor(getResources().getColor(R.color.main_color));
        int addShopX = mAddShoppingCartPositions[0];
        int addShopY = mAddShoppingCartPositions[1];
        // Despite its name, this offset is the status bar height plus the toolbar height, and it
        // is used only for the end point.
        int statusHeight = UIUtils.getStatusHeight() + mToolbar.getHeight();
        int startX = addShopX;
        // Starts the badge half a button height above the add button's window y, corrected by the
        // status bar. The window y counts from the top of the screen.
        int startY = addShopY - mAddGoodsTextView.getHeight() / 2 - UIUtils.getStatusHeight();
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        mRootRelativeLayout.addView(view);
        int endX = mShoppingCartPositions[0];
        int endY = mShoppingCartPositions[1] + mGoodsNumTextView.getHeight() / 2 - statusHeight;
        PointF startPoint = new PointF(startX, startY);
        PointF endPoint = new PointF(endX, endY);
        // The control point sits midway in x at a fixed 200dp y, which bends the path. For
        // example, with startX 600 and endX 40, the control x is 320. Integer division drops any
        // half pixel.
        PointF controlPoint = new PointF((startX + endX) / 2, UIUtils.dp2px(this, 200));
        doAnim(view, startPoint, endPoint, controlPoint, num);
    }

    private void doAnim(final RoundTextView view, PointF s, PointF e, PointF c, int num) {
        // Each frame moves the badge to the Bezier point for that fraction. The scale and alpha
        // animators run alongside it.
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new BezierEvaluator(c), s, e);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF curPoint = (PointF) animation.getAnimatedValue();
                view.setTranslationX(curPoint.x);
                view.setTranslationY(curPoint.y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the badge keeps the root layout free of leftovers from repeated adds.
                // The label shows the final count once the badge lands.
                mRootRelativeLayout.removeView(view);
                mGoodsNumTextView.setText("购物车(" + num + ")");
            }
        });

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 0.4f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 0.4f);
        ObjectAnimator alpAnim = ObjectAnimator.ofFloat(view, "Alpha", 1.0f, 0.4f);

        AnimatorSet animSet = new AnimatorSet();
        // The path, both scales and the alpha all run for 500 ms, shrinking the badge to 40% size
        // and opacity on its way.
        animSet.playTogether(valueAnimator, scaleXAnim, scaleYAnim, alpAnim);
        animSet.setDuration(500);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The cart icon wiggles only after the whole set has finished.
                doShoppingCartAnim();
            }
        });
        animSet.start();
        view.doAnim(200);
    }

    private void doShoppingCartAnim() {
        // The cart icon tilts 30 degrees each way and settles back to 0 within 200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mShoppingCartImageView, "rotation", 0f, 30f, -30f, 0f);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    /**
     * Maps the animation fraction t to a point on a quadratic Bezier curve through a fixed control
     * point. It returns the start point at t = 0 and the end point at t = 1.
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF mControlPoint;

        public BezierEvaluator(PointF controlPoint) {
            this.mControlPoint = controlPoint;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            return BezierUtil.calculateBezierPointForQuadratic(t, startValue, mControlPoint, endValue);
        }

    }

    private boolean addToShoppingCart(boolean isBuyImmediately,  String stock) {
        // Sends the current product, classify, item index, quantity, type and mode to the
        // presenter. The stock text must parse as an int, or Integer.parseInt throws
        // NumberFormatException before any request.
        return presenter.addShopping(goodsDetail, classifyTitle, isUpkeepPackage, selectClassify, mNumberSelect.getSelectNum(), visitData.getType(), isBuyImmediately, isBargainsGoods, Integer.parseInt(stock));
    }

    /**
     * Starts as true, so the first count after creation does not animate.
     */
    private boolean isOnResume = true;

    private void updateShoppingCartCount() {
        // The count arrives later through getItemCount.
        presenter.getGoodsItemsCount();
    }


    @Override
    public void onRetryClick(ContextData data) {
        presenter.getProductDetails(visitData);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getProductDetails(visitData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver in onCreate and stops the end countdown and start timer.
        unregisterReceiver(myBroadcast);
        mCountdownView.stop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Any of the three payment actions closes this screen.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }


    private void sendNzEvent() {
        // Reports a submit-order tap with the category, the chosen classify title, the product
        // name and its sell price.
        NzEvent event = new NzEvent("APP_localShopSubmitOrderTap");
        event.setPropValue("ProductBroadCategory", visitData.getType().getValuse());
        event.setPropValue("ProductSubclass", classifyTitle);
        event.setPropValue("ProductName", goodsDetail.getTitle());
        event.setPropValue("ProductPrice", goodsDetail.getSellPrice());
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }


}
