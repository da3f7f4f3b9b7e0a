/*
 * Shows a store's goods by category. A one-shot location lookup asks the presenter for stores at
 * the found coordinates, and the first store is taken. Its top-level categories fill the left
 * list, and the goods of the first category fill the right list, with tabs built from the goods
 * data. Each success callback starts the next request, so picking another category, or another
 * store through the map screen, reruns the chain from that step. Tabs and goods rows are kept in
 * step both ways, and isClick stops scroll-driven tab changes while a tab-driven scroll runs.
 * Tapping a goods row opens its detail screen and sends an analytics event.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.adapter.CategoryGoodsAdapter;
import com.belsalin.lshm.modules.unmannedwarehouse.adapter.PrimaryAdapter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryGoodsBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsModel;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.modules.unmannedwarehouse.presenter.CategoryPresenter;
import com.belsalin.lshm.modules.unmannedwarehouse.utils.CategoryGoodsBeanUtils;
import com.belsalin.lshm.modules.unmannedwarehouse.view.CategoryView;
import com.belsalin.lshm.utils.LocationUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.zalneria.permission.annotation.APermission;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseMvpActivity<CategoryView, CategoryPresenter> implements CategoryView, OnItemClickListener, PrimaryAdapter.OnItemSelectedListener, TabLayout.OnTabSelectedListener, CategoryGoodsAdapter.OnItemClickListener {

    @Override
    public CategoryPresenter initPressenter() {
        return new CategoryPresenter();
    }

    /**
     * The permission annotation ties launching this screen to fine location, which the location
     * lookup started in fillData relies on.
     */
    @APermission(permissions = {Manifest.permission.ACCESS_FINE_LOCATION})
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, CategoryActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 搜索框
     */
    LinearLayout mLlSearch;
    /**
     * 定位地址
     */
    TextView mTvLocation;
    /**
     * 父节点菜单列表
     */
    RecyclerView mRvPrimary;
    /**
     * 二级菜单导航栏
     */
    TabLayout mTabMenu;
    /**
     * 二级菜单列表
     */
    RecyclerView mRvSecondary;

    private LinearLayoutManager mManager;

    /**
     * Kept as an ArrayList because putParcelableArrayListExtra needs one when the stores are
     * passed to StoreMapActivity. Its isCheck flags are rewritten before each launch.
     */
    private final ArrayList<StoreBean> mStoreBeans = new ArrayList<>();
    /**
     * Left-hand category list and the list handed to PrimaryAdapter. It is final and is cleared
     * and refilled in place, never reassigned.
     */
    private final List<CategoryBean> mCategoryList = new ArrayList<>();
    /**
     * 父节点菜单列表适配器
     */
    private PrimaryAdapter mPrimaryAdapter;
    private AMapLocationClient locationClient = null;

    /**
     * Index into mCategoryList of the highlighted category. It is reset to 0 whenever a new store
     * is chosen.
     */
    private int currentPosition = 0;
    /**
     * store_no of the current store, sent with every category and goods request.
     */
    private String mStoreNo;
    /**
     * Flat rows for the right-hand list, title rows included. The tab mapping, the scroll listener
     * and goods taps all index this list by adapter position.
     */
    private final List<GoodsModel> mGoodsModelList = new ArrayList<>();
    /**
     * Set once a store list has arrived, and checked before the store picker can open.
     */
    private boolean isLocationSuccess;
    /**
     * True from a tab selection until the goods list stops scrolling, so the scroll listener does
     * not fight the tab-driven scroll.
     */
    private boolean isClick = false;
    /**
     * 商品列表适配器
     */
    private CategoryGoodsAdapter mGoodsAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_category;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Privacy consent is registered before super.onCreate and so before fillData builds the
        // location client, because the AMap location SDK requires these calls before a client is
        // created.
        privacyCompliance();
        super.onCreate(savedInstanceState);
    }

    private void privacyCompliance() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }


    @Override
    public void fillData() {
        locationClient = LocationUtils.initLocationClientGD(this, locationListener);
        // The location answer starts the whole loading chain through the listener below.
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // The client exists only after fillData has run, hence the null check.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mRvPrimary = (RecyclerView) findViewById(R.id.rv_primary);
        mTabMenu = (TabLayout) findViewById(R.id.tab_menu);
        mRvSecondary = (RecyclerView) findViewById(R.id.rv_secondary);

        mRvPrimary.setLayoutManager(new LinearLayoutManager(this));
        mPrimaryAdapter = new PrimaryAdapter(R.layout.rv_item_primary, mCategoryList);
        mRvPrimary.setAdapter(mPrimaryAdapter);

        mManager = new LinearLayoutManager(this);
        mRvSecondary.setLayoutManager(mManager);
        mGoodsAdapter = new CategoryGoodsAdapter(this, mGoodsModelList);
        mRvSecondary.setAdapter(mGoodsAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        findViewById(R.id.tv_search).setOnClickListener(v -> ToastUtils.showShort(this, "请输入关键字搜索"));

        findViewById(R.id.rl_location).setOnClickListener(v -> {
            // Until a store list has arrived there is nothing to choose from, so the tap only
            // shows a toast.
            if (!isLocationSuccess) {
                showInforToast("定位中...");
                return;
            }

            // Marks as checked each store whose name equals the shown location text and unchecks
            // the rest. Duplicate names would all be checked.
            for (StoreBean storeBean : mStoreBeans) {
                if (TextUtils.equals(mTvLocation.getText().toString(), storeBean.name)) {
                    storeBean.isCheck = true;
                } else {
                    storeBean.isCheck = false;
                }
            }

            Intent intent = new Intent(CategoryActivity.this, StoreMapActivity.class);
            intent.putParcelableArrayListExtra("storeBeans", mStoreBeans);
            intent.putExtra("tag", 0);
            // The chosen store comes back in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE);
        });

    }

    /**
     * 定位监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or a nonzero error code still requests stores, passing 0 and 0 as
            // coordinates, so the page loads even without a position.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    //位置信息
                    presenter.getStore(location.getLongitude(), location.getLatitude());
                } else {
                    presenter.getStore(0, 0);
                }
            } else {
                presenter.getStore(0, 0);
            }
            // One answer per start: a later failed update would reset the chosen store.
            locationClient.stopLocation();
        }
    };

    @Override
    public void initListeners() {
        mLlSearch.setOnClickListener(v -> StoreSearchActivity.startUI(this));

        mPrimaryAdapter.setOnItemClickListener(this);

        mPrimaryAdapter.setItemSelectedListener(this);

        mTabMenu.addOnTabSelectedListener(this);

        mRvSecondary.addOnScrollListener(scrollListener());

        mGoodsAdapter.setOnItemClickListener(this);

    }


    @Override
    public void getStoreSuccess(List<StoreBean> list) {
        isLocationSuccess = true;
        mStoreBeans.clear();
        mStoreBeans.addAll(list);
        // The first store in the answer becomes the current one: its name is shown as the
        // location, and its store_no is used for all later requests.
        mTvLocation.setText(list.get(0).name);
        mStoreNo = list.get(0).store_no; //拿第一个点服务点
        presenter.getPrimary(list.get(0).store_no);
    }

    @Override
    public void getPrimarySuccess(List<CategoryBean> list) {
        mCategoryList.clear();
        mCategoryList.addAll(list);
        mPrimaryAdapter.notifyDataSetChanged();

        // Goods for index 0 are loaded, matching currentPosition, which is 0 at start and after
        // every store change.
        presenter.getGoods(mStoreNo, list.get(0).id);
    }

    @Override
    public void getPrimaryFail(String msg) {
        showErrorSnackbar(msg);
        mCategoryList.clear();
        mPrimaryAdapter.notifyDataSetChanged();

        // With no categories, goods are still requested for the current store with category id -1,
        // so the right side is refreshed rather than keeping the previous category.
        presenter.getGoods(mStoreNo, -1);
    }

    @Override
    public void getGoodsSuccess(List<CategoryGoodsBean> list) {
        CategoryGoodsBeanUtils goodsBeanUtils = new CategoryGoodsBeanUtils();
        //Tab 导航
        List<CategoryBean> tabNames = goodsBeanUtils.getTabNames(list);
        // Old tabs are removed first so each goods load replaces the tab row instead of appending
        // to it.
        mTabMenu.removeAllTabs();
        for (int i = 0; i < tabNames.size(); i++) {
            TabLayout.Tab tab = mTabMenu.newTab();
            // Only tab 0 is built with the selected look.
            View view = getCustomView(i == 0, tabNames.get(i).title);
            tab.setCustomView(view);
            tab.setTag(i);
            mTabMenu.addTab(tab);
        }

        //商品列表
        List<GoodsModel> goodsModelList = goodsBeanUtils.getGoodsData(list);
        mGoodsModelList.clear();
        mGoodsModelList.addAll(goodsModelList);
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsFail(String msg) {
        showErrorSnackbar(msg);
        mTabMenu.removeAllTabs();
        mGoodsModelList.clear();
        mGoodsAdapter.notifyDataSetChanged();
    }

    public View getCustomView(boolean isSelected, String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.base_custom_pager_nav, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(name);
        // An empty or null name gets no styling and leaves tabName unchanged.
        if (!TextUtils.isEmpty(name)) {
            if (isSelected) {
                tvTitle.setTextColor(getResources().getColor(R.color.green));
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_tab_nav_selected));
                // tabName is set only here, for the first tab of each goods load, and tab
                // selection never changes it. Goods taps and analytics events therefore report
                // that first tab's title.
                tabName = name;
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.black_22));
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_tab_nav_normal));
            }
        }
        return view;
    }

    String tabName;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentPosition = position;
        // Redraws every row so styling that compares against currentPosition, as onItemSelected
        // does, moves to the tapped category.
        mPrimaryAdapter.notifyDataSetChanged();
        presenter.getGoods(mStoreNo, mCategoryList.get(position).id);
    }

    @Override
    public void onItemSelected(BaseViewHolder viewHolder, int position) {
        View layout = viewHolder.getView(R.id.rl_bg_item);
        TextView tvTitle = viewHolder.getView(R.id.tv_name);
        // Only the row at currentPosition gets the large, bold, black style; every other row gets
        // the normal gray one, so each call fully restyles its row.
        if (position == currentPosition) {
            //选中
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setTextSize(18);
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            layout.setBackground(getDrawable(R.drawable.shape_checked));
        } else {
            //未选中
            tvTitle.setTextColor(getColor(R.color.gray_text));
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            layout.setBackground(getDrawable(R.drawable.shape_normal));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setTextColor(getColor(R.color.green));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setBackground(getDrawable(R.drawable.bg_tab_nav_selected));
        }
        // Blocks onScrolled from reselecting tabs until this scroll settles, so rows passing the
        // top during the scroll don't pull the selection back.
        isClick = true;
        int lastPosition;
        int itemLastPosition;
        // Tab index i is treated as goods row i+1, so tab 2 targets row 3. onScrolled applies the
        // reverse mapping.
        int position = tab.getPosition() + 1;
        int firstVisibleItem = mManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mManager.findLastVisibleItemPosition();

        // Rows off screen in either direction are reached with smoothScrollToPosition.
        if (position > lastVisibleItem) {
            mRvSecondary.smoothScrollToPosition(position);
        } else {
            if (position < firstVisibleItem) {
                mRvSecondary.smoothScrollToPosition(position);
            } else {
                // The target is on screen, so its child index is its offset from the first visible
                // row: with first visible 4 and target 6, that gives child 2. Scrolling by that
                // child's top brings it to the top edge, which smoothScrollToPosition does not do
                // for a row already in view.
                lastPosition = position - firstVisibleItem;
                itemLastPosition = mRvSecondary.getChildAt(lastPosition).getTop();
                mRvSecondary.smoothScrollBy(0, itemLastPosition);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setTextColor(getColor(R.color.black_22));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitle.setBackground(getDrawable(R.drawable.bg_tab_nav_normal));

        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private RecyclerView.OnScrollListener scrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle means the tab-driven scroll or any fling has ended, so scroll-based tab
                // syncing resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isClick) {
                    int firstVisibleItem = mManager.findFirstVisibleItemPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when no row is visible.
                    if (firstVisibleItem < 0) {
                        return;
                    }
                    // Row 1 at the top selects tab 0 directly, without checking isTitle.
                    if (firstVisibleItem - 1 == 0) {
                        int position = mTabMenu.getSelectedTabPosition();
                        if (position != 0) {
                            mTabMenu.getTabAt(0).select();
                        }
                    } else {
                        // Only a title row reaching the top moves the selection: a title at row p
                        // selects tab p-1, so a title at row 4 selects tab 3.
                        if (mGoodsModelList.get(firstVisibleItem).isTitle) {
                            int position = mTabMenu.getSelectedTabPosition();
                            // getTabAt returns null for an index outside the tabs, such as -1 when
                            // a title sits at row 0, so such rows select nothing.
                            if (firstVisibleItem - 1 != position && mTabMenu.getTabAt(firstVisibleItem - 1) != null) {
                                mTabMenu.getTabAt(firstVisibleItem - 1).select();
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is read against mGoodsModelList, the list handed to the goods adapter.
        GoodsModel model = mGoodsModelList.get(position);
        // Uses an empty category title when mCategoryList has no entry at currentPosition.
        SsspGoodsDetailActivity.startUI(this, model.store_no, model.goods_no, currentCategoryTitle(), tabName);
        sendNZEvent(model);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return for REQUEST_CODE with result code 103 that carries a store in the
        // "address" extra is handled. Anything else keeps the current store.
        if (requestCode == REQUEST_CODE && resultCode == 103) {
            Bundle extras = data.getExtras();

            StoreBean storeBean = extras.getParcelable("address");
            if (storeBean != null) {
                // Resetting the index highlights the new store's first category, which
                // getPrimarySuccess then loads goods for.
                currentPosition = 0;
                mTvLocation.setText(storeBean.name);
                mStoreNo = storeBean.store_no;
                presenter.getPrimary(storeBean.store_no);
            }
        }
    }

    private String currentCategoryTitle() {
        // The bounds check keeps the lookup valid when getPrimaryFail has cleared the categories
        // or the index no longer fits the list.
        if (currentPosition >= 0 && currentPosition < mCategoryList.size()) {
            return mCategoryList.get(currentPosition).title;
        }
        return "";
    }

    private void sendNZEvent(GoodsModel model) {
        // Records the goods tap with the category title, tabName, the product name, the price
        // turned into text, and the shown service point name.
        NzEvent nzEvent = new NzEvent("APP_noOneWarehouseTap");
        nzEvent.setPropValue("ProductBroadCategory", currentCategoryTitle());
        nzEvent.setPropValue("ProductSubclass", tabName);
        nzEvent.setPropValue("ProductName", model.name);
        nzEvent.setPropValue("ProductPrice", model.price + "");
        nzEvent.setPropValue("ServicePointName", mTvLocation.getText().toString());
        NzAnalyticsSDK.getInstance().trackEvent(nzEvent);
    }
}
