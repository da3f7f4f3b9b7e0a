/*
 * Lists the user's repair requests with their progress. initView builds the list over mList, sets
 * up an empty-state view, and asks the presenter for the repair list once. The presenter answers
 * through getHttpContent, which either shows the empty view or appends the received items and
 * refreshes the list.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.informationdesk.adapter.MaintenanceProgressAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.IRepairProgressView;
import com.belsalin.lshm.modules.informationdesk.model.RepairData;
import com.belsalin.lshm.modules.informationdesk.presenter.RepairProgressPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修进展
 */
public class MaintenanceProgressFragment extends BaseMvpFragment<IRepairProgressView, RepairProgressPresenter>
implements OnLoadMoreListener,IRepairProgressView {

    /**
     * Shared with the adapter and filled in place, so the reference must not change.
     */
    private final List<RepairData> mList = new ArrayList<>();
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    MaintenanceProgressAdapter adapter;
    private View emptyView;

    @Override
    public RepairProgressPresenter initPressenter() {
        return new RepairProgressPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_maintenance_progress;
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Uses the parent only for layout params; the view is attached later through setEmptyView.
        emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        adapter = new MaintenanceProgressAdapter(R.layout.item_repair_progress, mList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        // The request is made after the adapter is set, because its answer is rendered through
        // that adapter.
        presenter.getRepairList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void getHttpContent(List<RepairData> repairData) {
        // Null or empty input shows the empty view. Otherwise the items are appended to earlier
        // ones, not replaced, before the list is redrawn.
        if (null == repairData || repairData.size() == 0) {
            adapter.setEmptyView(emptyView);
        } else {
            mList.addAll(repairData);
            adapter.notifyDataSetChanged();
        }
    }
}
