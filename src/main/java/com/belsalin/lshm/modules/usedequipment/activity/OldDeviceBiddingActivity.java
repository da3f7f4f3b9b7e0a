/*
 * Shows the online-bidding list: initView loads the first page, refresh, retry and empty-clicks
 * ask again with true, and scrolling asks for more with false. getHttpData appends to datas and
 * redraws. Each row shows the machine picture, a progress circle over the bidding period, prices
 * formatted by BiddingData, and either the time left or a closed label. Tapping a row opens the
 * details screen with that record's ID and the record itself.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.BiddingData;
import com.belsalin.lshm.modules.usedequipment.presenter.OldDeviceBiddingPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.CustomPercentageCircleView;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
  *
  * 描述：二手设备竞价公告Activity
 */
public class OldDeviceBiddingActivity extends BaseListActivity<IHomeParentView.IOldDeviceBiddingView, OldDeviceBiddingPresenter> implements IHomeParentView.IOldDeviceBiddingView {
    /**
     * 启动此 Activity
     *
     * @param activity 上下文
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, OldDeviceBiddingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Backing list shared by the adapter and the item-click handler.
     */
    ArrayList<BiddingData> datas = new ArrayList<>();
    /**
     * Assigned inside getAdapter; initView sets its listener, so that assignment must have
     * happened before.
     */
    CommonAdapter<BiddingData> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public OldDeviceBiddingPresenter initPressenter() {
        return new OldDeviceBiddingPresenter();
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
        super.initView();


        mToolbar.setTitle("在线竞价");
        mToolbar.setBack(this);

        // true marks a first-page load, as in refresh and retry; only onLoadding passes false.
        presenter.getHttpContent(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Passes both the record ID and the whole record, read from datas at the clicked
                // position.
                OldDeviceBiddingDetailsActivity.startUI(OldDeviceBiddingActivity.this, datas.get(i).getID(),datas.get(i));
            }


        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_1)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter = new CommonAdapter<BiddingData>(this, R.layout.item_old_device_bidding, datas) {
            @Override
            public void convert(ViewHolder holder, BiddingData data) {
                // The picture address is a fixed base plus the machine model and ".jpg", so rows
                // with the same model show the same picture.
                holder.setImageBitmap(R.id.iv_picture, "https://images.example/MachinePic/" + data.getMachineModel() + ".jpg");
                CustomPercentageCircleView customPercentageCircleView = (CustomPercentageCircleView) holder.getView(R.id.customPercentageCircleView);
                // The circle gets both the start and the end date, so it can draw progress across
                // the bidding period.
                customPercentageCircleView.setDate(data.getStartDate(), data.getEndDate());

                holder.setText(R.id.title, data.getMachineBrand() + data.getMachineModel());
                holder.setText(R.id.startPrice, data.getStartPrice(OldDeviceBiddingActivity.this));
                holder.setText(R.id.addPrice, data.getEveryAddPrice(OldDeviceBiddingActivity.this));
                holder.setText(R.id.maxPrice, data.getHighPrice(OldDeviceBiddingActivity.this));
                // Now is read once per bind, in milliseconds. If the end is 10,000 ms away, the
                // difference is positive: the circle shows and the time left is written. A
                // difference of zero or less hides the circle and shows "已截止". The two tests
                // together cover every case.
                Calendar calendar = Calendar.getInstance();
                if ((data.getEndDate() - calendar.getTimeInMillis()) > 0) {
                    customPercentageCircleView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.surplusTime, data.getSurplusDate(calendar.getTimeInMillis(), OldDeviceBiddingActivity.this));
                } else if ((data.getEndDate() - calendar.getTimeInMillis()) <= 0) {
                    holder.setText(R.id.surplusTime, "已截止");
                    customPercentageCircleView.setVisibility(View.GONE);
                }

            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // One column, so rows stack as a plain vertical list.
        return new GridLayoutManager(this, 1);
    }

    @Override
    public void getHttpData(List<BiddingData> list) {
        this.datas.addAll(list);
        // Appending keeps earlier pages when more are loaded; the redraw shows the new rows at
        // once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Does not empty datas itself; clearData is the only place that does.
        presenter.getHttpContent(true);
    }

    @Override
    public void clearData() {
        // Removes the rows but does not redraw the list.
        datas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false);
    }

    @Override
    public void onRetryClick(ContextData extra) {
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData extra) {
        presenter.getHttpContent(true);
    }
}
