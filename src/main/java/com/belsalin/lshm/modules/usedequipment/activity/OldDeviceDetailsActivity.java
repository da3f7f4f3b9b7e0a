/*
 * Shows the details of one used machine, passed in as a serialized OldDeviceContentData, followed
 * by a vertical list of its photos loaded through the presenter. parseIntent must store the data
 * before initView runs, since initView reads it immediately for the toolbar and text fields.
 * initView builds the adapter over listPath and then asks the presenter for photos by machine
 * number, photo info id and source type; getDetails adds the results to listPath and notifies the
 * adapter. There is no pull-to-refresh: the swipe layout is null and onRefresh does nothing.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.usedequipment.model.OldDetailsData;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceContentData;
import com.belsalin.lshm.modules.usedequipment.presenter.OldDetailsPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OldDeviceDetailsActivity extends BaseMvpActivity<IHomeParentView.IOldDetalsView, OldDetailsPresenter> implements IHomeParentView.IOldDetalsView {
    /**
     * Final list shared with the adapter; it is only appended to, never replaced.
     */
    private final List<OldDetailsData> listPath = new ArrayList<>();
    private OldDeviceContentData oldDeviceContentData;
    ImageView ivImg;
    TextView tvName;
    TextView tvMum;
    TextView tvHour;
    TextView tvTime;
    TextView tvAddress;
    TextView tvMoney;
    RecyclerView rvRecycler;
    /**
     * Kept as a field so getDetails can notify it when photos arrive.
     */
    private CommonAdapter adapter;

    public static void startUI(Activity context, OldDeviceContentData data) {
        Intent it = new Intent(context, OldDeviceDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldDeviceContentData", data);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    public int getContentView() {
        return R.layout.old_details;
    }

    @Override
    public void initView() {

        ivImg = findViewById(R.id.iv_img);
        tvName = findViewById(R.id.tv_name);
        tvMum = findViewById(R.id.tv_mum);
        tvHour = findViewById(R.id.tv_hour);
        tvTime = findViewById(R.id.tv_time);
        tvAddress = findViewById(R.id.tv_address);
        tvMoney = findViewById(R.id.tv_money);
        rvRecycler = findViewById(R.id.rv_recycler);

        mToolbar.setTitle(oldDeviceContentData.getMachineBrand() + "-" + oldDeviceContentData.getMachineModel());
        mToolbar.setBack(this);
        // Image paths are relative and always get this upload-folder prefix, as the photo rows do
        // too.
        GlideUtils.showP(ivImg, "/UploadImages/" + oldDeviceContentData.getPhotoDetail());
        tvName.setText("品牌：" + oldDeviceContentData.getMachineBrand());
        tvMum.setText("机编号：" + oldDeviceContentData.getMachineMum());
        // The cast drops the fraction, so 1234.9 hours shows as 1234.
        tvHour.setText("运行小时数：" + (int) (oldDeviceContentData.getHourNumber()));
        tvTime.setText("出厂日期：" + oldDeviceContentData.getProduceDate());
        tvAddress.setText("设备所在地：" + oldDeviceContentData.getAddress());
        // The price is truncated the same way: 8500.75 shows as 8500元.
        tvMoney.setText("价格：" + (int) (oldDeviceContentData.getSaleQuote()) + "元");
        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Changes to the adapter's contents do not change the RecyclerView's own size.
        rvRecycler.setHasFixedSize(true);
        // With nested scrolling off, the photo list does not handle nested scroll gestures itself.
        rvRecycler.setNestedScrollingEnabled(false);
        rvRecycler.setAdapter(adapter = new CommonAdapter<OldDetailsData>(this, R.layout.item_old_details, listPath) {
            @Override
            public void convert(ViewHolder viewHolder, OldDetailsData oldDetailsData) {
                viewHolder.setImageBitmap2(R.id.iv_img, "/UploadImages/" + oldDetailsData.getPhotoSinglePath());
            }
        });
        // The adapter is set before this request, so getDetails always has an adapter to notify.
        presenter.GetSecondHandByEQMFSN(oldDeviceContentData.getMachineMum(), oldDeviceContentData.PhotoInfoId, oldDeviceContentData.getSourceType());
    }

    @Override
    public void parseIntent(Intent data) {
        oldDeviceContentData = (OldDeviceContentData) data.getSerializableExtra("oldDeviceContentData");
    }

    @Override
    public OldDetailsPresenter initPressenter() {
        return new OldDetailsPresenter();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void getDetails(List<OldDetailsData> data) {
        // Results are appended with no clearing, so a second delivery would add the photos again.
        listPath.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {

    }
}
