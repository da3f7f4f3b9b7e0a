/*
 * Shows the alarm types recorded for one machine, each row giving an event name and its alarm
 * count. startUI passes the machine serial in the "EQMFSN" extra, parseIntent stores it, and
 * initView shows it, wires the list and asks AlarmInfoPresenter for data. The presenter answers
 * through getAlarmTypeInfo, which swaps the contents of alarmInfoList and redraws the adapter, and
 * pull-to-refresh repeats the same request. A shop button sends the user either to a web shop page
 * or to ShopActivity, depending on App.isCatUI.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoModel;
import com.belsalin.lshm.modules.dataserver.presenter.AlarmInfoPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.activity.ShopActivity;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoActivity extends BaseMvpActivity<IHomeParentView.IAlarmInfoView, AlarmInfoPresenter> implements IHomeParentView.IAlarmInfoView {
    SuperRecyclerView superRecyclerView;
    TextView mTvMachineNum;
    Button mBtnGoShop;
    private String mEqmfsn;
    /**
     * Backing list handed to mAdapter when the adapter is built; it is only ever changed in place,
     * so the adapter and the view callbacks always see the same rows.
     */
    private final List<AlarmInfoModel.ListBean> alarmInfoList = new ArrayList<>();

    /**
     * Binds each ListBean to one row, with the event name in tv_alarm_type and the alarm count in
     * tv_alarm_num.
     */
    CommonAdapter mAdapter = new CommonAdapter<AlarmInfoModel.ListBean>(this, R.layout.dataserver_alarm_info_recyclerview_item, alarmInfoList) {
        @Override
        public void convert(ViewHolder holder, final AlarmInfoModel.ListBean listBean) {
            holder.setText(R.id.tv_alarm_type, listBean.getEventName());
            holder.setText(R.id.tv_alarm_num, listBean.getAlarmTimes());
            holder.setOnClickListener(R.id.rl_alarm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listBean.getAlarmTimes();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The extra key must match the one read in parseIntent.
     */
    public static void startUI(DataServerActivity activity, String eqmfsn) {
        Intent intent = new Intent(activity, AlarmInfoActivity.class);
        intent.putExtra("EQMFSN", eqmfsn);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Stays null when the activity is started without the extra; initView then shows that null
        // and passes it on to the presenter.
        mEqmfsn = intent.getStringExtra("EQMFSN");
    }

    @Override
    public AlarmInfoPresenter initPressenter() {
        return new AlarmInfoPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.dataserver_activity_alarm_info;
    }

    @Override
    public void initView() {
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.switchRoot);
        mTvMachineNum = (TextView) findViewById(R.id.tv_machine_num);
        mBtnGoShop = (Button) findViewById(R.id.btn_go_shop);

        mBtnGoShop.setOnClickListener(v -> {
            // With the web UI flag set, the shop page opens in WebLoadingActivity only on Android
            // 8.0 (API 26) and above; on older versions the tap has no effect.
            if (App.isCatUI) {
                String CATUrl = "zh-CN/lshm";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CATUrl = CatParameter.gotoCATWeb(CATUrl);
                    WebLoadingActivity.startUI(this, "示例配件商城", CATUrl);
                }
            } else {
                Intent intent = new Intent(AlarmInfoActivity.this, ShopActivity.class);
                AlarmInfoActivity.this.startActivity(intent);
            }
        });
        // The toolbar may be absent from this layout, so the title and back button are set only
        // when it exists.
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.alarm_type);
            mToolbar.setBack(this);
        }

        mTvMachineNum.setText(mEqmfsn);
        superRecyclerView.setOnRefreshListener(this);//设置下拉刷新监听用户需要处理网络请求得到数据之后调用 setRefreshing(false)隐藏progress
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);//一页数据全部加载完成之后，是否允许加载更多。
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(AlarmInfoActivity.this));//线性布局

        superRecyclerView.getRecyclerView().addItemDecoration(//横向分割线
                new HorizontalDividerItemDecoration.Builder(AlarmInfoActivity.this)
                        .sizeResId(R.dimen.dp_1)
                        .colorResId(R.color.gray)
                        .build()
        );
        superRecyclerView.getRecyclerView().setAdapter(mAdapter);

        // First load; the result comes back in getAlarmTypeInfo, and onRefresh repeats this same
        // call.
        presenter.getAlarmInfo(mEqmfsn);

    }

    /**
     * 报警类型信息返回
     */
    @Override
    public void getAlarmTypeInfo(List<AlarmInfoModel.ListBean> list) {
        // Clearing before addAll makes each response replace the rows, so refreshing twice never
        // shows duplicated alarm types.
        alarmInfoList.clear();
        alarmInfoList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Empties the list without notifying mAdapter, so rows already on screen remain until the
        // next notifyDataSetChanged.
        alarmInfoList.clear();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.getAlarmInfo(mEqmfsn);
    }
}
