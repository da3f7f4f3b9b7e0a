/*
 * Shows a paged list of coupons of one type in a pull-to-refresh, load-more list and lets the user
 * take a coupon from a row. The type comes from the arguments that getInstance sets. Refresh,
 * retry and empty taps reset to page 1 and ask the presenter with FIRST_LOAD, while load-more asks
 * for the current page with LOAD_MORE. The presenter answers through getCouponSuccess or
 * getCouponFail, which move pageIndex, fill the adapter and settle the refresh layout's header,
 * footer and load-more state.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.aboutme.adapter.CouponAdapter;
import com.belsalin.lshm.modules.aboutme.iview.ICouponFragment;
import com.belsalin.lshm.modules.aboutme.presenter.CouponFragmentPresenter;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseMvpFragment<ICouponFragment, CouponFragmentPresenter> implements ICouponFragment, OnRefreshLoadMoreListener, OnItemChildClickListener, OnRetryClickListion {
    /**
     * Backing list handed to the adapter; onItemChildClick reads coupon ids from it by adapter
     * position.
     */
    private final List<OrderInfoBean.DataBean.CouponBean> mDataList = new ArrayList<>();
    private int mType;
    /**
     * Next page to request, starting at 1; only a successful load advances it.
     */
    private int pageIndex=1;
    private final int pageSize=10;

    private View emptyView;

    /**
     * Used as case labels in getCouponSuccess, so they must stay final and be initialised from
     * constants.
     */
    public final int FIRST_LOAD=1;
    public final int REFRESH=2;
    public final int LOAD_MORE=3;

    private CouponAdapter mCouponAdapter;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    public static CouponFragment getInstance(int type) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
    }

    @Override
    public CouponFragmentPresenter initPressenter() {
        return new CouponFragmentPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.layout_refresh_loadmore;
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.switchRoot);
        // Inflated against the RecyclerView's parent for its layout params but not attached; it is
        // shown through the adapter only when a load leaves no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(),false);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mCouponAdapter = new CouponAdapter(R.layout.item_coupon, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCouponAdapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        // Triggers the refresh layout's refresh, whose callback onRefresh requests page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListeners() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mCouponAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 加载下一页
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Does not reset pageIndex, so it asks for the page after the last one that loaded; after
        // page 1 succeeds, pageIndex is 2.
        presenter.getMyCoupon(mType, pageIndex,pageSize,LOAD_MORE);
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex=1;
        presenter.getMyCoupon(mType, pageIndex,pageSize,FIRST_LOAD);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        presenter.takeCoupon(mDataList.get(position).id,position);
    }

    @Override
    public void getCouponSuccess(List<OrderInfoBean.DataBean.CouponBean> myCouponBeans,int loadType) {
        // Advanced before the load type is checked, so any success, including a refresh, leaves
        // pageIndex one past the page just shown: a FIRST_LOAD of page 1 sets it to 2.
        pageIndex++;

        switch (loadType){
            case FIRST_LOAD:
            case REFRESH:
                mCouponAdapter.initRefresh(myCouponBeans);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setEnableLoadMore(true);
                break;
            case LOAD_MORE:
                mCouponAdapter.loadMoreData(myCouponBeans);
                mRefreshLayout.finishLoadMore();
                break;
        }

        // An empty adapter after any load shows the empty view and turns load-more off. A
        // non-empty list with an empty page marks the footer as having no more data, while a short
        // but non-empty page leaves load-more open.
        if(mCouponAdapter.getData().size()==0){
            mCouponAdapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            if (myCouponBeans.size()==0){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getCouponFail(String msg) {
        // pageIndex is not advanced on failure, so the next load-more asks for the same page again.
        showErrorSnackbar(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void takeCouponSuccess(int position) {
        ToastUtils.showToast(getActivity(),"领取成功");
        // The payload is passed on to that row's rebind, so the adapter can tell this change apart
        // from a full bind.
        mCouponAdapter.notifyItemChanged(position,"takeCoupon");
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onRetryClick(ContextData data) {
        // This starts again from page 1. FIRST_LOAD makes the result
        // replace the list.
        pageIndex=1;
        presenter.getMyCoupon(mType, pageIndex, pageSize,FIRST_LOAD);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        // Same reset and request as onRetryClick.
        pageIndex=1;
        presenter.getMyCoupon(mType, pageIndex, pageSize,FIRST_LOAD);
    }
}
