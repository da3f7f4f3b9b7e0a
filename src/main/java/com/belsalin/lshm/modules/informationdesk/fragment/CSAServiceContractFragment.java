/*
 * Shows the user's service contracts in a list. initView builds the list, wires the adapter to
 * mList, and asks the presenter for data. The presenter delivers its result to getHttpContent,
 * which either shows an empty view or appends the contracts and refreshes. Tapping a row opens
 * contract details, or shows a toast when the contract has no count yet. Tapping a child view
 * inside a row starts the renewal screen and records an analytics event.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.informationdesk.activity.CVAContractDetailActivity;
import com.belsalin.lshm.modules.informationdesk.adapter.CSAServiceContractAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.ICVAProgressView;
import com.belsalin.lshm.modules.informationdesk.model.ContractData;
import com.belsalin.lshm.modules.informationdesk.presenter.CVAPresenter;
import com.belsalin.lshm.modules.superdoer.ui.activity.CVACatRenewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护合约进展
 */
public class CSAServiceContractFragment extends BaseMvpFragment<ICVAProgressView, CVAPresenter> implements
        OnLoadMoreListener, ICVAProgressView, OnItemChildClickListener {

    /**
     * The adapter is built over this list, and getHttpContent fills it in place, so the list
     * reference must stay the same.
     */
    private final List<ContractData> mList = new ArrayList<>();
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    CSAServiceContractAdapter adapter;
    private View emptyView;

    @Override
    public CVAPresenter initPressenter() {
        return new CVAPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_maintenance_progress;
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Inflated against the RecyclerView's parent only to get proper layout params;
        // attachToRoot is false, so the adapter shows it only when told to.
        emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        adapter = new CSAServiceContractAdapter(R.layout.item_cva_contract, mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter argument shadows the field, so the item comes from the clicked
                // adapter.
                ContractData contractData = (ContractData) adapter.getItem(position);
                if (contractData != null) {
                    // A total count of zero means the service has not started ("该服务尚未开始"), so no
                    // detail screen is opened.
                    if (contractData.getTotalCount() == 0) {
                        Toast.makeText(getActivity(), "该服务尚未开始", Toast.LENGTH_SHORT).show();
                    } else {
                        CVAContractDetailActivity.startUI(getActivity(), 0, contractData.getContactNo());
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        // The request is issued last, after the adapter exists, because its result is written
        // through the adapter.
        presenter.getCVAList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mRefreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void getHttpContent(List<ContractData> contractData) {
        // A null or empty result only sets the empty view and leaves mList unchanged. A non-empty
        // one is appended, so a second delivery adds to the rows already shown rather than
        // replacing them.
        if (null == contractData || contractData.size() == 0) {
            adapter.setEmptyView(emptyView);
        } else {
            mList.addAll(contractData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into mList, which matches the adapter rows
        // because this adapter gets no header.
        ContractData data = mList.get(position);
        CVACatRenewActivity.startUI(getActivity(), data.getSerialNo(), data.getMachineNo());
        sendNZEvent(data.getMachineNo(), data.getContactNo(), data.getHours());
    }

    /**
     * Tracks the one-tap renew event with machine number, contract number and hours as properties.
     */
    private void sendNZEvent(String macNumber, String contractNumber, String cvaHour) {
        NzEvent event = new NzEvent("APP_renewWithOneClickTap");
        event.setPropValue("MacNumber", macNumber);
        event.setPropValue("ContractNumber", contractNumber);
        event.setPropValue("CVAhour", cvaHour);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }
}
