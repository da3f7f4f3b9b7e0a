package com.belsalin.lshm.modules.catweb;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.belsalin.lshm.BuildConfig;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payments asked for by the CAT web pages. getPayInfo asks the pay service (MINI_PAY_URL) for the
 * pay data of the order and hands it to the view with the order's PaymentType (1 Alipay mini
 * program, 2 WeChat mini program, 3 UnionPay); savePayLogInfo records each step of a payment.
 */
public class CatPayPresenter extends BasePresenter<ICatPayView> {

    /**
     * 预支付: returns {Result, Msg, data} where data is the pay data for the SDK.
     */
    private static final String PRE_PAY = BuildConfig.MINI_PAY_URL + "/api/payment/prepay";
    /**
     * 支付日志
     */
    private static final String PAY_LOG = BuildConfig.MINI_PAY_URL + "/api/payment/log";

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public void getPayInfo(final PaymentParam paymentParam) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (mvpView == null) {
                    return;
                }
                if (result.isSucceed()) {
                    try {
                        String payData = new JSONObject(result.content).optString("data");
                        if (TextUtils.isEmpty(payData)) {
                            mvpView.getPayErr("获取支付信息失败");
                        } else {
                            mvpView.getCatPayData(payData, paymentParam.getPaymentType());
                        }
                    } catch (JSONException e) {
                        mvpView.getPayErr("获取支付信息失败");
                    }
                } else {
                    mvpView.getPayErr(TextUtils.isEmpty(result.getMsg()) ? "获取支付信息失败" : result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.getPayErr("获取支付信息失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("data", paymentParam.toJson());
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, HttpManager.siteUrl(PRE_PAY), param);
    }

    /**
     * @param stage 支付环节, e.g. "预支付前"
     * @param msg   说明, "" when there is nothing to add
     * @param info  PlayLogInfo as JSON
     */
    public void savePayLogInfo(String stage, String msg, String info) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder().setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("stage", stage);
        param.addParam("msg", msg);
        param.addParam("info", info);
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, HttpManager.siteUrl(PAY_LOG), param);
    }

    public boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
