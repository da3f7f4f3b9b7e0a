/*
 * Shows the details of one deposit order and lets an unpaid order be paid. startUI passes the
 * order ID as an intent extra, parseIntent reads it back, and initView binds the views, wires the
 * pay button and asks the presenter for the order. The presenter answers through
 * depositOrderDetailData, which fills the text fields, switches the payment rows by payment_status
 * and builds the item list with setAdapter. The pay button reads mListBean, which only that
 * callback sets.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.DepositOrderDetailPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.button.FlatButton;

import java.util.ArrayList;
import java.util.List;

public class DepositOrderDetailActivity extends BaseMvpActivity<IHomeParentView.IDepositOrderDetailView, DepositOrderDetailPresenter> implements IHomeParentView.IDepositOrderDetailView {
    TextView mTvDepositOrderNo;
    TextView mTvContact;
    TextView mTvContactPhone;
    RecyclerView mRecyclerView;
    TextView mTvRemarks;
    TextView mTvOrderAmount;
    TextView mTvRealAmount;
    TextView mTvOrderTime;
    LinearLayout mLlPaymentMethod;
    LinearLayout mLlPaymentTime;
    TextView mTvPayText;
    FlatButton mFbToPay;
    LinearLayout mLlOrder;
    TextView mTvPaymentMethod;
    TextView mTvPayTime;
    /**
     * Order ID from the intent, or -1 when the extra is missing; it is passed to the presenter
     * unchanged.
     */
    private int mOrderID;
    /**
     * Null until depositOrderDetailData runs; the pay button takes the order number and amount
     * from it.
     */
    private DepositOrderData.ListBean mListBean;
    private List<DepositOrderData.ListBean.DetailBean> mDetailBeanList;

    public static void startUI(Activity activity, int orderID) {
        Intent intent = new Intent(activity, DepositOrderDetailActivity.class);
        // The "orderID" key must match the one parseIntent reads.
        intent.putExtra("orderID", orderID);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        mOrderID = intent.getIntExtra("orderID", -1);
    }

    @Override
    public DepositOrderDetailPresenter initPressenter() {
        return new DepositOrderDetailPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_deposit_order_detail;
    }

    @Override
    public void initView() {
        mTvDepositOrderNo = findViewById(R.id.tv_deposit_order_no);
        mTvContact = findViewById(R.id.tv_contact);
        mTvContactPhone = findViewById(R.id.tv_contact_phone);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvPaymentMethod = findViewById(R.id.tv_payment_method);
        mTvRemarks = findViewById(R.id.tv_remarks);
        mTvOrderAmount = findViewById(R.id.order_amount);
        mTvRealAmount = findViewById(R.id.tv_real_amount);
        mTvOrderTime = findViewById(R.id.tv_order_time);
        mTvPayTime = findViewById(R.id.tv_pay_time);
        mLlPaymentMethod = findViewById(R.id.ll_payment_method);
        mLlPaymentTime = findViewById(R.id.ll_payment_time);
        mTvPayText = findViewById(R.id.tv_pay_text);
        mFbToPay = findViewById(R.id.fb_to_pay);
        mLlOrder = findViewById(R.id.ll_order);
        // Opens the payment screen with the order number, the amount turned into a string by
        // concatenation, and a true flag.
        mFbToPay.setOnClickListener(view -> {
            // 跳转到订单支付页面
            OrderPayActivity.startUI(DepositOrderDetailActivity.this, mListBean.order_no, mListBean.order_amount + "", true);
        });
        // mToolbar comes from the base class and is checked for null before the title and back
        // action are set.
        if (mToolbar != null) {
            mToolbar.setTitle("订单详情");
            mToolbar.setBack(this);
        }
        // The request is made last, after every view field is bound, because the callback writes
        // straight into those views.
        presenter.getDepositOrderDetailInfo(mOrderID);
    }

    @Override
    public void depositOrderDetailData(DepositOrderData.ListBean listBean) {
        mDetailBeanList = new ArrayList<>();
        // The item list that setAdapter shows is whatever getDetail returns.
        mDetailBeanList = listBean.getDetail();
        mListBean = listBean;
        mTvDepositOrderNo.setText("订单编号:\t\t" + listBean.order_no);
        mTvContact.setText("联系人:\t\t" + listBean.consumer_name);
        mTvContactPhone.setText("联系电话:\t\t" + listBean.consumer_mobile);
        // A null or empty note shows "无" instead of a blank line.
        if (TextUtils.isEmpty(listBean.consumer_note)) {
            mTvRemarks.setText("无");
        } else {
            mTvRemarks.setText(listBean.consumer_note);
        }
        mTvOrderTime.setText(listBean.add_time);
        // Both the order amount and the real amount show order_amount after a yuan sign, so a
        // value of 99 gives "￥99".
        mTvOrderAmount.setText("￥" + listBean.order_amount);
        mTvRealAmount.setText("￥" + listBean.order_amount);
        // Status 1 hides the payment method and payment time rows, and shows the pay label and the
        // order bar that holds the pay button. Status 2 fills in the method and the time. Any
        // other value changes neither.
        if (listBean.payment_status == 1) {
            mLlPaymentMethod.setVisibility(View.GONE);
            mLlPaymentTime.setVisibility(View.GONE);
            mTvPayText.setText("待付款：");
            mLlOrder.setVisibility(View.VISIBLE);
        } else if (listBean.payment_status == 2) {
            mTvPaymentMethod.setText(PayType(listBean.payment_id));
            /*
             * 付款状态（1未付款2已付款）
             * */
            mTvPayTime.setText(listBean.payment_time);
        }
        // Runs on every callback, so each arrival of data rebuilds the list.
        setAdapter();
    }

    /**
     * 1货到付款，3支付宝，6微信，7银联
     */
    private String PayType(int payId) {
        String payTypeName;
        switch (payId) {
            case 1:
                payTypeName = "货到付款";
                break;
            case 3:
                payTypeName = "支付宝";
                break;
            case 6:
                payTypeName = "微信";
                break;
            case 7:
                payTypeName = "银联";
                break;
            default:
                payTypeName = "未知";
                break;
        }
        return payTypeName;
    }

    private void setAdapter() {
        // Installs the layout manager, a 1dp gray divider and a new adapter over mDetailBeanList.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DepositOrderDetailActivity.this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(DepositOrderDetailActivity.this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        mRecyclerView.setAdapter(new CommonAdapter<DepositOrderData.ListBean.DetailBean>(DepositOrderDetailActivity.this, R.layout.item_me_order_single, mDetailBeanList) {
            @Override
            public void convert(ViewHolder holder, DepositOrderData.ListBean.DetailBean detailBean) {
                // Each row shows the machine image, its deposit after a yuan sign, the quantity
                // after an "x" (3 becomes "x3") and the machine title.
                holder.setImageBitmap(R.id.iv_picture, detailBean.machine_image);
                holder.setText(R.id.tv_price, "￥" + detailBean.machine_deposit);
                holder.setText(R.id.number, "x" + detailBean.purchase_quantity);
                holder.setText(R.id.title, detailBean.machine_title);
            }
        });
    }
}
