/*
 * Lists a contract's maintenance items of one type (0 completed, 1 not completed) in a
 * pull-to-refresh list. getInstance stores the type and contract number in the arguments bundle,
 * and onCreate reads them back. initView builds the list and starts an automatic refresh. Refresh,
 * load-more, retry and empty-click all request the same history for mType and mContactNo.
 * getHistorySuccess replaces the rows or shows the empty view, then ends the refresh animation.
 * Tapping a child view in a row opens the parts list for that item.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.informationdesk.adapter.CVADetailsAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.IMaintenanceProcess;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;
import com.belsalin.lshm.modules.informationdesk.presenter.MaintenanceProcessPresenter;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 维修进展界面
 *
 */
public class MaintenanceProcessFragment extends BaseMvpFragment<IMaintenanceProcess, MaintenanceProcessPresenter>
        implements IMaintenanceProcess, OnRefreshLoadMoreListener, OnItemChildClickListener, OnRetryClickListion, OnItemClickListener {

    /**
     * List given to the adapter in initView. The child-click handler reads items from it by
     * position, so its positions must match the rows on screen.
     */
    private final List<CVAItemData> mDataList = new ArrayList<>();

    private final int pageIndex = 1;

    private final int pageSize = 10;

    public final int FIRST_LOAD = 1;

    public final int REFRESH = 2;

    public final int LOAD_MORE = 3;

    /**
     * Record type from the arguments: 0 completed, 1 not completed. It stays 0 when no arguments
     * were set.
     */
    private int mType;

    private String mContactNo;

    private View emptyView;

    /**
     * @param type 0:已完成的保养 1:未完成的保养
     * @return
     */
    public static MaintenanceProcessFragment getInstance(int type, String contactNo) {
        // The framework keeps the arguments bundle when it recreates a fragment, which plain
        // fields set here would not survive. onCreate reads the values back.
        MaintenanceProcessFragment maintenanceProcessFragment = new MaintenanceProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("contactNo", contactNo);
        maintenanceProcessFragment.setArguments(bundle);
        return maintenanceProcessFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, mType stays 0 and mContactNo stays null, and requests go out with
        // those values.
        if (Objects.nonNull(bundle)) {
            mType = bundle.getInt("type");
            mContactNo = bundle.getString("contactNo");
        }
    }

    @Override
    public MaintenanceProcessPresenter initPressenter() {
        return new MaintenanceProcessPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.layout_refresh_loadmore;
    }


    RecyclerView mRecyclerView;

    SmartRefreshLayout mRefreshLayout;

    private CVADetailsAdapter mCVADetailsAdapter;


    @Override
    public void initView() {

        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.switchRoot);
        // Inflated against the list's parent without attaching it. It appears only once it is
        // handed to the adapter as the empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Only pull-to-refresh is enabled, so the load-more gesture does not reach onLoadMore.
        mRefreshLayout.setEnableLoadMore(false);
        mCVADetailsAdapter = new CVADetailsAdapter(R.layout.item_cva_details, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCVADetailsAdapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        // autoRefresh runs onRefresh through the listener registered in initListeners, and that
        // sends the first request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListeners() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mCVADetailsAdapter.setOnItemClickListener(this);
        mCVADetailsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getCVAProcessHistory(mType, mContactNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getCVAProcessHistory(mType, mContactNo);
    }

    // CVA项目点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    // 查看零件
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes mDataList, so this opens the parts list for the tapped row. It passes
        // mType along with the item.
        PartsListActivity.startUI(getActivity(), mDataList.get(i), mType);
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry and empty-view clicks send the same request as a refresh.
        presenter.getCVAProcessHistory(mType, mContactNo);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getCVAProcessHistory(mType, mContactNo);
    }

    @Override
    public void getHistorySuccess(List<CVAItemData> dataList) {
        // An empty result clears old rows and shows the empty view instead of leaving stale data.
        // Both branches end the refresh animation so the header stops spinning.
        if (dataList.size() == 0) {
            mCVADetailsAdapter.getData().clear();
            mCVADetailsAdapter.notifyDataSetChanged();
            mCVADetailsAdapter.setEmptyView(emptyView);
            mRefreshLayout.finishRefresh();
        } else {
            //如果是第一次加载，或者刷新，都先清空数据
            mCVADetailsAdapter.initRefresh(dataList);
            mRefreshLayout.finishRefresh();
        }

    }

}
