/*
 * Sends a WeChat app-pay request built from server-issued order data and reports the outcome
 * through one boolean callback. The constructor creates the SDK client and registers it with the
 * app id. pay() validates and sends the request, and any local failure is reported at once with
 * false. A successful send reports nothing until the caller hands WeChat's reply intent to
 * handleIntent(), whose handler maps the response code to success or failure. The finish callback
 * must be set before pay() for either path to be heard.
 */
package com.belsalin.lshm.modules.shoppingcart.pay.wx;

import android.content.Intent;
import android.text.TextUtils;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;
import com.belsalin.lshm.utils.other.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WxPay {
    /**
     * App id used both to register with WeChat and inside every pay request; an empty value makes
     * pay() fail at once.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final BaseActivity mActivity;
    private IWXAPI mWxApi;
    private OnFinshCallback mOnFinshCallback;

    public WxPay(BaseActivity activity) {
        mActivity = activity;
        mWxApi = WXAPIFactory.createWXAPI(activity, APP_ID);
        mWxApi.registerApp(APP_ID);
    }

    public void pay(WxInfoData wxInfoData) {
        if (mActivity == null || wxInfoData == null) {
            notifyCallback(false);
            return;
        }
        if (TextUtils.isEmpty(APP_ID)) {
            LogUtils.e("微信支付APP_ID未配置");
            notifyCallback(false);
            return;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = wxInfoData.getPartnerid();
        req.prepayId = wxInfoData.getPrepayid();
        req.nonceStr = wxInfoData.getNoncestr();
        req.timeStamp = wxInfoData.getTimestamp();
        // Fixed package value that WeChat app-pay requests carry, set here instead of coming from
        // the server data.
        req.packageValue = "Sign=WXPay";
        req.sign = wxInfoData.getSign();
        if (req.checkArgs()) {
            // True only means the request reached the WeChat app; the payment outcome arrives
            // later through handleIntent().
            boolean isSent = mWxApi.sendReq(req);
            if (!isSent) {
                LogUtils.e("微信支付请求发送失败");
                notifyCallback(false);
            }
        } else {
            LogUtils.e("微信支付参数校验失败");
            notifyCallback(false);
        }
    }

    public void handleIntent(Intent intent) {
        if (mWxApi != null) {
            // A new weakly held handler is made for each intent, so a reply that arrives after
            // this WxPay has been collected is dropped without any callback.
            mWxApi.handleIntent(intent, new WxPayCallback(this));
        }
    }

    public void setOnFinshCallback(OnFinshCallback onFinshCallback) {
        mOnFinshCallback = onFinshCallback;
    }

    private void notifyCallback(boolean isSuccess) {
        if (mOnFinshCallback != null) {
            mOnFinshCallback.onFinsh(isSuccess);
        }
    }

    private static class WxPayCallback implements IWXAPIEventHandler {

        private final WeakReference<WxPay> mWxPayRef;

        public WxPayCallback(WxPay wxPay) {
            mWxPayRef = new WeakReference<>(wxPay);
        }

        @Override
        public void onReq(BaseReq baseReq) {
        }

        @Override
        public void onResp(BaseResp baseResp) {
            WxPay wxPay = mWxPayRef.get();
            if (wxPay == null) {
                return;
            }
            // WeChat uses 0 for success and -2 for a user cancel; a cancel and any other code both
            // report false and differ only in the log line.
            if (baseResp.errCode == 0) {
                LogUtils.e("支付成功");
                wxPay.notifyCallback(true);
            } else if (baseResp.errCode == -2) {
                LogUtils.e("支付取消");
                wxPay.notifyCallback(false);
            } else {
                LogUtils.e("支付失败，错误码：" + baseResp.errCode);
                wxPay.notifyCallback(false);
            }
        }
    }

    public interface OnFinshCallback {
        void onFinsh(boolean isSuccess);
    }
}
