/*
 * Shows the payment amount and a corporate payment link for an order, and copies the link on
 * request. initView shows the amount from the Intent and asks the presenter for the link for the
 * given order number. getPublicPayLinks stores the link and updates the TextView on the UI thread.
 * The copy button copies whatever publicPayLinks holds when it is tapped.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.shoppingcart.iview.IOnlinePublicPayView;
import com.belsalin.lshm.modules.shoppingcart.presenter.OnlinePublicPayPresenter;

public class PayOnlineActivity extends BaseMvpActivity<IOnlinePublicPayView, OnlinePublicPayPresenter> implements IOnlinePublicPayView {
    TextView tvCopyText;
    TextView tvMoney;
    TextView tvLinks;
    /**
     * Null until getPublicPayLinks runs, and a tap on copy before then copies that value.
     */
    String publicPayLinks;

    @Override
    public int getContentView() {
        return R.layout.activity_pay_online;
    }

    public static void startUI(Activity activity, String money, String orderNo) {
        Intent intent = new Intent(activity, PayOnlineActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        tvLinks = (TextView) findViewById(R.id.tv_links);
        tvCopyText = (TextView) findViewById(R.id.tv_copy_text);
        tvCopyText.setOnClickListener(v -> setClipboard(publicPayLinks));
        tvMoney = (TextView) findViewById(R.id.tv_money);
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.online_public));
            mToolbar.setBack(this);
        }
        Intent intent = getIntent();
        String money = "¥" + intent.getStringExtra("money");
        tvMoney.setText(money);

        // The order number is used only for this request and is not kept in a field.
        String orderNo = intent.getStringExtra("orderNo");
        presenter.getPublicPayLinks(orderNo);
    }

    @Override
    public OnlinePublicPayPresenter initPressenter() {
        return new OnlinePublicPayPresenter();
    }

    /**
     * 设置对公支付链接
     */
    @Override
    public void getPublicPayLinks(String s) {
        // The field is written on the calling thread, while the TextView update is posted with
        // runOnUiThread, so this may be called off the UI thread.
        publicPayLinks = s;
        runOnUiThread(() -> tvLinks.setText(s));
    }

    /**
     * 实现文本复制功能
     */
    public void setClipboard(String content) {
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_LONG).show();
        // 得到剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }
}
