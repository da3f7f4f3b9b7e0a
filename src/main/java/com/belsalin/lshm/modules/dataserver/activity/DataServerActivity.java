/*
 * Shows the user's machines grouped by model as an expandable two-level list. Each outer row has
 * the model picture and name, plus an inner RecyclerView listing the machines of that model with
 * their region, alias and action buttons. DataServerPresenter loads the groups on start, on
 * pull-to-refresh and on retry or empty-layout taps, and delivers them to getHttpContent(List),
 * which appends them to mDatas. Tapping a row flips the expanded flag stored on its MeDeviceData
 * and rebinds only that row. For machines with an IMEI, the live button asks the presenter for a
 * stream URL, which getVideoUrl opens in LiveBroadcastActivity.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.dataserver.presenter.DataServerPresenter;
import com.belsalin.lshm.modules.superdoer.ui.activity.CVACommodityActivity;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据服务页面
 */
public class DataServerActivity extends BaseMvpActivity<IUpkeepParentView.IFuWuView, DataServerPresenter> implements IUpkeepParentView.IFuWuView, OnRetryClickListion {
    SuperRecyclerView mRecyclerView;

    /**
     * Backing list of mAdapter; getHttpContent appends to it and clearData empties it, both in
     * place, so the adapter keeps working on the same instance.
     */
    ArrayList<MeDeviceData> mDatas = new ArrayList<>();

    CommonAdapter mAdapter = new CommonAdapter<MeDeviceData>(this, R.layout.item_fu_wu, mDatas) {
        @Override
        public void convert(ViewHolder holder, final MeDeviceData deviceDate) {
            // The image address is a fixed prefix plus the model code and ".jpg", so model code
            // 320D loads the file 320D.jpg.
            holder.setImageBitmap(R.id.iv_picture, "https://mall.example/MachinePic/" + deviceDate.getDSPMDL() + ".jpg");
            holder.setText(R.id.number, "型号：" + deviceDate.getDSPMDL());
            final RecyclerView itemRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            // The layout manager and inner adapter are set on every bind because outer rows are
            // recycled, and the nested list must show the items of the device now bound rather
            // than those of the previous one.
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(DataServerActivity.this));
            // 条目重新绑定时不重复添加分割线
            if (itemRecyclerView.getItemDecorationCount() == 0) {
                itemRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(DataServerActivity.this).sizeResId(R.dimen.dp_0_5).colorResId(R.color.gray_ee).build());
            }
            itemRecyclerView.setAdapter(new CommonAdapter<MeDeviceData.BaoYangClassify>(DataServerActivity.this, R.layout.item_fu_wu_type, deviceDate.getItems()) {
                @Override
                public void convert(ViewHolder viewHolder, final MeDeviceData.BaoYangClassify data) {
                    viewHolder.setText(R.id.deviceType, data.getEQMFSN());
                    // Both branches set the text, so a recycled row never keeps the region of an
                    // earlier machine.
                    if (!TextUtils.isEmpty(data.getTERRI())) {
                        viewHolder.setText(R.id.tv_msg, "(" + data.getTERRI() + ")");
                    } else {
                        viewHolder.setText(R.id.tv_msg, "");
                    }
                    // The alias is trimmed before the check, so a blank alias such as "  " hides
                    // the label; getAlias() must not return null here because trim() is called on
                    // it.
                    if (!TextUtils.isEmpty(data.getAlias().trim())) {
                        viewHolder.setVisible(R.id.tv_device_alias, true);
                        viewHolder.setText(R.id.tv_device_alias, "（" + data.getAlias() + "）");
                    } else {
                        viewHolder.setVisible(R.id.tv_device_alias, false);
                    }
                    //判断Imei  数据服务中直播的显示 有Imei才显示直播按钮   否则显示更多信息按钮
                    if (data.getImei() == null) {
                        viewHolder.getView(R.id.live).setVisibility(View.GONE);
                        viewHolder.getView(R.id.alarm).setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getView(R.id.live).setVisibility(View.VISIBLE);
                        viewHolder.getView(R.id.alarm).setVisibility(View.GONE);
                    }

                    // The purchase page is opened for the outer group's model code, not for the
                    // individual machine.
                    viewHolder.setOnClickListener(R.id.tv_cva_buy,v ->{
                        CVACommodityActivity.startUI(DataServerActivity.this,deviceDate.getDSPMDL(),null,false);
                    });


                    viewHolder.setOnClickListener(R.id.use, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    viewHolder.setOnClickListener(R.id.baoGao, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    viewHolder.setOnClickListener(R.id.live, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The stream URL arrives later through getVideoUrl, which opens the
                            // player.
                            presenter.getVideoUrl(data.getImei());
                        }
                    });
                }
            });

            View boundary = holder.getView(R.id.boundary);
            ImageView whetherShow = (ImageView) holder.getView(R.id.whetherShow);
            // The expanded state is kept on the data object rather than the view, so it survives
            // scrolling; the inner list, the divider and the arrow icon are switched together.
            if (deviceDate.isShow()) {
                itemRecyclerView.setVisibility(View.VISIBLE);
                boundary.setVisibility(View.VISIBLE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_on);
            } else {
                itemRecyclerView.setVisibility(View.GONE);
                boundary.setVisibility(View.GONE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_down);
            }
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and rebinds just this row, which reruns convert and applies
                    // the visibility branch above.
                    deviceDate.setShow(!deviceDate.isShow());

                    mAdapter.notifyItemChanged(holder.getmPosition());
                }
            });

        }
    };

    /**
     * Needs no extras, which is why parseIntent is left empty.
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, DataServerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DataServerPresenter initPressenter() {
        return new DataServerPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        mRecyclerView = (SuperRecyclerView) findViewById(R.id.switchRoot);
        mToolbar.setTitle(getString(R.string.fu_wu));
        mToolbar.setBack(this);// 设置返回键 销毁当前页面

        mRecyclerView.getRecyclerView().setLoadMoreEnabled(false);//一页数据全部加载完成之后，是否允许加载更多。
        mRecyclerView.setOnRefreshListener(this); //设置下拉刷新监听用户需要处理网络请求得到数据之后调用 setRefreshing(false)隐藏progress
        mRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(DataServerActivity.this));//线性布局
        mRecyclerView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        mRecyclerView.getRecyclerView().setAdapter(mAdapter);

        // Initial request; the list arrives in getHttpContent(List).
        presenter.getHttpContent(true);

    }

    /**-----------------------H T T P逻 辑-----------------------*/

    @Override
    public void getHttpContent(List<MeDeviceData> datas) {
        // Appends instead of replacing, so rows from an earlier load remain unless clearData has
        // emptied mDatas first.
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void getVideoUrl(String url) {
        LiveBroadcastActivity.startUI(DataServerActivity.this,url);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true);
    }

    @Override
    public void clearData() {
        // Does not notify mAdapter; the rows on screen update at the next notifyDataSetChanged.
        mDatas.clear();
    }

    /**------------------ 错误布局  和  空布局 的  点击事件  ------------------*/
    @Override
    public void onRetryClick(ContextData data) {
        // Retry and empty-layout taps both trigger the same full reload as pull-to-refresh.
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true);
    }

    /**
     * 上报数据服务统计事件
     *
     * @param macNum   机器编号
     * @param macModel 机器型号
     * @param butName  按钮名称
     */
    private void sendNZInfo(String macNum, String macModel, String butName) {
        // Builds one "APP_dataService" event with the three values as properties and hands it to
        // the analytics SDK singleton.
        NzEvent evt;
        evt = new NzEvent("APP_dataService");
        evt.setPropValue("MacNumber", macNum);
        evt.setPropValue("MacModel", macModel);
        evt.setPropValue("ButtonName", butName);

        NzAnalyticsSDK.getInstance().trackEvent(evt);
    }
}
