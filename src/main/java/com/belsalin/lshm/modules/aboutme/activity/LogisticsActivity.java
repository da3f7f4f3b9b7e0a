/*
 * Shows shipment tracking for one order. The start methods pass an order number and a second order
 * number, and optionally an offline flag and a delivery status. initData asks the presenter for
 * tracking data using both numbers, and the presenter replies through getLogisticsInfoSuccess.
 * That callback fills the header, then either hands the waybills to the list or shows an empty
 * view. mList is the same list instance the adapter displays, so it is changed in place and the
 * adapter is then notified.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.adapter.ExpressAdapter;
import com.belsalin.lshm.modules.aboutme.iview.LogisticsView;
import com.belsalin.lshm.modules.aboutme.model.ExpressBean;
import com.belsalin.lshm.modules.aboutme.presenter.LogisticsPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseMvpActivity<LogisticsView, LogisticsPresenter> implements LogisticsView {
    LinearLayout mLlUserInfo;
    LinearLayout mLlAddress;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvAddress;
    RecyclerView mRvExpress;
    TextView mTvOrderNo;
    TextView mTvDeliveryStatus;

    private String mOrderNo;
    private String mDbsOrderNo;
    private boolean mIsOfflineOrder;
    private String mDeliveryStatus;
    /**
     * Final because the adapter keeps this instance; clearing and refilling it, then notifying, is
     * how new waybills reach the screen.
     */
    private final List<ExpressBean.DataBean.WaybillsBean> mList = new ArrayList<>();
    private ExpressAdapter mExpressAdapter;
    private View emptyView;

    /**
     * Short form: isOfflineOrder reads as false and deliveryStatus as null, so the recipient
     * header is used.
     */
    public static void startUI(Activity activity, String orderNo, String dbsOrderNo) {
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("dbsOrderNo", dbsOrderNo);
        activity.startActivity(intent);
    }

    public static void startUI(Activity activity, String orderNo, String dbsOrderNo, boolean isOfflineOrder, String deliveryStatus) {
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("dbsOrderNo", dbsOrderNo);
        intent.putExtra("isOfflineOrder", isOfflineOrder);
        intent.putExtra("deliveryStatus", deliveryStatus);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        mOrderNo = intent.getStringExtra("orderNo");
        mDbsOrderNo = intent.getStringExtra("dbsOrderNo");
        mIsOfflineOrder = intent.getBooleanExtra("isOfflineOrder", false);
        mDeliveryStatus = intent.getStringExtra("deliveryStatus");
    }

    @Override
    public LogisticsPresenter initPressenter() {
        return new LogisticsPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        mLlUserInfo = (LinearLayout) findViewById(R.id.ll_userInfo);
        mLlAddress = (LinearLayout) findViewById(R.id.ll_address);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mRvExpress = (RecyclerView) findViewById(R.id.rv_express);
        mTvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        mTvDeliveryStatus = (TextView) findViewById(R.id.tv_delivery_status);
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle("物流详情");
        }
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it only once setEmptyView is called.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, ((ViewGroup) mRvExpress.getParent()), false);
        mExpressAdapter = new ExpressAdapter(R.layout.rv_item_express, mList);
        mRvExpress.setLayoutManager(new LinearLayoutManager(this));
        mRvExpress.setAdapter(mExpressAdapter);
    }

    @Override
    public void initData() {
        presenter.getLogisticsData(mOrderNo, mDbsOrderNo);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void getLogisticsInfoSuccess(ExpressBean.DataBean data) {
        // A null result leaves the header and list unchanged.
        if (data == null) {
            return;
        }
        updateUserInfo(data);

        // With no waybills, the shared empty view gets its tip text and becomes the adapter's
        // empty view.
        if (data.getWaybills().size() <= 0) {
            ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无物流信息");
            mExpressAdapter.setEmptyView(emptyView);
        } else {
            // Replaces the list contents in place so the adapter, which holds mList, sees the new
            // entries after notifyDataSetChanged.
            mList.clear();
            mList.addAll(data.getWaybills());
            mExpressAdapter.notifyDataSetChanged();
        }
    }

    private void updateUserInfo(ExpressBean.DataBean data) {
        // For offline orders, the recipient and address blocks are hidden and the second order
        // number and passed-in delivery status are shown instead; data is not read in this branch.
        if (mIsOfflineOrder) {
            mLlUserInfo.setVisibility(View.GONE);
            mLlAddress.setVisibility(View.GONE);
            mTvOrderNo.setVisibility(View.VISIBLE);
            mTvOrderNo.setText("订单号：" + mDbsOrderNo);
            mTvDeliveryStatus.setVisibility(View.VISIBLE);
            mTvDeliveryStatus.setText("发货情况：" + mDeliveryStatus);
        } else {
            // Online orders show the recipient name, phone and address straight from the response
            // fields.
            mTvName.setText(data.acceptName);
            mTvPhone.setText(data.telphone);
            mTvAddress.setText(data.address);
        }
    }
}
