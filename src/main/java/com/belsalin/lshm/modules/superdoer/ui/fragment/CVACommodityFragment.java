/*
 * Shows a two-column, paged grid of commodity items for one machine model and contract number,
 * fetched through CVAFragmentPresenter. getInstance packs the arguments into a Bundle, and
 * onCreate reads them back. initView builds the list and asks for page 1. initListeners then wires
 * pull-to-refresh and load-more, which both depend on objects created in initView. The presenter
 * reports back through getCVACommoditySuccess with a load type, and that method advances pageIndex
 * and either replaces, appends or empties the grid.
 */
package com.belsalin.lshm.modules.superdoer.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.GridItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityBean;
import com.belsalin.lshm.modules.superdoer.presenter.CVAFragmentPresenter;
import com.belsalin.lshm.modules.superdoer.ui.adapter.CVACommodityAdapter;
import com.belsalin.lshm.modules.superdoer.view.ICVACommodityView;
import com.belsalin.lshm.utils.SmartRefreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CVACommodityFragment extends BaseMvpFragment<ICVACommodityView, CVAFragmentPresenter> implements ICVACommodityView, SmartRefreshUtils.RefreshListener, SmartRefreshUtils.LoadMoreListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private View emptyView;
    /**
     * Passed to the adapter at construction; the success handler checks the adapter's getData()
     * rather than this field to decide whether anything is already shown.
     */
    private final List<CVACommodityBean> mList = new ArrayList<>();
    private CVACommodityAdapter mCvaCommodityAdapter;
    private String mMachineModel;
    private boolean mIsShare;
    private ShareBean mShareBean;
    /**
     * Next page to request, counted from 1. Each success adds one and each refresh resets it, so
     * first load asks for 1, the first load-more for 2, the next for 3.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Load types sent to the presenter and echoed back, so the success callback knows whether to
     * replace or append. onRefresh sends FIRST_LOAD, so a pull-to-refresh goes through the same
     * case as the first load.
     */
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;
    private SmartRefreshUtils mSmartRefreshUtils;
    private String mContractNo;

    /**
     * The values travel as fragment arguments so they come back in onCreate, whichever path
     * creates the fragment; the keys must match those read there.
     */
    public static Fragment getInstance(String machineModel, boolean isShare, ShareBean shareBean, String contractNo) {
        CVACommodityFragment cvaCommodityFragment = new CVACommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("machineModel", machineModel);
        bundle.putBoolean("isShare", isShare);
        bundle.putParcelable("shareBean", shareBean);
        bundle.putString("contractNo", contractNo);
        cvaCommodityFragment.setArguments(bundle);
        return cvaCommodityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, the fields stay null or false and the request goes out with null
        // model and contract number.
        if (bundle != null) {
            mMachineModel = bundle.getString("machineModel");
            mIsShare = bundle.getBoolean("isShare", false);
            mShareBean = bundle.getParcelable("shareBean");
            mContractNo = bundle.getString("contractNo");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.layout_refresh_loadmore;
    }

    @Override
    public CVAFragmentPresenter initPressenter() {
        return new CVAFragmentPresenter();
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.switchRoot);
        // The empty view is inflated against the list's parent but not attached (false); the
        // adapter shows it only when a load returns nothing.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mSmartRefreshUtils = SmartRefreshUtils.with(mRefreshLayout);
        mCvaCommodityAdapter = new CVACommodityAdapter(R.layout.item_cva__commodity, mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));//设置为2列
        mRecyclerView.addItemDecoration(new GridItemDecoration());
        mRecyclerView.setAdapter(mCvaCommodityAdapter);
        // The first request uses pageIndex 1, so a success moves it to 2 before any load-more.
        presenter.getCVACommodity(mMachineModel, pageIndex, pageSize, FIRST_LOAD, mContractNo);
    }

    @Override
    protected void initListeners() {
        mSmartRefreshUtils.setRefreshListener(this);
        mSmartRefreshUtils.setLoadMoreListener(this);
        mCvaCommodityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    public void getCVACommoditySuccess(List<CVACommodityBean> cvaCommodityList, int loadType) {
        // The page advances on every success, even an empty one.
        pageIndex++;
        mSmartRefreshUtils.success();
        //有数据
        if (cvaCommodityList.size() > 0) {
            switch (loadType) {
                case FIRST_LOAD:
                case REFRESH:
                    mCvaCommodityAdapter.initRefresh(cvaCommodityList);
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.finishRefresh();
                    break;
                case LOAD_MORE:
                    mCvaCommodityAdapter.loadMoreData(cvaCommodityList);
                    mRefreshLayout.finishLoadMore();
                    break;
            }
        } else {
            // When nothing was shown before, an empty result means there is no data at all: show
            // the empty view and turn off load-more so the footer cannot fire.
            if (mCvaCommodityAdapter.getData().size() == 0) { //第一次加载无数据
                mCvaCommodityAdapter.setEmptyView(emptyView);
                mRefreshLayout.setEnableLoadMore(false);
            } else { //加载更多无数据
                // The grid already holds items here. An empty refresh clears them and shows the
                // empty view, while an empty load-more only marks the end of the list.
                if (cvaCommodityList.size() == 0) {
                    switch (loadType) {
                        case FIRST_LOAD:
                        case REFRESH:
                            mCvaCommodityAdapter.initRefresh(cvaCommodityList);
                            mCvaCommodityAdapter.setEmptyView(emptyView);
                            mRefreshLayout.setEnableLoadMore(false);
                            break;
                        case LOAD_MORE:
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarting from page 1 makes the next success replace the grid and set pageIndex to 2.
        pageIndex = 1;
        presenter.getCVACommodity(mMachineModel, pageIndex, pageSize, FIRST_LOAD, mContractNo);
    }

    @Override
    public void onLoadMore() {
        // No reset here: this asks for the page after the last one that succeeded.
        presenter.getCVACommodity(mMachineModel, pageIndex, pageSize, LOAD_MORE, mContractNo);
    }
}
