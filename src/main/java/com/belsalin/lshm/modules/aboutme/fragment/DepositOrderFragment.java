/*
 * Lists the user's deposit orders of one type. Each row holds a nested list of its machines and an
 * action button driven by the order's payment status. BaseListFragment provides the list plumbing
 * through getAdapter, getLayoutManager and getItemDecoration. The presenter fills mDataList
 * through getDepositListData, and clearData empties it. Refresh, retry, empty taps and a
 * PAY_SUCCEED broadcast all ask the presenter with true, and only loading more asks with false.
 * The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts reload the
 * list only while this fragment exists.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderDetailActivity;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.DepositOrderPresenter;
import com.belsalin.lshm.modules.constructionmachinery.activity.CreateDepositOrderActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class DepositOrderFragment extends BaseListFragment<IHomeParentView.IDepositOrderView, DepositOrderPresenter> implements IHomeParentView.IDepositOrderView {
    /**
     * Shared with the outer adapter; getDepositListData appends to it and only clearData empties
     * it.
     */
    private final List<DepositOrderData.ListBean> mDataList = new ArrayList<>();
    private CommonAdapter<DepositOrderData.ListBean> mCommonAdapter;
    private MyBroadcast mMyBroadcast;
    private IntentFilter mIntentFilter;
    private int type;

    /**
     * Fragments need a public no-argument constructor for recreation; type then comes back from
     * the arguments in onCreate.
     */
    public DepositOrderFragment() {
    }

    /**
     * The type is also kept in the arguments, so a fragment the system recreates through the
     * no-argument constructor reads it back in onCreate.
     */
    public DepositOrderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static DepositOrderFragment getInstance(int type) {
        return new DepositOrderFragment(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's value with the argument copy, which is the only source of
        // type after recreation.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mIntentFilter = new IntentFilter();
        mMyBroadcast = new MyBroadcast();
        mIntentFilter.addAction("PAY_SUCCEED");
        // The flagged overload is used from API 26 on, with RECEIVER_NOT_EXPORTED so broadcasts
        // from other apps are not delivered; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 26) {
            activity.registerReceiver(mMyBroadcast, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(mMyBroadcast, mIntentFilter);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public DepositOrderPresenter initPressenter() {
        return new DepositOrderPresenter();
    }

    @Override
    public void initView() {
        super.initView();

        // A vertical divider, separate from the horizontal one that getItemDecoration returns.
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity)
                .sizeResId(R.dimen.dp_5)
                .colorResId(R.color.gray_ee)
                .build());
        // First load of the list for this type.
        presenter.getDepositOrderList(true, type);

    }

    @Override
    public void getDepositListData(List<DepositOrderData.ListBean> dataList) {
        // Appends without clearing, so a reload shows only the new rows only if clearData ran
        // before it.
        mDataList.addAll(dataList);
        mCommonAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        mDataList.clear();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        mCommonAdapter = new CommonAdapter<DepositOrderData.ListBean>(activity, R.layout.item_me_deposit_order, mDataList) {
            @Override
            public void convert(ViewHolder holder, DepositOrderData.ListBean listBean) {
                // Each order row hosts its own RecyclerView. A fresh layout manager and adapter
                // are set on every bind because the holder may be reused for another order.
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new CommonAdapter<DepositOrderData.ListBean.DetailBean>(activity, R.layout.item_me_order_single, listBean.getDetail()) {
                    @Override
                    public void convert(ViewHolder holder, DepositOrderData.ListBean.DetailBean detailBean) {
                        holder.setImageBitmap(R.id.iv_picture, detailBean.machine_image);
                        holder.setText(R.id.tv_price, "￥" + StringUtils.dataFilter(detailBean.machine_deposit));
                        holder.setText(R.id.number, "x" + detailBean.purchase_quantity);
                        holder.setText(R.id.title, detailBean.machine_title);
                        // Tapping any machine opens the detail screen for the whole order, by
                        // order id, not for that single machine.
                        holder.getConvertView().setOnClickListener(v -> {
                            DepositOrderDetailActivity.startUI(activity, listBean.id);
                        });
                    }
                });

                holder.setText(R.id.et_order_number, listBean.order_no);
                // Reads the first detail only, so each order must have at least one detail entry;
                // the count shown is that entry's purchase quantity.
                String describe = "共" + listBean.getDetail().get(0).purchase_quantity + "件商品\t\t合计:¥" + StringUtils.roundDouble(listBean.order_amount);
                holder.setText(R.id.describe, describe);
                final FlatButton commit = holder.getView(R.id.commit);
                // Label and click action both branch on payment_status: 1 shows go-pay, 2 shows
                // paid, and any other value shows void order, whose button does nothing when
                // tapped.
                commit.setText(getOrderStatus(listBean));
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean.payment_status == 1) {
                            // Status 1 opens the create-order screen with this order's id and 2.
                            CreateDepositOrderActivity.startUI(activity, listBean.id, 2);
                        } else if (listBean.payment_status == 2) {
                            // Status 2 only shows a notice dialog; nothing is reloaded.
                            MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
                            materialDialog.title(R.string.dialog_title, "提示");
                            materialDialog.message(null, "您已付款，请耐心等待销售人员与您联系!", null);
                            materialDialog.negativeButton(null, "确定", dialog -> {
                                materialDialog.dismiss();
                                return null;
                            });
                            // The null checks skip buttons the dialog does not contain; only a
                            // negative button is set here.
                            materialDialog.setOnShowListener(dialogInterface -> {
                                Button positiveBtn = ((Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive));
                                if (positiveBtn != null) {
                                    positiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                                }
                                Button negativeBtn = ((Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative));
                                if (negativeBtn != null) {
                                    negativeBtn.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                                }
                            });
                            materialDialog.show();
                        }
                    }
                });
            }
        };
        return mCommonAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A one-column grid, laid out like a vertical list.
        return new GridLayoutManager(activity, 1);
    }

    /**
     * Maps payment_status to the button text: 1 go pay, 2 paid, any other value void order.
     */
    public String getOrderStatus(DepositOrderData.ListBean listBean) {
        if (listBean.payment_status == 1) {
            return "去支付";
        } else if (listBean.payment_status == 2) {
            return "已付款";
        } else {
            return "作废订单";
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(activity)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_5)
                .build();
    }

    @Override
    public void onRefresh() {
        presenter.getDepositOrderList(true, type);
    }

    @Override
    public void onLoadding() {
        // The only request made with false; every reload path passes true.
        presenter.getDepositOrderList(false, type);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getDepositOrderList(true, type);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getDepositOrderList(true, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; unregistering a receiver that is not registered
        // throws, so the two must stay paired.
        activity.unregisterReceiver(mMyBroadcast);
    }

    class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so getAction is non-null here; a match reloads
            // with true, as a refresh does.
            if (intent.getAction().equals("PAY_SUCCEED")) {
                presenter.getDepositOrderList(true, type);
            }
        }
    }
}
