/*
 * Lets the user search goods by keyword and shows the results in a two-column grid that fetches
 * further pages when scrolled. Searching from the button or from the keyboard's search action
 * resets pageIndex to 1 and asks the presenter for that page with FIRST_LOAD. The presenter
 * reports back through getSearchGoodsSuc with the load type it was given. That callback advances
 * pageIndex, then replaces the list, appends to it, shows the empty view or marks the end of the
 * data. Tapping a result opens SsspGoodsDetailActivity with that item's store and goods numbers.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.adapter.StoreSearchAdapter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;
import com.belsalin.lshm.modules.unmannedwarehouse.presenter.StoreSearchPresenter;
import com.belsalin.lshm.modules.unmannedwarehouse.view.StoreSearchView;
import com.belsalin.lshm.utils.SmartRefreshUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索页
 */
public class StoreSearchActivity extends BaseMvpActivity<StoreSearchView, StoreSearchPresenter> implements StoreSearchView, TextView.OnEditorActionListener, SmartRefreshUtils.LoadMoreListener, OnItemClickListener, View.OnClickListener {

    EditText etSearch;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRvGoods;
    /**
     * Initial data handed to the adapter; it stays empty until a search succeeds.
     */
    private final List<GoodsSearchBean> mList = new ArrayList<>();

    private StoreSearchAdapter mSearchAdapter;
    private SmartRefreshUtils mSmartRefreshUtils;
    private View emptyView;
    /**
     * Next page to request, counted from 1. A new search sets it to 1 and each successful response
     * adds one, so once the first page succeeds, a load-more asks for page 2 and then page 3.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    /**
     * Load types sent to the presenter and passed back to getSearchGoodsSuc; only FIRST_LOAD and
     * LOAD_MORE change the list there.
     */
    public final int FIRST_LOAD = 1;//初始加载
    public final int REFRESH = 2;//刷新
    public final int LOAD_MORE = 3;//加载更多

    /**
     * 打开Activity的方法
     *
     * @param mActivity 打开本页面的Activity
     */
    public static void startUI(Activity mActivity) {
        Intent intent = new Intent(mActivity, StoreSearchActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public StoreSearchPresenter initPressenter() {
        return new StoreSearchPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_store_search;
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_search);
        mRvGoods = findViewById(R.id.rv_goods);
        mRefreshLayout = findViewById(R.id.switchRoot);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it when a search yields nothing.
        emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view, (ViewGroup) mRvGoods.getParent(), false);
        mSmartRefreshUtils = SmartRefreshUtils.with(mRefreshLayout);
        mSmartRefreshUtils.pureScrollMode();
        // Two columns, with 5dp dividers in both directions.
        mRvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mRvGoods.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_5)
                .colorResId(R.color.gray_ee)
                .build());
        mRvGoods.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_5)
                .build());
        mSearchAdapter = new StoreSearchAdapter(R.layout.item_pri_jian, mList);
        mRvGoods.setAdapter(mSearchAdapter);
    }

    @Override
    public void initListeners() {
        etSearch.setOnEditorActionListener(this);
        mSmartRefreshUtils.setLoadMoreListener(this);
        mSearchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            // A blank keyword shows a toast and sends no request.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShort(StoreSearchActivity.this, "请输入关键字搜索");
            } else {
                // 新的搜索从第一页开始
                pageIndex = 1;
                presenter.getSearchGoods(etSearch.getText().toString(), pageIndex, pageSize, FIRST_LOAD);
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Same blank check as the search button, so the keyboard and the button behave alike.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShort(StoreSearchActivity.this, "请输入关键字搜索");
            } else {
                // 新的搜索从第一页开始
                pageIndex = 1;
                presenter.getSearchGoods(etSearch.getText().toString(), pageIndex, pageSize, FIRST_LOAD);
            }
            // Returning true consumes the search action; other IME actions return false and keep
            // their default handling.
            return true;
        }
        return false;
    }

    @Override
    public void getSearchGoodsSuc(List<GoodsSearchBean> data, int loadType) {
        // Advances on every success, even for an empty page.
        pageIndex++;
        mSmartRefreshUtils.success();
        if (data.size() > 0) {
            switch (loadType) {
                case FIRST_LOAD:
                    // A new search replaces any earlier results and turns load-more back on,
                    // clearing an earlier no-more-data state.
                    mSearchAdapter.initRefresh(data);
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);
                    mRefreshLayout.finishRefresh();
                    break;
                case LOAD_MORE:
                    mSearchAdapter.loadMoreData(data);
                    mRefreshLayout.finishLoadMore();
                    break;
            }
        } else if (mSearchAdapter.getData().size() == 0) {
            mSearchAdapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (data.size() == 0) {
            switch (loadType) {
                case FIRST_LOAD:
                    mSearchAdapter.initRefresh(data);
                    mSearchAdapter.setEmptyView(emptyView);
                    mRefreshLayout.setEnableLoadMore(false);
                    break;
                case LOAD_MORE:
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Reads the current text in the box, so editing the keyword without searching again
        // changes what later pages are fetched for.
        presenter.getSearchGoods(etSearch.getText().toString(), pageIndex, pageSize, LOAD_MORE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's own data at the tapped position.
        GoodsSearchBean item = (GoodsSearchBean) adapter.getData().get(position);
        SsspGoodsDetailActivity.startUI(this, item.store_no, item.goods_no);
    }
}
