/*
 * Shows the bank details for an offline transfer on an order and lets the user copy them. initView
 * reads the amount and order number from the Intent, shows the amount, and asks the presenter for
 * remittance info. It also builds a coloured payment warning and loads a notice page for the order
 * into a WebView. getRemittanceCode fills the account fields when non-null info arrives and keeps
 * it for the copy button. Until that happens, the copy button shows a toast instead of copying.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.shoppingcart.iview.IOfflinePublicPayView;
import com.belsalin.lshm.modules.shoppingcart.model.RemittanceInfo;
import com.belsalin.lshm.modules.shoppingcart.presenter.OfflinePublicPayPresenter;

public class PayOfflineActivity extends BaseMvpActivity<IOfflinePublicPayView, OfflinePublicPayPresenter> implements IOfflinePublicPayView {
    TextView tvCopyText;
    TextView tvTips;
    WebView webView;
    TextView tvMoney;
    TextView tvUserName;
    TextView tvAccount;
    TextView tvOpenBank;
    String orderNo;
    TextView tvOrderNo;
    TextView tvCode;
    /**
     * Null until getRemittanceCode gets non-null info; the copy handler branches on this.
     */
    RemittanceInfo mRemittanceInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_pay_offline;
    }

    public static void startUI(Activity activity, String money, String orderNo) {
        Intent intent = new Intent(activity, PayOfflineActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvCopyText = (TextView) findViewById(R.id.tv_copy_text);
        tvCopyText.setOnClickListener(v -> {
            if(mRemittanceInfo != null) {
                // Stamps the current order number into the info before its text form is copied, so
                // the clipboard holds this order's number.
                mRemittanceInfo.setRequest_No(orderNo);
                setClipboard(mRemittanceInfo.toString());
            }else{
                Toast.makeText(this, "服务器此功能暂未开放，当前信息为演示数据", Toast.LENGTH_LONG).show();
            }
        });
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvOpenBank = (TextView) findViewById(R.id.tv_bank_open);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvCode = (TextView) findViewById(R.id.tv_code);

        webView = (WebView) findViewById(R.id.web_tips);
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.online_public));
            mToolbar.setBack(this);
        }
        Intent intent = getIntent();
        // The yen sign is prefixed to whatever string was passed, e.g. "100.00" becomes "¥100.00".
        String money = "¥" + intent.getStringExtra("money");
        tvMoney.setText(money);

        orderNo = intent.getStringExtra("orderNo");

        presenter.getRemittanceCode(orderNo);

        // The markup gives "请" in plain text, "尽快完成付款" in bold red, and the rest in black;
        // Html.fromHtml turns these tags into spans on the TextView.
        StringBuffer buffer = new StringBuffer();
        buffer.append("请");
        buffer.append("<strong><font color=\"#ED494B\">");
        buffer.append("尽快完成付款");
        buffer.append("</font></strong>");
        buffer.append("<font color=\"#000000\">");
        buffer.append("否则您的订单将被自动取消！");
        buffer.append("</font>");
        Spanned spanned = Html.fromHtml(buffer.toString());
        tvTips.setText(spanned);

        //加载html
        String url = "https://shop.example/b2boffline_notice?order_no="+orderNo;
        webView.loadUrl(url);
    }

    @Override
    public OfflinePublicPayPresenter initPressenter() {
        return new OfflinePublicPayPresenter();
    }


    /**
     * 实现文本复制功能
     */
    public void setClipboard(String content) {
        // The toast is shown before the clipboard write, with the label "Label" on a plain-text
        // clip.
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show();
        // 得到剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 设置汇款支付码
     */
    @Override
    public void getRemittanceCode(RemittanceInfo remittanceInfo) {
        // A null result is ignored, so the fields keep their layout defaults and the copy button
        // keeps showing its toast.
        if(remittanceInfo != null) {
            mRemittanceInfo = remittanceInfo;
            tvUserName.setText("户名:" + mRemittanceInfo.getCompanyName());
            tvAccount.setText("账号:" + mRemittanceInfo.getBankAccount());
            tvOpenBank.setText("开户行:" + mRemittanceInfo.getBankName());
            tvOrderNo.setText("订单号："+ orderNo);
            tvCode.setText("汇款支付码:" + mRemittanceInfo.getIdentity_No());
        }
    }
}
