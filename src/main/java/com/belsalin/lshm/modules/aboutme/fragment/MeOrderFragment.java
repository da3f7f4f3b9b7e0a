/*
 * Lists the user's orders of one type as cards, each with a nested list of its goods, the order
 * number, a description and an action button whose effect depends on the order status. onCreate
 * reads the type, registers a broadcast receiver for "PAY_SUCCEED" and subscribes to the default
 * EventBus; onDestroy undoes both. The payment broadcast, a true Boolean event and a confirmed
 * delivery all reload from the start. The presenter reports back through getHttpData,
 * getPickupCodeSuccess, submitOrderSuccess, confirmDeliverySuccess and the failure and buy-again
 * callbacks. submitOrderSuccess tallies the goods by installment value before opening the payment
 * screen.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.activity.LogisticsActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderEvaluateActivity;
import com.belsalin.lshm.modules.aboutme.model.MeOrderBean;
import com.belsalin.lshm.modules.aboutme.model.PingJiaOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.MeOrderPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.PendingPaymentActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.FastClickUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.PickupCodeDialog;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.dialog.MaterialDialogHelper;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.zalneria.permission.annotation.APermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeOrderFragment extends BaseListFragment<IHomeParentView.IMeOrderView, MeOrderPresenter> implements IHomeParentView.IMeOrderView {
    /**
     * Read from the arguments in onCreate and passed to every getHttpContent call.
     */
    int type;

    private CommonAdapter<MeOrderBean> adapter;
    /**
     * Shared by reference with the outer adapter; getHttpData appends to it and clearData empties
     * it, and click handlers index into it.
     */
    private final ArrayList<MeOrderBean> datas = new ArrayList<>();

    /**
     * Tallies filled only in submitOrderSuccess and reset at the start of each call: count for
     * is_antpay 0, and the hbCount fields for 3, 6 and 12.
     */
    private int count;
    private int hbCount3;
    private int hbCount6;
    private int hbCount12;

    public MeOrderFragment() {

    }

    /**
     * Stores the type in the arguments as well, so onCreate can read it back after the system
     * recreates the fragment through the no-argument constructor.
     */
    public MeOrderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static MeOrderFragment getInstance(int type) {
        return new MeOrderFragment(type);
    }

    /**
     * Gets its single action in onCreate before the receiver is registered with it.
     */
    IntentFilter intentFilter = new IntentFilter();
    MyBroadcast myBroadcast = new MyBroadcast();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        intentFilter.addAction("PAY_SUCCEED");
        // From API 33 a receiver must state whether other apps may reach it; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(myBroadcast,intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(myBroadcast,intentFilter);
        }
        // Makes cancelOrder receive Boolean events posted on the default bus, on the main thread.
        EventBus.getDefault().register(this);


    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dp_5).colorResId(R.color.gray_ee).build());
        // The third argument is false here and in the other list loads; only
        // confirmDeliverySuccess and cancelOrder pass true.
        presenter.getHttpContent(true, type, false);
        // Tapping a card opens the pending-payment screen for that order's id.
        adapter.setOnItemClickListener((parent, view, data, position) -> {
            MeOrderBean meOrderBean = datas.get(position);
            String[] invoice_url = meOrderBean.invoice_url;
            if (invoice_url != null && invoice_url.length > 0) {
                PendingPaymentActivity.startUI(activity, meOrderBean.id,false);
            }else {
                PendingPaymentActivity.startUI(activity, meOrderBean.id, false);
            }

        });
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        adapter = new CommonAdapter<MeOrderBean>(activity, R.layout.item_me_order, datas) {
            @Override
            public void convert(ViewHolder holder, MeOrderBean data) {
                // Each bind gives the card's inner list a fresh layout manager and adapter over
                // that order's goods_detail.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new CommonAdapter<MeOrderBean.GoodsDetailBean>(activity, R.layout.item_me_order_single, data.getGoods_detail()) {
                    @Override
                    public void convert(ViewHolder holder, MeOrderBean.GoodsDetailBean goodsDetailBean) {
                        holder.setImageBitmap(R.id.iv_picture, goodsDetailBean.img_url);
                        // The currency sign and the "x" quantity prefix are added before the
                        // string goes through dataFilter.
                        holder.setText(R.id.tv_price, StringUtils.dataFilter("¥" + goodsDetailBean.sell_price));
                        holder.setText(R.id.number, StringUtils.dataFilter("x" + goodsDetailBean.quantity));
                        holder.setText(R.id.title, goodsDetailBean.goods_title);
                        // A tap on a goods row opens the parent order's screen, not one for the
                        // single item.
                        holder.getConvertView().setOnClickListener(v -> {
                            String[] invoice_url = data.invoice_url;
                            if (invoice_url != null && invoice_url.length > 0) {
                                PendingPaymentActivity.startUI(activity, data.id, false);
                            }else {
                                PendingPaymentActivity.startUI(activity, data.id,false);
                            }
                        });
                    }
                });
                holder.setText(R.id.et_order_number, StringUtils.dataFilter("订单号：" + data.order_no));
                holder.setText(R.id.describe, data.getDescribe());
                FlatButton commit = (FlatButton) holder.getView(R.id.commit);
                // When the status text is either of these two values, the button is disabled and
                // grey. Any other status leaves it enabled with white text.
                if (TextUtils.equals("已取消", data.getOrderStatus()) || TextUtils.equals("已评价", data.getOrderStatus())) {
                    commit.setEnabled(false);
                    commit.setTextColor(getResources().getColor(R.color.gray_99));
                } else {
                    commit.setEnabled(true);
                    commit.setTextColor(getResources().getColor(R.color.white));
                }
                // The button's label is the status text itself; the handler below branches on the
                // numeric status field instead.
                commit.setText(data.getOrderStatus());
                commit.setOnClickListener(v -> {
                    // Status 1 submits the order again, 2 deals with pickup or receipt, 3 opens
                    // the review screen and 4 shows a warning; any other status does nothing.
                    if (data.status == 1) {//未支付订单

                        // Rapid repeat taps are dropped, so one tap yields one submit request.
                        if (!FastClickUtils.isFastClick()) {
                            presenter.submitOrder(data.id, data.getGoods_detail(), data.getOrderTotalPrice());
                        }
                    } else if (data.status == 2) {
                        // An order with a store number is a pickup order. With a pickup code it
                        // fetches the code; without one it shows a dialog offering a phone call.
                        if (!TextUtils.isEmpty(data.sssp_store_no)) {
                            if (!TextUtils.isEmpty(data.sssp_code)) {
                                //弹框
                                presenter.getPickupCode(data.id);
                            } else {
                                new MaterialDialog(getActivity(), ModalDialog.INSTANCE)
                                        .title(null, "温馨提示")
                                        .message(null, "取件码获取失败，如有疑问，请拨打400-000-0000", null)
                                        .positiveButton(null, "拨打电话", (dialog) -> {
                                            callPhone();
                                            return null;
                                        })
                                        .negativeButton(null, "否", (dialog) -> null)
                                        .show();
                            }

                        } else {
                            // Orders without a store number get a receipt confirmation; only the
                            // positive button calls confirmDelivery, and the negative one does
                            // nothing.
                            MaterialDialogHelper.showDialog(activity, "提示", "确定已经收到货了吗？", "确定", "未收到", () -> {
                                presenter.confirmDelivery(data.id);
                            }, () -> {
                            });
                        }

                    } else if (data.status == 3) {
                        //待评价
                        MeOrderEvaluateActivity.startUI(activity, PingJiaOrderData.getData(data));
                    } else if (data.status == 4) {
                        showWarningSnackbar("功能添加中....");
                    }
                });
                ((FlatButton) holder.getView(R.id.buy_again)).setVisibility(View.GONE);

                FlatButton logistics = (FlatButton) holder.getView(R.id.fb_logistics);
                // Visibility follows showExpress, but the listener is attached either way and
                // passes both the order number and dbsOrderNo.
                if (data.showExpress) {
                    logistics.setVisibility(View.VISIBLE);
                } else {
                    logistics.setVisibility(View.GONE);
                }
                logistics.setOnClickListener(v -> {
                    LogisticsActivity.startUI(getActivity(),data.order_no,data.dbsOrderNo);
                });
            }
        };
        return adapter;
    }

    /**
     * ACTION_CALL needs CALL_PHONE; the annotation names that permission and the message for when
     * it is denied.
     */
    @APermission(deniedMessage = "请授电话权限,不然无法拨号", permissions = {Manifest.permission.CALL_PHONE})
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
        getActivity().startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // One column, so each order card spans the full width.
        return new GridLayoutManager(activity, 1);
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_5).build();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, type, false);
    }

    @Override
    public MeOrderPresenter initPressenter() {
        return new MeOrderPresenter();
    }

    @Override
    public void getHttpData(List<MeOrderBean> datas) {
        this.datas.addAll(datas);
        // Unlike clearData, this also refreshes the adapter, so the appended orders appear at
        // once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPickupCodeSuccess(PickupCodeBean.DataBean data) {
        PickupCodeDialog pickupCodeDialog = PickupCodeDialog.newInstance(data);
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        pickupCodeDialog.show(getChildFragmentManager(), "PickupCodeDialog");
    }

    @Override
    public void submitOrderSuccess(SubmitOrderBean.DataBean data, List<MeOrderBean.GoodsDetailBean> goodsDetailBeans, String totalprice) {
        // Example: goods with is_antpay 0, 0, 3 and 12 give count 2, hbCount3 1, hbCount6 0,
        // hbCount12 1 and goodsNum 4. Any other is_antpay value counts only toward goodsNum.
        int goodsNum = goodsDetailBeans.size();
        // The fields keep their values between submissions, so they must be zeroed before
        // tallying.
        count = hbCount3 = hbCount6 = hbCount12 = 0;
        for (MeOrderBean.GoodsDetailBean getGoods : goodsDetailBeans) {
            if (getGoods.is_antpay == 0) {
                count = count + 1;
            } else if (getGoods.is_antpay == 3) {
                hbCount3 = hbCount3 + 1;
            } else if (getGoods.is_antpay == 6) {
                hbCount6 = hbCount6 + 1;
            } else if (getGoods.is_antpay == 12) {
                hbCount12 = hbCount12 + 1;
            }
        }
        OrderPayActivity.startUI(getActivity(), data, totalprice, count, hbCount3, hbCount6, hbCount12, goodsNum,false);
    }

    @Override
    public void submitOrderFail(String msg) {
        showErrorSnackbar(msg);
    }

    @Override
    public void confirmDeliverySuccess() {
        ToastUtils.showLong(getActivity(), "确认收货成功，请在已完成中进行评价！");
        // Reloads from the start with true as the third argument, so the confirmed order shows its
        // new status.
        presenter.getHttpContent(true, type, true);
    }

    @Override
    public void buyAgainSuccess(String data) {
        showWarningSnackbar(data);
        // Opens the shopping cart after showing the server's message.
        ShoppingCartActivity.startUI(activity, true);
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    @Override
    public void onLoadding() {
        // The only call with false as the first argument, asking for the next page.
        presenter.getHttpContent(false, type, false);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, type, false);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, type, false);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrder(Boolean isCancel) {
        if (isCancel) {
            presenter.getHttpContent(true,type,true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. EventBus is unregistered only if registered,
        // since unregistering an unknown subscriber is not allowed.
        activity.unregisterReceiver(myBroadcast);
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Inner class so it can reach presenter and type; any matching broadcast reloads the list from
     * the start.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter has only this action; the check keeps the receiver from reacting to
            // anything else.
            if (intent.getAction().equals("PAY_SUCCEED")) {
                presenter.getHttpContent(true, type, false);
            }
        }
    }
}
