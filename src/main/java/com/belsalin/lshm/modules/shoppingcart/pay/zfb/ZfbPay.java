package com.belsalin.lshm.modules.shoppingcart.pay.zfb;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belsalin.lshm.utils.other.LogUtils;

/**
 * 支付宝支付. The result goes to the paying screen as the app-internal broadcast its receiver
 * listens for: PAY_SUCCEED, PAY_CANCEL or PAY_ERROR.
 * <p>
 * No Alipay SDK is part of this build, so no payment can be handed over and every call ends
 * unpaid with PAY_ERROR (the screens then open the unpaid order list).
 */
public class ZfbPay {

    public static final String PAY_SUCCEED = "PAY_SUCCEED";
    public static final String PAY_CANCEL = "PAY_CANCEL";
    public static final String PAY_ERROR = "PAY_ERROR";

    /**
     * Pays with the order string the server signed (支付宝支付信息).
     */
    public void pay(Activity activity, String payInfo) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(payInfo)) {
            LogUtils.e("支付宝支付信息为空");
            sendResult(activity, PAY_ERROR);
            return;
        }
        sendResult(activity, payUnavailable());
    }

    /**
     * Pays an order by its number: subject is the goods title shown by Alipay, price the total in
     * yuan; isDeposit marks a deposit (订金) order, isHbFq a Huabei instalment payment with
     * hbFqNum instalments.
     */
    public void pay(Activity activity, String orderNo, String subject, String price, boolean isDeposit, boolean isHbFq, int hbFqNum) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(price)) {
            LogUtils.e("支付宝订单信息不完整");
            sendResult(activity, PAY_ERROR);
            return;
        }
        sendResult(activity, payUnavailable());
    }

    /**
     * The result of a payment that could not be handed to Alipay: not paid.
     */
    private String payUnavailable() {
        LogUtils.e("支付宝支付不可用，订单未支付");
        return PAY_ERROR;
    }

    /**
     * Package-scoped, like the screens' own broadcasts, so it reaches only their non-exported
     * receivers.
     */
    private void sendResult(Activity activity, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }
}
