/*
 * Shows the logged-in customer's repair history in a list provided by BaseListActivity. initView
 * reads the current user and, when a customer id exists, asks RepairListPresenter for the history.
 * Refresh, retry and empty-state clicks repeat that request with true, while load-more sends
 * false. Results arrive in getRepairHisList, which appends them to the lists field that the
 * adapter from getAdapter renders, and clearData empties that list. Tapping a row opens
 * RepairDetailActivity with that record's repair id and mechanic phone.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.repair.model.BaoxiuList;
import com.belsalin.lshm.modules.repair.presenter.RepairListPresenter;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.TimeUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报修列表
 */
public class RepairHistoryActivity extends BaseListActivity<IHomeParentView.IBaoXiuList, RepairListPresenter>
        implements IHomeParentView.IBaoXiuList {
    /**
     * One list is shared by the adapter, the click handler, getRepairHisList and clearData, so
     * positions here match adapter positions.
     */
    private final List<BaoxiuList> lists = new ArrayList<>();
    /**
     * Assigned only inside getAdapter.
     */
    CommonAdapter<BaoxiuList> adaper;
    /**
     * Read once in initView; the later request methods reuse this value instead of asking
     * UserManager again.
     */
    private UserModel userModel;

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, RepairHistoryActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_baoxiu_list;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setBack(this);
        mToolbar.setTitle("历史记录");
        userModel = UserManager.get().getUserModel();
        // Without a logged-in user or a customer no request is sent, and refresh, load-more, retry
        // and empty clicks all do nothing.
        if (userModel != null && !StringUtils.isBlank(userModel.getCustomerID())) {
            presenter.GetRepairHisByCustId(true, userModel.getCustomerID());
        } else {
            this.showInforToast("您还没有历史记录");
        }

        // adaper is assigned in getAdapter, so getAdapter must have run before this line
        // dereferences it. The position indexes lists directly to get the id and phone.
        adaper.setOnItemClickListener((parent, view, data, position) -> RepairDetailActivity.startUI(RepairHistoryActivity.this, lists.get(position).getRepair_id(),lists.get(position).getMachanicPhone()));
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration
                .Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_1)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {

        // Stores the adapter in the field and returns it, so other methods can notify the same
        // instance.
        return adaper = new CommonAdapter<BaoxiuList>(this, R.layout.item_baoxiu, lists) {
            @Override
            public void convert(ViewHolder holder, BaoxiuList o) {
                holder.setText(R.id.tv_name, "设备名称:" + o.getDeviceName() + "--" + o.getSerialNo());
                // The status label comes from the getStatus overload that is called with the raw
                // status code.
                holder.setText(R.id.tv_status, o.getStatus(o.getStatus()));
                holder.setText(R.id.tv_type, "故障类型:" + o.getFaultType());
                holder.setText(R.id.tv_time, "提交时间：" + TimeUtils.submitTime(o.getSMSTime()));
            }
        };
    }

    @Override
    public RepairListPresenter initPressenter() {
        return new RepairListPresenter();
    }

    @Override
    public void getRepairHisList(List<BaoxiuList> datas) {
        // A null or empty result adds nothing, but the adapter is still notified and redraws the
        // current list.
        if (datas != null && datas.size() > 0) {
            lists.addAll(datas);
        }
        adaper.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // Refresh passes true; load-more below passes false with the same customer id.
        if (userModel != null) {
            presenter.GetRepairHisByCustId(true, userModel.getCustomerID());
        }
    }

    @Override
    public void clearData() {
        // Only the backing list is cleared; this method does not notify the adapter.
        lists.clear();
    }

    @Override
    public void onLoadding() {
        if (userModel != null) {
            presenter.GetRepairHisByCustId(false, userModel.getCustomerID());
        }
    }

    @Override
    public void onRetryClick(ContextData data) {
        if (userModel != null) {
            presenter.GetRepairHisByCustId(true, userModel.getCustomerID());
        }
    }

    @Override
    public void onEmptyClick(ContextData data) {
        if (userModel != null) {
            presenter.GetRepairHisByCustId(true, userModel.getCustomerID());
        }
    }
}
