/*
 * Receives the intent the WeChat SDK sends back after a payment, lets the IWXAPI built from
 * WxPay.APP_ID parse it, and turns the pay response into an in-app broadcast. onCreate and
 * onNewIntent both pass the intent to handleIntent, which calls onReq or onResp on this handler,
 * and each of those closes the screen.
 */
package com.belsalin.lshm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belsalin.lshm.modules.shoppingcart.pay.wx.WxPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback screen (the SDK starts {@code <package>.wxapi.WXPayEntryActivity}). The
 * response's errCode becomes the in-app broadcast the pay screens listen for: 0 PAY_SUCCEED,
 * -2 (cancelled by the user) PAY_CANCEL, any other PAY_ERROR.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxPay.APP_ID);
        // False means the SDK found nothing it handles in the intent, so the empty screen closes
        // at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when an already open instance is started again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String action;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            action = "PAY_SUCCEED";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            action = "PAY_CANCEL";
        } else {
            action = "PAY_ERROR";
        }
        Intent intent = new Intent(action);
        // The package limits delivery to this app's own receivers.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }
}
