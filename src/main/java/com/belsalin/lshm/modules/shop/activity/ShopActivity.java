/*
 * Shows a shop home page: a toolbar with search, a header with an auto-turning ad banner and up to
 * five menu shortcut slots, and a two-column grid of goods loaded page by page through
 * PeiJianPresenter. initView builds the header and starts the ad, menu and first goods requests.
 * The presenter answers through the view callbacks getAdvertisement, getAppMenuSuccess,
 * getHttpData and getMessageNum, which fill the shared lists datas, advertisementDatas and
 * mClassifyTitle. Taps on shortcuts, banner pages and goods read those lists to open other pages.
 * A receiver registered in onCreate and removed in onDestroy closes the page when any of three
 * payment result actions is broadcast.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.ShareOrderActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.home.model.SignDBData;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.modules.shop.adapter.GoodsAdapter;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.MenuBean;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.PeiJianPresenter;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.activity.CategoryActivity;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.zalneria.permission.annotation.APermission;
import com.zalneria.permission.annotation.APermissionDenied;
import com.zalneria.permission.annotation.APermissionRationale;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves as the presenter's view, as the banner's holder factory and as the ad view,
 * and overrides the list, refresh and paging hooks of BaseListActivity.
 */
public class ShopActivity extends BaseListActivity<IHomeParentView.IPeiJianView, PeiJianPresenter> implements IHomeParentView.IPeiJianView, CBViewHolderCreator, IOtherView.IAdverdisement {
    GoodsAdapter adapter;
    ConvenientBanner advertisement;
    ImageView btnShoppingCar;
    LinearLayout xinPin;
    LinearLayout teJia;
    LinearLayout mLlUnmannedWarehouse;
    View headView;
    /**
     * Goods for the grid: getHttpData appends to it, clearData empties it, and the item click
     * listener indexes it by position.
     */
    ArrayList<GoodsDetail> datas = new ArrayList<>();
    List<BannerAdData> advertisementDatas = new ArrayList<>();
    /**
     * Stays empty until getAppMenuSuccess fills it, so a shortcut tapped before then returns
     * without doing anything.
     */
    List<MenuBean.DataBean> mClassifyTitle = new ArrayList<>();
    TextView tvMsgNum;

    private TextView mTvUnmannedWarehouse,mTvNewProducts,mTvBargainPrice, mTvHose,mTvCategory;
    private LinearLayout mLlHose, mLlCategory;
    /**
     * mTitle holds the last title passed to toPage for type 5, so the permission dialog can retry
     * with it.
     */
    private String titleUnmannedWarehouse, titleBargainPrice, titleHose,mTitle;


    /**
     * The title travels as the "title" extra; initView falls back to a string resource when the
     * extra is missing or empty.
     */
    public static void startUI(Activity activity, String title) {
        Intent intent = new Intent(activity, ShopActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 注册支付结果广播，收到后关闭页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // The receiver overload that takes an export flag exists only from API 33, so older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myBroadcast,intentFilter,Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(myBroadcast,intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the receiver is not left attached after the
        // page is destroyed.
        unregisterReceiver(myBroadcast);
    }

    /**
     * Field initializers run at construction, before onCreate, so both objects exist at
     * registration time even though they are declared below it.
     */
    IntentFilter intentFilter = new IntentFilter();
    MyBroadcast myBroadcast = new MyBroadcast();
    /**
     * The intent's action is not checked: any of the three payment actions in the filter closes
     * the page.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    public PeiJianPresenter initPressenter() {
        return new PeiJianPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        btnShoppingCar = (ImageView) findViewById(R.id.btn_shopping_cart);

        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            mToolbar.setTitle(getString(R.string.pei_jian));
        } else {
            mToolbar.setTitle(title);
        }
        mToolbar.setBack(this);
        // The click listener ignores which item was tapped, so this single search action, added
        // with id 0, is what opens SearchActivity.
        mToolbar.addAction(0, "", R.drawable.ic_search_black_24dp);
        mToolbar.setOnMenuItemClickListener(item -> {
            SearchActivity.startUI(ShopActivity.this);
            return true;
        });


        // The header is inflated once and attached as a recycler header; initHeadView binds its
        // views before any data arrives.
        headView = UIUtils.getInflaterView(ShopActivity.this, R.layout.activity_pei_jia_head);
        tvMsgNum = headView.findViewById(R.id.tv_message_num);

        initHeadView(headView);


        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(ShopActivity.this).sizeResId(R.dimen.dp_5).colorResId(R.color.gray_ee).build());
        listSwipeView.getRecyclerView().addHeaderView(headView);

        // The menu is requested with 8, the value getAppMenuSuccess checks on the first entry; the
        // goods request passes true, the same flag used for refresh.
        presenter.getAdvertisement(3);
        presenter.getAppMenu(8);
        presenter.getHttpContent(true);


      // The cart button is shown and wired only when App.isCatUI is set; otherwise it is removed
      // from the layout.
      if (!App.isCatUI) {
          btnShoppingCar.setVisibility(View.GONE);
      } else {
          btnShoppingCar.setVisibility(View.VISIBLE);
          btnShoppingCar.setOnClickListener(v -> ShoppingCartActivity.startUI(ShopActivity.this, true));
      }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the unread count on every resume, so the count is fetched again after
        // returning from other pages.
        presenter.getRedPointNum();
    }

    /**
     * Only looks up header views; their visibility and content are set later by getAppMenuSuccess
     * and getAdvertisement.
     */
    private void initHeadView(View headView) {
        advertisement = (ConvenientBanner) headView.findViewById(R.id.advertisement);
        xinPin = (LinearLayout) headView.findViewById(R.id.xinPin);
        mTvNewProducts = (TextView) headView.findViewById(R.id.tv_new_product);
        teJia = (LinearLayout) headView.findViewById(R.id.teJia);
        mTvBargainPrice = (TextView) headView.findViewById(R.id.tv_bargain_price);
        mLlUnmannedWarehouse = (LinearLayout) headView.findViewById(R.id.ll_unmanned_warehouse);
        mTvUnmannedWarehouse = (TextView) headView.findViewById(R.id.tv_unmanned_warehouse);
        mLlHose = (LinearLayout) headView.findViewById(R.id.ll_hose);
        mTvHose = (TextView) headView.findViewById(R.id.tv_hose);
        mLlCategory = (LinearLayout) headView.findViewById(R.id.ll_category);
        mTvCategory = (TextView) headView.findViewById(R.id.tv_category);

    }

    /**
     * adapter must already be set by getAdapter when this runs, or the item click registration at
     * the end throws a NullPointerException.
     */
    @Override
    public void initListeners() {
        xinPin.setOnClickListener(v -> {
           // Each slot needs more entries than its index: bargain reads index 2, so with only 2
           // menu entries its tap returns.
           if (mClassifyTitle.size() <= 0) return;
           toPage(mClassifyTitle.get(0).content_type, mClassifyTitle.get(0).title);

        });

        teJia.setOnClickListener(v -> {
            if (mClassifyTitle.size() <= 2) return;
            toPage(mClassifyTitle.get(2).content_type, mClassifyTitle.get(2).title);
        });

        mLlUnmannedWarehouse.setOnClickListener(v -> {
            if (mClassifyTitle.size() <= 1) return;
            toPage(mClassifyTitle.get(1).content_type, mClassifyTitle.get(1).title);
        });

        mLlHose.setOnClickListener(v -> {
            if (mClassifyTitle.size() <= 3) return;
            // When entry 3 has content_type 6, the jump uses entry 5, so the menu then needs at
            // least six entries, or the tap does nothing; otherwise the share order page opens.
            if (mClassifyTitle.get(3).content_type == 6){
                if (mClassifyTitle.size() <= 5) return;
                toPage(mClassifyTitle.get(5).content_type, mClassifyTitle.get(5).title);
            } else {
                ShareOrderActivity.startUI(ShopActivity.this);
            }
        });

        mLlCategory.setOnClickListener(v -> {
            if (mClassifyTitle.size() <= 4) return;
            toPage(mClassifyTitle.get(4).content_type, mClassifyTitle.get(4).title);
        });


        // position indexes datas directly; the tap opens goods detail by goods_id and sends an
        // analytics event with a fixed broad category, an empty subclass, and the item's title and
        // price.
        adapter.setOnItemClickListener((parent, view, data, position) -> {
            GoodsDetail detail = datas.get(position);
            GoodsDetailActivity.startUI(ShopActivity.this, new PeiJianVisitData("GetShopActivityById", ProductClassifyEnum.RE_MEN, datas.get(position).getGoods_id()));

            sendNZEvent("热销产品", "", detail.getTitle(), detail.getSellPrice());
        });
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(ShopActivity.this).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_5).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Assigns the field while returning it, so initListeners and getHttpData can reach the
        // adapter later.
        return adapter = new GoodsAdapter(ShopActivity.this, R.layout.item_pri_jian, datas);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row; the divider from getItemDecoration and the vertical divider added
        // in initView space the cells.
        return new GridLayoutManager(ShopActivity.this, 2);
    }

    @Override
    public void getHttpData(List<GoodsDetail> datas, String totalRecords) {
        // Paging stops once the held count equals totalRecords: with "20" and 20 goods held, the
        // list is marked as having no more data and the incoming page is not appended.
        // totalRecords must parse as an int, or NumberFormatException is thrown.
        if (this.datas.size() == Integer.parseInt(totalRecords)) {
            listSwipeView.getRecyclerView().noData();
            listSwipeView.getRecyclerView().setDataSize(Integer.parseInt(totalRecords));
            return;
        }
        // Otherwise the page is appended and the whole adapter is redrawn.
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSign(boolean isSucceed) {
        showInforToast("签到成功");
        SignDBData.saveSign();
    }

    @Override
    public void onRefresh() {
        // Refresh, retry and empty taps all pass true; only onLoadding passes false, for the next
        // page.
        presenter.getHttpContent(true);
    }

    @Override
    public void clearData() {
        // Empties the goods list without notifying the adapter.
        datas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true);
    }


    @Override
    public java.lang.Object createHolder() {
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View item, int position, BannerAdData data) {
                presenter.clickTrack(2, data.getId());
                // Routing requires is_link; if it is off, or the type is not 0, 1 or 2, only the
                // click track happens. Type 1 opens goods detail by content_id.
                if (data.getContent_type() == 1 && data.is_link()) {
                    GoodsDetailActivity.startUI(ShopActivity.this, (new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.RE_MEN, data.getContent_id())));
                } else if (data.getContent_type() == 0 && data.is_link()) {
                    String url = data.getRedirect_url();
                    // This one store address needs a login, and navigation stops when
                    // isLogin(true) returns false.
                    if (TextUtils.equals("https://mall.example/Store/Index",url)&&!isLogin(true)){
                        return;
                    }
                    // Only https links whose host passes isMallUrl get a userinfo query parameter
                    // holding String.valueOf of the current user info; other links open unchanged.
                    if (isMallUrl(url))
                        url=  Uri.parse(url).buildUpon().appendQueryParameter("userinfo", String.valueOf(UserManager.get().getUserInfo())).build().toString();
                    WebActivity.startUI(ShopActivity.this,url);
                } else if (data.getContent_type() == 2 && data.is_link()) {
                    // The category depth picks the page: with no child, GoodsCategoryActivity
                    // opens with the ad id; with one level, CategoryShowActivity opens with an
                    // empty subtitle; with two levels, the child title is passed as the subtitle.
                    if (data.getCategory().getChild() == null) {
                        GoodsCategoryActivity.startUI(ShopActivity.this, "", data.getId());
                    } else if (data.getCategory().getChild().getChild() == null) {
                        CategoryShowActivity.startUI(ShopActivity.this, data.getCategory().getId(), data.getCategory().getTitle(), "", data.getId());
                    } else {
                        CategoryShowActivity.startUI(ShopActivity.this, data.getCategory().getId(), data.getCategory().getTitle(), data.getCategory().getChild().getTitle(), data.getId());
                    }
                }

            }
        };
    }


    private static boolean isMallUrl(String url) {
        Uri uri = Uri.parse(url);
        // Scheme and host are compared ignoring case, so an uppercase scheme still matches, while
        // plain http or any other host does not.
        return "https".equalsIgnoreCase(uri.getScheme()) && "mall.example".equalsIgnoreCase(uri.getHost());
    }

    private void toPage(int content_type, String title) {
        // Types outside 1 to 6 do nothing.
        switch (content_type) {
            case 1:
                NewProductActivity.startUI(ShopActivity.this, title);
                break;

            case 2:
                BargainsActivity.startUI(ShopActivity.this, title);
                break;

            case 3:
                GoodsCategoryActivity.startUI(ShopActivity.this, title, -1);
                break;

            case 4:
                HoseActivity.startUI(ShopActivity.this, title);
                break;

            case 5:
                // The title is saved in mTitle so that showTipDialog's retry can pass it back into
                // applyPermission.
                mTitle = title;
                applyPermission(title);
                break;

            case 6:
                // The order list needs a login; without one, nothing opens and no click is
                // tracked.
                if (!isLogin(true)) {
                    return;
                }
                MeOrderActivity.startUI(ShopActivity.this, 0);
                presenter.clickTrack(1, 121);
                break;

        }
    }

    /**
     * Annotated to request fine location; both the denied and the rationale callbacks below lead
     * to showTipDialog.
     */
    @APermission(permissions = {Manifest.permission.ACCESS_FINE_LOCATION})
    public void applyPermission(String title) {
        CategoryActivity.startUI(ShopActivity.this);
    }

    @APermissionDenied
    public void onPermissionDenied() {
        showTipDialog();
    }

    @APermissionRationale
    public void onPermissionRationale() {
        showTipDialog();
    }

    private void showTipDialog() {
        // The positive button retries applyPermission with mTitle; the negative button still opens
        // CategoryActivity, without the permission.
        new MaterialDialog(ShopActivity.this, ModalDialog.INSTANCE)
                .title(R.string.dialog_title, "提示")
                .message(null, "需要定位权限才能使用该功能，是否重新授权？", null)
                .positiveButton(null, "确定", kMaterialDialog -> {
                    applyPermission(mTitle);
                    return null;
                })
                .negativeButton(null, "残忍拒绝", kMaterialDialog -> {
                    CategoryActivity.startUI(ShopActivity.this);
                    return null;
                }).show();
    }

    /*广告*/
    @Override
    public void getAdvertisement(List<BannerAdData> data) {
        // Appends rather than replaces, so a second response adds its pages after the first before
        // the banner is reset with the whole list, turning at an interval of 5000.
        advertisementDatas.addAll(data);
        advertisement.setPages(this, advertisementDatas);
        advertisement.startTurning(5000);
    }

    /**
     * Only a list whose first entry has type 8 is used, matching the request getAppMenu(8); an
     * empty list binds nothing. Entries are kept in order, and slots map as 0 new products, 1
     * unmanned warehouse, 2 bargain, 3 hose, 4 category. With 3 entries hose and category are
     * hidden, with 4 only category is hidden, and with 5 or more all show. Fewer than 3 binds nothing.
     */
    @Override
    public void getAppMenuSuccess(List<MenuBean.DataBean> list) {
        // Each success appends to mClassifyTitle, so a repeated response makes the list longer;
        // slots hidden here are never made visible again.
        if (!list.isEmpty() && list.get(0).type == 8) {
            mClassifyTitle.addAll(list);
            if (list.size() > 2) {
                if (list.size() == 3) {
                    mLlHose.setVisibility(View.GONE);
                    mLlCategory.setVisibility(View.GONE);
                } else if (list.size() == 4) {
                    mLlCategory.setVisibility(View.GONE);
                }

                // Each slot's first child must be an ImageView, or the cast throws
                // ClassCastException.
                ImageView im1 = (ImageView) xinPin.getChildAt(0);
                GlideUtils.showCircle(im1, list.get(0).img_url);
                mTvNewProducts.setText(list.get(0).title);

                ImageView im2 = (ImageView) mLlUnmannedWarehouse.getChildAt(0);
                GlideUtils.showCircle(im2, list.get(1).img_url);
                titleUnmannedWarehouse = list.get(1).title;
                mTvUnmannedWarehouse.setText(titleUnmannedWarehouse);


                ImageView im3 = (ImageView) teJia.getChildAt(0);
                GlideUtils.showCircle(im3, list.get(2).img_url);
                titleBargainPrice = list.get(2).title;
                mTvBargainPrice.setText(titleBargainPrice);


                // Sizes 4 and 5 or more both bind the hose slot; only 5 or more also binds
                // category.
                if (list.size() == 4) {
                    ImageView ivHose = (ImageView) mLlHose.getChildAt(0);
                    GlideUtils.showCircle(ivHose, list.get(3).img_url);
                    titleHose = list.get(3).title;
                    mTvHose.setText(titleHose);
                } else if (list.size() >= 5) {
                    ImageView ivHose = (ImageView) mLlHose.getChildAt(0);
                    GlideUtils.showCircle(ivHose, list.get(3).img_url);
                    titleHose = list.get(3).title;
                    mTvHose.setText(titleHose);

                    ImageView im = (ImageView) mLlCategory.getChildAt(0);
                    GlideUtils.showCircle(im, list.get(4).img_url);
                    mTvCategory.setText(list.get(4).title);
                }
            }

        }
    }

    /*消息数目*/
    @Override
    public void getMessageNum(int num) {
        // Zero or negative counts hide the badge.
        if (num > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(Integer.toString(num));
        } else
            tvMsgNum.setVisibility(View.GONE);
    }

    private void sendNZEvent(String categoryBig, String category, String name, String price) {
        // Every tap event has this fixed name and four string properties; the price is sent as the
        // string given.
        NzEvent event = new NzEvent("APP_localShopPrpductTap");
        event.setPropValue("ProductBroadCategory", categoryBig);
        event.setPropValue("ProductSubclass", category);
        event.setPropValue("ProductName", name);
        event.setPropValue("ProductPrice", price);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }
}
