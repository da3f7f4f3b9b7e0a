/*
 * Shows the alarm times for one device and event type, with a button that leads to a shop. startUI
 * passes the device id and event code as extras, and parseIntent reads them back. initView sends
 * them to the presenter, so parseIntent must have run before it. The presenter answers through
 * getAlarmTime, which refills mList and redraws the adapter. The shop button opens either a web
 * page or ShopActivity, depending on App.isCatUI.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoDetailModel;
import com.belsalin.lshm.modules.dataserver.presenter.AlarmInfoDetailPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.activity.ShopActivity;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoDetailActivity extends BaseMvpActivity<IHomeParentView.IAlarmInfoDetailView, AlarmInfoDetailPresenter> implements IHomeParentView.IAlarmInfoDetailView {

    @BindView(R.id.switchRoot)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.btn_go_shop)
    Button mBtnGoShop;
    /**
     * Device key from the EQMFSN extra. It is null if the launching intent did not include it.
     */
    private String mEqmfsn;
    //事件类型
    private String mEventCode;
    /**
     * This same list object is handed to mAdapter below. Updates only clear and refill it in place
     * and then notify the adapter.
     */
    private List<AlarmInfoDetailModel.ListBean> mList = new ArrayList<>();

    /**
     * The caller must be an AlarmInfoActivity. The two extra keys must match the ones read in
     * parseIntent.
     */
    public static void startUI(AlarmInfoActivity activity, String mId, String eventCode) {
        Intent intent = new Intent(activity, AlarmInfoDetailActivity.class);
        intent.putExtra("EQMFSN", mId);
        intent.putExtra("EventCode", eventCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        mEqmfsn = intent.getStringExtra("EQMFSN");
        mEventCode = intent.getStringExtra("EventCode");
    }

    @Override
    public void initView() {
        superRecyclerView = findViewById(R.id.switchRoot);
        mBtnGoShop = findViewById(R.id.btn_go_shop);
        findViewById(R.id.btn_go_shop).setOnClickListener(this::onViewClicked);
        // The toolbar may be absent from this layout, so the title and back handling are set only
        // when one exists.
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.alarm_time);
            mToolbar.setBack(this);
        }
        // Paging and pull-to-refresh are both turned off because the whole list comes from a
        // single presenter call.
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);
        superRecyclerView.getRecyclerView().getSwipeRefreshLayout().setEnabled(false);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        superRecyclerView.getRecyclerView().addItemDecoration(builder.sizeResId(R.dimen.dp_1).colorResId(R.color.gray).build());
        // mAdapter is a field initializer, so it already exists when initView runs.
        superRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Starts the data request. It completes later through getAlarmTime.
        presenter.getAlarmTime(mEqmfsn, mEventCode);
    }

    /**
     * Each row gets a white background, the item's id as its number, and the item's alarm time
     * text.
     */
    CommonAdapter mAdapter = new CommonAdapter<AlarmInfoDetailModel.ListBean>(this, R.layout.dataserver_activity_alarm_info_detail_recyclerview_item, mList) {

        @Override
        public void convert(ViewHolder holder, AlarmInfoDetailModel.ListBean day) {
            holder.setBackgroundColor(R.id.rl_alarm_time, AlarmInfoDetailActivity.this.getResources().getColor(R.color.white));
            holder.setText(R.id.tv_alarm_time_num, Integer.valueOf(day.getId()));
            holder.setText(R.id.tv_alarm_time, day.getAlarmTime());
        }
    };

    @Override
    public void clearData() {
        // Empties mList without notifying the adapter, so the screen changes only at the next
        // notifyDataSetChanged.
        mList.clear();
    }

    @Override
    public AlarmInfoDetailPresenter initPressenter() {
        return new AlarmInfoDetailPresenter();
    }

    @Override
    public void getAlarmTime(List<AlarmInfoDetailModel.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.dataserver_activity_alarm_info_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick(R.id.btn_go_shop)
    public void onViewClicked(View view) {
        // Only btn_go_shop is handled. Clicks from any other view id do nothing.
        switch (view.getId()) {
            case R.id.btn_go_shop:
                // App.isCatUI decides between an in-app web page and the native ShopActivity.
                if (App.isCatUI) {
                    WebLoadingActivity.startUI(this, "示例配件商城", CatParameter.gotoCATWeb("zh-CN/lshm"));
                } else {
                    Intent intent = new Intent(this, ShopActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
