/*
 * Shows a paged list of offline orders in a single-column list. The list has a header tip and
 * per-row buttons for logistics and evaluation. The type argument picks the tip text and is sent
 * with every OfflineOrderPresenter query. Initial load, pull-to-refresh, retry, empty-view clicks
 * and posted Boolean events all request with the refresh flag true, while load-more passes false.
 * Results are appended to mDataList, which the adapter renders, and clearData is the only place
 * that list is emptied.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.activity.LogisticsActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderEvaluateActivity;
import com.belsalin.lshm.modules.aboutme.model.OfflineOrderBean;
import com.belsalin.lshm.modules.aboutme.model.PingJiaOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.OfflineOrderPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线下订单
 */
public class OfflineOrderFragment extends BaseListFragment<IHomeParentView.IOfflineOrderView, OfflineOrderPresenter> implements IHomeParentView.IOfflineOrderView {
    /**
     * Backing list that the adapter is built on; rows change only through getOfflineOrderSuccess
     * and clearData.
     */
    private final List<OfflineOrderBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Query selector: 0 asks for express and logistics orders, 1 for orders within 30 days of
     * signed delivery.
     */
    private int type;
    private CommonAdapter<OfflineOrderBean.DataBean> mCommonAdapter;

    /**
     * With this constructor type stays 0, which picks the express-and-logistics tip and query,
     * unless the arguments of a recreated fragment hold it.
     */
    public OfflineOrderFragment() {

    }

    /**
     * Stores type in the arguments bundle as well as the field, so a recreated fragment built
     * through the no-argument constructor gets it back in initView.
     */
    public OfflineOrderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static OfflineOrderFragment getInstance(int type) {
        return new OfflineOrderFragment(type);
    }

    @Override
    public OfflineOrderPresenter initPressenter() {
        return new OfflineOrderPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        // Reads type before the header tip and the first query use it.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        super.initView();
        // Registered here and unregistered in onDestroy so refreshOrder receives events only while
        // the fragment exists.
        EventBus.getDefault().register(this);
        // Adds a 5dp gray_ee divider, alongside the horizontal one from getItemDecoration.
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity)
                .sizeResId(R.dimen.dp_5)
                .colorResId(R.color.gray_ee)
                .build());
        View headerView = UIUtils.getInflaterView(getActivity(), R.layout.header_offline_order);
        TextView tips = headerView.findViewById(R.id.tv_tips);
        // Any type other than 0 or 1 leaves the tip with whatever the header layout holds.
        if (type == 0) {
            tips.setText("温馨提示：以下仅显示使用快递和物流配送的订单");
        } else if (type == 1) {
            tips.setText("温馨提示：以下仅显示配送签收后30天内的订单");
        }
        listSwipeView.getRecyclerView().addHeaderView(headerView);
        // First load, with the refresh flag true.
        presenter.getOfflineOrderList(true, type);

    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mCommonAdapter = new CommonAdapter<OfflineOrderBean.DataBean>(activity, R.layout.item_offline_order, mDataList) {
            @Override
            public void convert(ViewHolder holder, OfflineOrderBean.DataBean listBean) {
                // Binds the order number and the "shipment status:" label prefixed to the status
                // name.
                holder.setText(R.id.tv_order_no, listBean.oriOrderNo)
                        .setText(R.id.tv_deliveryStatus, "发货情况：" + listBean.allDeliveryStatusName);

                // The logistics screen is opened with an empty first argument, this row's order
                // number, true and the status name.
                holder.getView(R.id.fb_logistics).setOnClickListener(v -> LogisticsActivity.startUI(getActivity(), "", listBean.oriOrderNo, true, listBean.allDeliveryStatusName));
                FlatButton judge = (FlatButton) holder.getView(R.id.fb_judge);

                // status 0 hides the evaluate button; status 1 shows it, and commentStatus then
                // chooses between an enabled "去评价" button and a disabled "已评价" one.
                if (listBean.status == 0) {//0不能评价
                    judge.setVisibility(View.GONE);
                } else if (listBean.status == 1) {
                    judge.setVisibility(View.VISIBLE);
                    if (listBean.commentStatus == 0) {//0未完成 ，可点击去评价
                        judge.setText("去评价");
                        judge.setEnabled(true);
                        // Opens the evaluation screen with data built from this row's order
                        // number.
                        judge.setOnClickListener(v -> MeOrderEvaluateActivity.startUI(activity, PingJiaOrderData.getOriData(listBean.oriOrderNo)));
                    } else if (listBean.commentStatus == 1) {//1已完成，已评价
                        judge.setText("已评价");
                        judge.setEnabled(false);
                    }
                }

            }


        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 1 makes the grid a single vertical column.
        return new GridLayoutManager(activity, 1);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(activity)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_5)
                .build();
    }

    @Override
    public void getOfflineOrderSuccess(List<OfflineOrderBean.DataBean> list) {
        // Appends instead of replacing, so load-more pages extend the list; a refresh shows only
        // the new rows if clearData ran first.
        mDataList.addAll(list);
        mCommonAdapter.notifyDataSetChanged();

    }


    @Override
    public void onRefresh() {
        presenter.getOfflineOrderList(true, type);

    }

    @Override
    public void onLoadding() {
        // Passes false, the only call site that does, to request the next page.
        presenter.getOfflineOrderList(false, type);
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getOfflineOrderList(true, type);

    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getOfflineOrderList(true, type);
    }

    @Override
    public void clearData() {
        mDataList.clear();
    }


    /**
     * Any Boolean posted on the default EventBus arrives here on the main thread; true reloads
     * like onRefresh and false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(Boolean isRefresh) {
        if (isRefresh)
            presenter.getOfflineOrderList(true, type);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration first so destroying a fragment whose initView never ran does not
        // unregister an unknown subscriber.
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        if (isRegister) {
            EventBus.getDefault().unregister(this);
        }
    }
}
