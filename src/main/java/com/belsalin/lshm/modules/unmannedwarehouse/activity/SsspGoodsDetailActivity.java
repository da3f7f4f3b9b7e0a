/*
 * Shows one product's detail for a store and lets the user pick another store, choose a quantity,
 * add the product to the cart or go on to fill an order. The presenter loads the detail by store
 * and goods number into getDetailSucc, which fills the labels, price, stock, selector bounds and
 * HTML content. A single location fix feeds presenter.getStore, whose result becomes the store
 * list for the picker. A store chosen in StoreMapActivity returns through onActivityResult and
 * reloads the detail. Cart counts arrive in getItemCount, and each count after the first one
 * following a resume flies a badge along a Bezier curve to the cart. A payment success, cancel or
 * error broadcast closes the screen.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.SsspGoodsDetailBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.modules.unmannedwarehouse.presenter.SsspGoodsDetailPresenter;
import com.belsalin.lshm.modules.unmannedwarehouse.view.ISsspGoodsDetailView;
import com.belsalin.lshm.utils.LocationUtils;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.BezierUtil;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.WebViewUtils;
import com.belsalin.lshm.widget.NumberSelect;
import com.belsalin.lshm.widget.RoundTextView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

public class SsspGoodsDetailActivity extends BaseMvpActivity<ISsspGoodsDetailView, SsspGoodsDetailPresenter> implements ISsspGoodsDetailView, OnRetryClickListion,
        View.OnClickListener, NumberSelect.OnClickCallback {
    private ImageView picture;
    private TextView title;
    private TextView mCurrentPriceTextView;
    private TextView mOriginalPriceTextView;
    private TextView mStockNumTextView;
    private NumberSelect mNumberSelect;
    private TextView mGoodsNumTextView;
    private TextView mAddGoodsTextView;
    private ImageView mShoppingCartImageView;
    private TextView mPayTextView;
    private RelativeLayout mRootRelativeLayout;
    private LinearLayout mShoppingCartLinearLayout;
    private TextView mTvStagingFree;
    private TextView mTvSsspName;
    private TextView mTvLocation;
    private TextView mTvChoose;
    private LinearLayout mLlGoodsDetail;
    private WebView webView;

    /**
     * mStoreNo starts from the intent and is replaced when the user picks another store in
     * onActivityResult; every detail reload uses its current value.
     */
    private String mGoodsNo;
    private String mStoreNo;
    private UserManager mUserManager;
    private AMapLocationClient mLocationClient;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Last coordinates reported by the location listener. They are stored even when the fix
     * failed, but in that case the store query gets zeros instead.
     */
    private double mLongitude, mLatitude;
    /**
     * Stores offered in the picker. getStoreSuccess fills it in place, and a click on the store
     * label seeds it with the detail's own store when it is still empty.
     */
    private ArrayList<StoreBean> mStoreBeans = new ArrayList<>();
    /**
     * Window coordinates (x, y) of the add button and the cart area. They are captured once after
     * the first layout and used as the animation's start and end.
     */
    private final int[] mAddShoppingCartPositions = new int[2];
    private final int[] mShoppingCartPositions = new int[2];
    /**
     * Stays true until the first cart count after each onResume arrives. That count is shown
     * without animation, and later counts animate.
     */
    private boolean isOnResume = true;
    /**
     * Detail of the product now shown. It is null until getDetailSucc runs, and actions that need
     * it return early while it is null.
     */
    private SsspGoodsDetailBean.DataBean mDataBean;
    /**
     * These actions are registered in onCreate, and myBroadcast is unregistered in onDestroy.
     */
    IntentFilter intentFilter = new IntentFilter();
    MyBroadcast myBroadcast = new MyBroadcast();
    private String categoryBig;
    private String category;

    /**
     * Starts the screen with the store and goods numbers plus two category labels, which are used
     * only in the analytics event sent on add to cart.
     */
    public static void startUI(Activity context, String storeNo, String goodsNo, String categoryBig, String category) {
        Intent intent = new Intent(context, SsspGoodsDetailActivity.class);
        intent.putExtra("storeNo", storeNo);
        intent.putExtra("goodsNo", goodsNo);
        intent.putExtra("categoryBig", categoryBig);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }

    /**
     * Variant without categories, so getStringExtra yields null for both and the analytics event
     * carries null category values.
     */
    public static void startUI(Activity context, String storeNo, String goodsNo) {
        Intent intent = new Intent(context, SsspGoodsDetailActivity.class);
        intent.putExtra("storeNo", storeNo);
        intent.putExtra("goodsNo", goodsNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any of these three payment outcome actions makes MyBroadcast finish this screen.
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // From Android 13, a receiver registered at runtime must declare whether it is exported;
        // older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(myBroadcast, intentFilter, RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(myBroadcast, intentFilter);
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        mStoreNo = intent.getStringExtra("storeNo");
        mGoodsNo = intent.getStringExtra("goodsNo");
        categoryBig = intent.getStringExtra("categoryBig");
        category = intent.getStringExtra("category");
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        updateShoppingCartCount();
    }

    @Override
    public void fillData() {
        // Starts a location request whose listener stops the client after its first callback, so
        // the store query follows from that one result.
        mLocationClient = LocationUtils.initLocationClientGD(this, myListener);
        mLocationClient.startLocation();
    }

    @Override
    public SsspGoodsDetailPresenter initPressenter() {
        return new SsspGoodsDetailPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sssp_goods_detail;
    }

    @Override
    public void initView() {
        mUserManager = UserManager.get();
        mToolbar.setTitle(getString(R.string.chan_pin_details));
        mToolbar.setBack(this);
        // The request uses mStoreNo and mGoodsNo, so parseIntent must already have run.
        presenter.getGoodsDetail(mStoreNo, mGoodsNo);
        mRootRelativeLayout = (RelativeLayout) findViewById(R.id.rl_root);
        picture = (ImageView) findViewById(R.id.iv_picture);
        title = (TextView) findViewById(R.id.title);
        mCurrentPriceTextView = (TextView) findViewById(R.id.tv_price);
        mOriginalPriceTextView = (TextView) findViewById(R.id.yuanJia);
        mNumberSelect = (NumberSelect) findViewById(R.id.numberSelect);
        mGoodsNumTextView = (TextView) findViewById(R.id.tv_goods_num);
        mAddGoodsTextView = (TextView) findViewById(R.id.tv_add_goods);
        mShoppingCartImageView = (ImageView) findViewById(R.id.iv_shoppingcart);
        mShoppingCartLinearLayout = (LinearLayout) findViewById(R.id.ll_shoppingCart);
        mPayTextView = (TextView) findViewById(R.id.tv_pay);
        mTvStagingFree = (TextView) findViewById(R.id.tv_staging_free);
        mStockNumTextView = (TextView) findViewById(R.id.tv_pknum);
        mTvSsspName = (TextView) findViewById(R.id.tv_name);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mTvChoose = (TextView) findViewById(R.id.tv_choose);
        mLlGoodsDetail = (LinearLayout) findViewById(R.id.ll_goods_detail);
        webView = (WebView) findViewById(R.id.webView);

        // Window positions are only valid after layout, so each listener reads its position on the
        // first layout pass and then removes itself. Later layout changes do not update the
        // arrays.
        mAddGoodsTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAddGoodsTextView.getLocationInWindow(mAddShoppingCartPositions);
                mAddGoodsTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mShoppingCartLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mShoppingCartLinearLayout.getLocationInWindow(mShoppingCartPositions);
                mShoppingCartLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initListeners() {
        mTvChoose.setOnClickListener(SsspGoodsDetailActivity.this::onClick);
        mAddGoodsTextView.setOnClickListener(this);
        mPayTextView.setOnClickListener(this);
        mShoppingCartLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_choose) {
            if (mStoreBeans == null) {
                mStoreBeans = new ArrayList<>();
            }

            // With no stores from the location query, the picker gets a single entry built from
            // the detail's own store and marked checked. Without a detail or a store it shows a
            // warning and stops.
            if (mStoreBeans.isEmpty()) {
                SsspGoodsDetailBean.DataBean.StoreBean store = mDataBean == null ? null : mDataBean.getStore();
                if (store == null) {
                    showWarningSnackbar("门店信息获取失败");
                    return;
                }

                StoreBean storeBean = new StoreBean(store.getStore_no(), store.getName(), store.getLocation(), "", true);
                mStoreBeans.add(storeBean);
            } else {
                // Otherwise the checked flag is reset across all stores, so only entries whose
                // name equals the shown store name are checked. Two stores sharing that name would
                // both be checked.
                String currentName = mTvSsspName.getText().toString();
                for (StoreBean storeBean : mStoreBeans) {
                    storeBean.isCheck = TextUtils.equals(currentName, storeBean.name);
                }
            }

            // The list goes out with tag 1 under REQUEST_CODE, and onActivityResult reads the
            // chosen store back.
            Intent intent = new Intent(this, StoreMapActivity.class);
            intent.putParcelableArrayListExtra("storeBeans", mStoreBeans);
            intent.putExtra("tag", 1);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (viewId == R.id.ll_shoppingCart) {
            ShoppingCartActivity.startUI(SsspGoodsDetailActivity.this, true);
        } else if (viewId == R.id.tv_add_goods) {
            // Adding needs a login and loaded detail; if either is missing the click does nothing
            // further here.
            if (!isLogin(true) || mDataBean == null) return;
            addToShoppingCart();
        } else if (viewId == R.id.tv_pay) {
            if (!isLogin(true) || mDataBean == null) return;
            // The order model is built from the loaded detail and the selector's current quantity.
            // Its store number is taken from the detail, not from mStoreNo.
            int selectNum = mNumberSelect.getSelectNum();
            OrderInfoModel orderInfoModel = presenter.getOrderInfoModel(mDataBean, selectNum);
            if (orderInfoModel != null) {
                orderInfoModel.storeNo = mDataBean.getStore_no();
                FillOrderActivity.startUI(this, orderInfoModel);
            } else {
                showWarningSnackbar("订单信息生成失败，请重试");
            }
        }
    }

    /**
     * 添加到购物车
     */
    private boolean addToShoppingCart() {
        // The analytics event is sent before the cart request, so it is recorded whatever the
        // request's outcome.
        sendNZEvent();
        return presenter.addShopping(mDataBean, mNumberSelect.getSelectNum());
    }

    @Override
    public void addShoppingCartSuccess() {
        // Refreshes the cart count. When that count reaches getItemCount with isOnResume false, it
        // starts the fly-to-cart animation.
        this.updateShoppingCartCount();
    }

    @Override
    public void getStoreSuccess(List<StoreBean> list) {
        // Replaces the contents in place, so the list object handed to the picker stays the same.
        mStoreBeans.clear();
        mStoreBeans.addAll(list);
    }

    @Override
    public void getDetailSucc(SsspGoodsDetailBean.DataBean dataBean) {
        if (dataBean == null) return;

        this.mDataBean = dataBean;
        title.setText(mDataBean.getName());
        GlideUtils.show(picture, mDataBean.getImg_url());
        // The list price is always shown. The selling price is shown only to logged-in users, and
        // others see a dash placeholder.
        mOriginalPriceTextView.setText("¥" + mDataBean.getPrice());
        if (mUserManager.isLogin()) {
            mCurrentPriceTextView.setText(String.format("¥%s", mDataBean.getSell_price()));
        } else {
            mCurrentPriceTextView.setText("¥--");
        }

        mStockNumTextView.setText(mDataBean.getStock() + "");
        // The stock is passed as the selector's bound together with 4. This activity is the
        // callback, so onSelectClick clamps each chosen number.
        mNumberSelect.setOnClickCallback(this, mDataBean.getStock(), 4);
        if (mDataBean.getAntpay_period() == 0) {
            // 不支持分期
            mTvStagingFree.setVisibility(View.GONE);
        } else {
            mTvStagingFree.setVisibility(View.VISIBLE);
        }

        // When the detail has no store, the store labels keep their previous text.
        if (dataBean.getStore() != null) {
            mTvSsspName.setText(dataBean.getStore().getName());
            mTvLocation.setText(dataBean.getStore().getLocation());
        }

        // Empty content hides the whole detail section; otherwise the content is loaded into the
        // WebView as markup.
        if (TextUtils.isEmpty(dataBean.getContent())) {
            mLlGoodsDetail.setVisibility(View.GONE);
        } else {
            mLlGoodsDetail.setVisibility(View.VISIBLE);
            WebViewUtils.loadDataWithBaseURL(webView, dataBean.getContent());
        }
    }

    @Override
    public void getItemCount(int count) {
        // Both branches show the count at once. Only the later branch animates, and the end of
        // that animation writes the same text again.
        if (isOnResume) {
            mGoodsNumTextView.setText("购物车(" + count + ")");
            isOnResume = false;
        } else {
            mGoodsNumTextView.setText("购物车(" + count + ")");
            calculateAnimPoint(count);
        }
    }

    /**
     * 找到动画起始点和终点坐标
     */
    private void calculateAnimPoint(int count) {
        // Builds a temporary badge the size of the add button that shows the selected quantity,
        // adds it to the root layout and sends it flying to the cart.
        final RoundTextView view = new RoundTextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mAddGoodsTextView.getWidth(),
                mAddGoodsTextView.getHeight());
        view.setLayoutParams(layoutParams);
        view.setText("+" + mNumberSelect.getSelectNum());
        view.setTextSize(6);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.white));
        view.setRoundColor(getResources().getColor(R.color.main_color));
        //起始点坐标
        int addShoppingCartX = mAddShoppingCartPositions[0];
        int addShoppingCartY = mAddShoppingCartPositions[1];
        // Toolbar plus status bar height, subtracted from the cart's window Y to give a position
        // inside the root layout.
        int toolbarHeight = mToolbar.getHeight() + UIUtils.getStatusHeight();
        int startX = addShoppingCartX;
        // rl_root is the content root and holds the toolbar, so only the status bar lies above it.
        int startY = addShoppingCartY - mAddGoodsTextView.getHeight() / 2 - UIUtils.getStatusHeight();
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        mRootRelativeLayout.addView(view);
        //终点坐标
        int endX = mShoppingCartPositions[0];
        int endY = mShoppingCartPositions[1] + mGoodsNumTextView.getHeight() / 2 - toolbarHeight;
        PointF start = new PointF(startX, startY);
        PointF end = new PointF(endX, endY);
        //控制点坐标
        PointF controll = new PointF((startX + endX) / 2, UIUtils.dp2px(this, 200));
        doAnim(view, start, end, controll, count);
    }

    private void doAnim(final RoundTextView view, PointF start, PointF end, PointF controll, final int count) {
        // ofObject with the custom evaluator interpolates PointF values along the curve, and each
        // update moves the badge by translation rather than by layout.
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new BezierEvaluator(controll), start, end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
            PointF curPoint = (PointF) animation.getAnimatedValue();
            view.setTranslationX(curPoint.x);
            view.setTranslationY(curPoint.y);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the path finishes, the badge is removed from the root and the count text is
                // set again.
                mRootRelativeLayout.removeView(view);
                mGoodsNumTextView.setText("购物车(" + count + ")");
            }
        });

        // Scale and alpha shrink to 0.4 alongside the path. setDuration on the set overrides every
        // child to 500 ms.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "ScaleX", 1, 0.4f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "ScaleY", 1, 0.4f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "Alpha", 1, 0.4f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, objectAnimator1, objectAnimator2, objectAnimator3);
        animatorSet.setDuration(500);
        // The cart icon wiggle starts only after the whole set has ended.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                doShoppingCartAnim();
            }
        });
        animatorSet.start();
        view.doAnim(200);
    }

    /**
     * Evaluates a quadratic Bezier curve with a fixed control point, passing start, control and
     * end to BezierUtil in that order.
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF mControlPoint;

        public BezierEvaluator(PointF controlPoint) {
            mControlPoint = controlPoint;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            return BezierUtil.calculateBezierPointForQuadratic(fraction, startValue, mControlPoint, endValue);
        }
    }

    private void doShoppingCartAnim() {
        // Rotates the cart icon 30 degrees each way and back to rest within 200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mShoppingCartImageView, "rotation",
                0, 30, -30, 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry and empty clicks both reload the detail with the current mStoreNo, which may be a
        // store picked later.
        presenter.getGoodsDetail(mStoreNo, mGoodsNo);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getGoodsDetail(mStoreNo, mGoodsNo);
    }

    @Override
    public boolean onSelectClick(int content) {
        // Relies on mDataBean having been set by getDetailSucc. A request above the purchase limit
        // (the stock when the limit is 0, as in addShopping) is clamped down to it. For example,
        // limit 3 and request 5 give 3 plus a toast.
        int limit = mDataBean.getLimit() == 0 ? mDataBean.getStock() : mDataBean.getLimit();
        if (limit < content) {
            showInforToast("不能超过限购数量或者库存");
            mNumberSelect.setSelectNum(limit);
        } else {
            mNumberSelect.setSelectNum(content);
        }
        return true;
    }

    /**
     * 更新购物车商品数量
     */
    private void updateShoppingCartCount() {
        // Asks the presenter for the cart count; getItemCount is the view callback that displays a
        // count.
        presenter.getGoodsItemsCount();
    }

    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any registered payment action closes this screen; the intent's content is not read.
            finish();
        }
    }

    public class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // With no location object, the store query is sent with zero coordinates and updates
            // stop.
            if (aMapLocation == null) {
                presenter.getStore(0, 0, mGoodsNo);
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                return;
            }

            // Coordinates are stored before the error check, so a failed fix still overwrites
            // them.
            mLongitude = aMapLocation.getLongitude();
            mLatitude = aMapLocation.getLatitude();

            int code = aMapLocation.getErrorCode();
            // Error code 0 means success, and the real coordinates go to getStore; any other code
            // sends zeros.
            if (code == 0) {
                presenter.getStore(mLongitude, mLatitude, mGoodsNo);
            } else {
                String desc = "定位失败，错误码：" + code + "，" + "描述：" + aMapLocation.getErrorInfo();
                presenter.getStore(0, 0, mGoodsNo);
            }
            // Stopping after the first result makes this a single fix rather than continuous
            // tracking.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 103 carries a chosen store, under the key "address". The labels change
        // only when that store is present, and the goods are loaded again from that store.
        if (requestCode == REQUEST_CODE && resultCode == 103) {
            Bundle extras = data.getExtras();
            StoreBean storeBean = extras.getParcelable("address");
            if (storeBean != null) {
                mTvSsspName.setText(storeBean.name);
                mTvLocation.setText(storeBean.location);
                mStoreNo = storeBean.store_no;
                presenter.getGoodsDetail(mStoreNo, mGoodsNo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, then stops and releases the location
        // client if it was created.
        SsspGoodsDetailActivity.this.unregisterReceiver(myBroadcast);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private void sendNZEvent() {
        // Category values come from the intent and may be null. The name and price come from
        // mDataBean, which must be set, and the store name from the shown store label.
        NzEvent event = new NzEvent("APP_noOneWarehouseAddCarTap");
        event.setPropValue("ProductBroadCategory", categoryBig);
        event.setPropValue("ProductSubclass", category);
        event.setPropValue("ProductName", mDataBean.getName());
        event.setPropValue("ProductPrice", mDataBean.getPrice() + "");
        event.setPropValue("ServicePointName", mTvSsspName.getText().toString());
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }

}
