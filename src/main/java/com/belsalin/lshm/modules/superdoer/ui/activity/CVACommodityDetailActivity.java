/*
 * Shows one commodity's details and lets the user buy it, add it to the cart or submit it as share
 * info. The goods id, share flag and share bean come from the launching Intent. While a skeleton
 * placeholder is shown, the presenter loads the detail, and the result fills the image, prices,
 * stock, instalment badge and HTML content. The add-to-cart and buy-now buttons both open a
 * specification dialog and then an agreement dialog, and the shared isBuyNow flag decides whether
 * agreeing opens the order screen or adds to the cart. In share mode the chosen specification is
 * committed as share info instead. After a successful cart add, a "+1" badge flies along a curve
 * from the add button to the cart, using window positions captured once after the first layout.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityDetailBean;
import com.belsalin.lshm.modules.superdoer.presenter.CVACommodityDetailPresenter;
import com.belsalin.lshm.modules.superdoer.view.ICVACommodityView;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.BezierUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.WebViewUtils;
import com.belsalin.lshm.widget.CVAAgreementDialog;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.RoundTextView;
import com.belsalin.lshm.widget.SpecificationSelectDialog;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class CVACommodityDetailActivity extends BaseMvpActivity<ICVACommodityView.ICVACommodityDetailView, CVACommodityDetailPresenter> implements ICVACommodityView.ICVACommodityDetailView, SpecificationSelectDialog.OnSureClickListener, CVAAgreementDialog.OnAgreeClickListener, OnRetryClickListion {

    private PriceTypefaceTextView tvYJ;
    private SkeletonScreen mSkeletonScreen;
    /**
     * The extra keys "goodsId", "isShare" and "shareBean" must match the ones read back in
     * parseIntent.
     */
    public static void startUI(BaseActivity context, int goodsId, boolean isShare, ShareBean shareBean) {
        Intent intent = new Intent(context, CVACommodityDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isShare", isShare);
        intent.putExtra("shareBean", shareBean);
        context.startActivity(intent);
    }

    private int mGoodsId;
    private boolean mIsShare;
    private ShareBean mShareBean;

    private RelativeLayout mRootRelativeLayout;
    private RelativeLayout mRlRootView;

    private ImageView mIvPicture;
    private TextView mTvTitle;
    private TextView mTvPrice;
    private TextView mTvStagingFree;
    private TextView mTvStocok;
    private WebView mWebView;
    private LinearLayout mLlShop;
    private LinearLayout mLlShoppingCart;
    private TextView mTvPay;
    private LinearLayout mLlGoodsDetail;
    private FlatButton mFbShare;

    private ImageView mIvShoppingCart;
    private TextView mTvGoodsNum;
    private TextView mTvAddGoods;
    //是否立即购买
    private boolean isBuyNow = true;
    /**
     * Starts as an empty bean rather than null so the click handlers can read status before the
     * detail arrives. getCvaCommodityDetailSuccess later replaces it with whatever the presenter
     * delivers, including null.
     */
    private CVACommodityDetailBean.DataBean mDataBean = new CVACommodityDetailBean.DataBean();

    @Override
    public void parseIntent(Intent intent) {
        // A missing goodsId extra becomes -1, and that value is still sent to the presenter as the
        // goods id.
        mGoodsId = intent.getIntExtra("goodsId", -1);
        mIsShare = intent.getBooleanExtra("isShare", false);
        mShareBean = intent.getParcelableExtra("shareBean");
    }

    @Override
    public CVACommodityDetailPresenter initPressenter() {
        return new CVACommodityDetailPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cva_commodity_details;
    }

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle(getResources().getString(R.string.product_details));
        }

        mRootRelativeLayout = findViewById(R.id.rl_root);
        mRlRootView = findViewById(R.id.switchRoot);

        mIvPicture = findViewById(R.id.iv_picture);
        mTvTitle = findViewById(R.id.tv_title);
        mTvPrice = findViewById(R.id.tv_price);
        tvYJ = findViewById(R.id.yuanJia);
        mTvStagingFree = findViewById(R.id.tv_staging_free);
        mTvStocok = findViewById(R.id.tv_stock);
        mLlGoodsDetail = findViewById(R.id.ll_goods_detail);
        mWebView = findViewById(R.id.webView);

        mIvShoppingCart = findViewById(R.id.iv_shoppingcart);
        mTvGoodsNum = findViewById(R.id.tv_goods_num);
        mLlShop = findViewById(R.id.ll_shop);
        mLlShoppingCart = findViewById(R.id.ll_shoppingCart);
        mTvAddGoods = findViewById(R.id.tv_add_goods);
        mTvPay = findViewById(R.id.tv_pay);
        mFbShare = findViewById(R.id.fb_share);

        mSkeletonScreen = Skeleton.bind(mRlRootView)
                .load(R.layout.common_skeleton_commodity_details)
                .duration(1000)
                .color(R.color.shimmer_color)
                .show();
        // Passes the sharer's UserId, or 0 when there is no share bean. onRetryClick and
        // onEmptyClick repeat the same expression so a reload asks for the same data.
        presenter.getCvaCommodityDetail(mGoodsId, mShareBean == null ? 0 : mShareBean.UserId);

        // Share mode hides the shop bar and shows only the share button. Otherwise the cart count
        // is fetched only for a logged-in user, and a guest sees a count of 0.
        if (mIsShare) {
            mLlShop.setVisibility(View.GONE);
            mFbShare.setVisibility(View.VISIBLE);
        } else {
            if (presenter.isLogin()) {
                // The false flag makes getShoppingCartCountSuc just update the label instead of
                // running the fly-to-cart animation.
                presenter.getShoppingCartCount(false);
            } else {
                mTvGoodsNum.setText("购物车(0)");

            }
            // Records the window coordinates once, after the first layout pass, when the views
            // have real positions. Each listener removes itself so later layouts do not overwrite
            // the values. These coordinates become the start and end points in calculateAnimPoint.
            mTvAddGoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mTvAddGoods.getLocationInWindow(mAddShoppingCartPositions);
                    mTvAddGoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mLlShoppingCart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mLlShoppingCart.getLocationInWindow(mShoppingCartPositions);
                    mLlShoppingCart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        findViewById(R.id.ll_shoppingCart).setOnClickListener(v -> ShoppingCartActivity.startUI(this, true));
        findViewById(R.id.tv_add_goods).setOnClickListener(v -> {
            // A status of 0 is treated as off the shelf, which is also what the empty placeholder
            // bean reports before loading. isBuyNow is set before the dialog opens because
            // onAgreeClick reads it later to choose the path.
            if(mDataBean.status == 0)showWarningMessage("此商品已下架");
            else {
                isBuyNow = false;
                showSelectWindow();
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if(mDataBean.status == 0)showWarningMessage("此商品已下架");
            else {
                isBuyNow = true;
                showSelectWindow();
            }
        });
        // The share button leaves isBuyNow unchanged, because in share mode onSureClick commits
        // share info and never reaches onAgreeClick.
        findViewById(R.id.fb_share).setOnClickListener(v -> showSelectWindow());
    }

    private void showSelectWindow() {
        // Outside share mode, the user needs at least one entry in sn_items before a specification
        // can be chosen. Share mode skips this check.
        if (!mIsShare && mDataBean.getSn_items().size() == 0) {
            ToastUtils.showLong(getApplicationContext(), "您名下无该型号机具，暂不能购买此商品");
            return;
        }
        SpecificationSelectDialog instance = SpecificationSelectDialog.newInstance(mDataBean);
        instance.setOnSureClickListener(this);
        instance.show(getSupportFragmentManager(), "SpecificationSelectDialog");
    }

    @Override
    public void getCvaCommodityDetailSuccess(CVACommodityDetailBean.DataBean dataBean) {
        // The skeleton is hidden on success, failure and error alike, so the placeholder never
        // stays on screen.
        mSkeletonScreen.hide();
        mDataBean = dataBean;
        if (dataBean != null) {
            mFbShare.setClickable(true);
            mLlShoppingCart.setClickable(true);
            mTvAddGoods.setClickable(true);
            mTvPay.setClickable(true);
            GlideUtils.show(mIvPicture, HttpManager.getBaseUrl() + dataBean.img_url);
            mTvTitle.setText(dataBean.name);

            // Prices appear only for logged-in users, and guests see "¥--". When from and to are
            // equal a single price is shown; otherwise the range is formatted as "¥<from>-¥<to>".
            if (UserManager.get().isLogin()){
                if (dataBean.sell_price_from == dataBean.sell_price_to){
                    mTvPrice.setText("¥" + dataBean.sell_price_to);
                }else {
                    mTvPrice.setText(String.format("¥%s-¥%s", dataBean.sell_price_from, dataBean.sell_price_to));
                }

                if (dataBean.price_to == dataBean.price_from){
                    tvYJ.setText("¥" + dataBean.price_from);
                }else {
                    tvYJ.setText(String.format("¥%s-¥%s", dataBean.price_from, dataBean.price_to));
                }
                tvYJ.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);      //中间加上删除线
            }else {
                tvYJ.setText("¥--");
                mTvPrice.setText("¥--");
            }

            mTvStocok.setText("库存" + dataBean.stock +"件");

            // An antpay of 0 hides the interest-free badge. A value such as 3 shows "花呗3期免息".
            if (dataBean.antpay == 0) {
                mTvStagingFree.setVisibility(View.GONE);
            } else {
                mTvStagingFree.setVisibility(View.VISIBLE);
                mTvStagingFree.setText("花呗" + dataBean.antpay + "期免息");
            }

            // Empty content hides the whole goods-detail section. Otherwise the HTML is loaded
            // into the WebView.
            if (TextUtils.isEmpty(dataBean.content)) {
                mLlGoodsDetail.setVisibility(View.GONE);
            } else {
                WebViewUtils.loadDataWithBaseURL(mWebView, dataBean.content);
            }
        } else {
            showErrorStatus();
        }
    }

    @Override
    public void getCvaCommodityDetailFail() {
        mSkeletonScreen.hide();
        showErrorStatus();
    }

    /**
     * Unlike the fail callback, an error only hides the skeleton and leaves the buttons clickable.
     */
    @Override
    public void getCvaCommodityDetailError() {
        mSkeletonScreen.hide();
    }

    @Override
    public void addShoppingCartSuccess(int result) {
        // The count is fetched again with true so the animation runs, and the new count is written
        // to the label when it finishes.
        presenter.getShoppingCartCount(true);
    }

    @Override
    public void getShoppingCartCountSuc(int result, boolean isAddShoppingCartSuc) {
        if (isAddShoppingCartSuc) {
            calculateAnimPoint(result);
        } else {
            mTvGoodsNum.setText("购物车(" + result + ")");
        }
    }

    @Override
    public void commit(HttpResult result) {
        // A Result of 1 means the share was accepted. Any other value shows the server's Msg.
        if (result.Result == 1){
            ToastUtils.showToast(this,"分享成功！");
        }else {
            ToastUtils.showToast(this,"分享失败："+result.Msg);
        }
    }

    @Override
    public void commitError(String result) {
        ToastUtils.showToast(this,"分享失败："+result);
    }

    /**
     * Disables the cart, add, pay and share buttons after a failed or empty load.
     */
    private void showErrorStatus() {
        mFbShare.setClickable(false);
        mLlShoppingCart.setClickable(false);
        mTvAddGoods.setClickable(false);
        mTvPay.setClickable(false);
    }

    @Override
    public void clearData() {
    }

    /**
     * Outside share mode, the chosen specification goes through the agreement dialog before any
     * order or cart action. In share mode it is committed straight away with the share bean.
     */
    @Override
    public void onSureClick(int specificationId, String label, String text,double price) {
        if (!mIsShare){
            CVAAgreementDialog instance = CVAAgreementDialog.newInstance(specificationId, label, text,price);
            instance.setOnAgreeClickListener(this);
            instance.show(getSupportFragmentManager(), "CVAAgreementDialog");
        }else {
            presenter.commitShareInfo(mDataBean.id, specificationId, label, mShareBean);
        }
    }

    @Override
    public void onAgreeClick(int specificationId, String machineId,double price) {
        // Buy-now builds an order model and opens the order form. Add-to-cart sends a request
        // whose success leads back to addShoppingCartSuccess.
        if (isBuyNow) {
            OrderInfoModel orderInfoModel = presenter.getOrderInfoModel(specificationId, machineId, mDataBean,price);
            FillOrderActivity.startUI(this, orderInfoModel);
        } else {
            presenter.addToShoppingCart(specificationId, machineId, mDataBean,price);
        }
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getCvaCommodityDetail(mGoodsId, mShareBean == null ? 0 : mShareBean.UserId);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getCvaCommodityDetail(mGoodsId, mShareBean == null ? 0 : mShareBean.UserId);
    }


    /**
     * Each array holds [x, y] in window coordinates, filled by the layout listeners in initView.
     * Both stay at 0,0 in share mode, where those listeners are not registered.
     */
    private final int[] mAddShoppingCartPositions = new int[2];
    private final int[] mShoppingCartPositions = new int[2];

    /**
     * Builds a badge the same size as the cart-count label and places it in the root layout.
     * Window y values are shifted up by the status bar plus toolbar height. For example, with the
     * add button at (600, 1800), the cart at (100, 1800), a label height of 40 and a bar height of
     * 200, start is (600, 1580) and end is (100, 1620). The control point lies midway in x, at
     * 350, with y fixed at 200dp.
     */
    private void calculateAnimPoint(final int count) {
        RoundTextView mRoundTextView = new RoundTextView(this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTvGoodsNum.getWidth(), mTvGoodsNum.getHeight());
        mRoundTextView.setLayoutParams(layoutParams);
        mRoundTextView.setText("+1");
        mRoundTextView.setTextSize(6);
        mRoundTextView.setGravity(Gravity.CENTER);
        mRoundTextView.setTextColor(getResources().getColor(R.color.white));
        mRoundTextView.setRoundColor(getResources().getColor(R.color.main_color));

        //动画起始坐标
        int x = mAddShoppingCartPositions[0];
        int y = mAddShoppingCartPositions[1];

        int titleBarHeight = UIUtils.getStatusHeight() + mToolbar.getHeight();
        // 起始点-中间点-终点
        PointF startF = new PointF(x, y - mTvGoodsNum.getHeight() / 2 - titleBarHeight);
        PointF endF = new PointF(mShoppingCartPositions[0], mShoppingCartPositions[1] + mTvGoodsNum.getHeight() / 2 - titleBarHeight);
        PointF middleF = new PointF((x + mShoppingCartPositions[0]) / 2, UIUtils.dp2px(this, 200));

        mRoundTextView.setTranslationX(startF.x);
        mRoundTextView.setTranslationY(startF.y);
        // The badge is added before the animation starts and is removed in the curve animator's
        // end listener.
        mRootRelativeLayout.addView(mRoundTextView);

        doAnim(mRoundTextView, startF, endF, middleF, count);
    }

    private void doAnim(final RoundTextView mRoundTextView, final PointF startF, PointF endF, PointF middleF, final int count) {
        //创建过渡动画
        ValueAnimator mValueAnimator = ObjectAnimator.ofObject(new BezierEvaluator(middleF), startF, endF);
        mValueAnimator.setDuration(500);
        mValueAnimator.addUpdateListener(animation -> {
            PointF curPoint = (PointF) animation.getAnimatedValue();
            mRoundTextView.setTranslationX(curPoint.x);
            mRoundTextView.setTranslationY(curPoint.y);
        });

        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRootRelativeLayout.removeView(mRoundTextView);
                // The label shows the count passed to calculateAnimPoint only after the badge
                // lands, so it does not change before the animation ends.
                mTvGoodsNum.setText("购物车(" + count + ")");
            }
        });

        // While travelling, the badge shrinks and fades from 1.0 to 0.4 at the same time.
        ObjectAnimator mObjectAnimator1 = ObjectAnimator.ofFloat(mRoundTextView, "ScaleX", 1.0f, 0.4f);
        ObjectAnimator mObjectAnimator2 = ObjectAnimator.ofFloat(mRoundTextView, "ScaleY", 1.0f, 0.4f);
        ObjectAnimator mObjectAnimator3 = ObjectAnimator.ofFloat(mRoundTextView, "Alpha", 1.0f, 0.4f);

        //动画集合
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mValueAnimator, mObjectAnimator1, mObjectAnimator2, mObjectAnimator3);
        // The set's 500 ms duration applies to all four child animators, whatever durations they
        // had.
        mAnimatorSet.setDuration(500);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The cart wiggle starts only after the whole set ends, so it follows the badge's
                // arrival.
                doShoppingCartAnim();
            }
        });
        mAnimatorSet.start();
        mRoundTextView.doAnim(200L);
    }

    private void doShoppingCartAnim() {
        // Rotates the cart icon through 0, 30, -30 and back to 0 degrees in 200 ms, so it ends
        // level.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mIvShoppingCart, "rotation", 0f, 30f, -30f, 0f);
        mAnimator.setDuration(200);
        mAnimator.start();
    }

    /**
     * Keeps one fixed control point and, for each fraction, delegates to BezierUtil's quadratic
     * calculation between the start and end values.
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

}
