/*
 * Builds and sends the request for one order's offline corporate-remittance details and hands the
 * parsed result to the view as a RemittanceInfo. getRemittanceCode sends a GET with the user's
 * encrypted credentials and the order number. Its callback parses the raw content string, copies
 * five fields from the "data" object into the model and calls the view. When the result is not a
 * success, this callback passes nothing on.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.iview.IOfflinePublicPayView;
import com.belsalin.lshm.modules.shoppingcart.model.RemittanceInfo;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePublicPayPresenter extends BasePresenter<IOfflinePublicPayView> {

    /**
     * Shared user manager whose encrypted phone-and-password JSON goes out as userInfo with the
     * request.
     */
    private final UserManager mUserManager = UserManager.get();

    /**
     * 获取线下对公汇款信息
     */
    public void getRemittanceCode(String mid) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> callback = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                super.onSuccess(httpResult);
                // The base handling runs first, and only a succeeded result is parsed.
                if (httpResult.isSucceed()) {
                    try {
                        // The body is re-read from the raw content string; every field sits under
                        // the top-level "data" object, and optString yields an empty string for
                        // any missing key.
                        JSONObject jsonObject = new JSONObject(httpResult.content);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        RemittanceInfo remittanceInfo = new RemittanceInfo();
                        remittanceInfo.setBankName(dataObject.optString("BankName"));
                        remittanceInfo.setCompanyName(dataObject.optString("CompanyName"));
                        remittanceInfo.setIdentity_No(dataObject.optString("Identity_No"));
                        remittanceInfo.setRequest_No(dataObject.optString("Request_No"));
                        remittanceInfo.setBankAccount(dataObject.optString("BankAccount"));
                        // A JSON parse failure is rethrown as a RuntimeException, so in that case
                        // the view receives nothing.
                        mvpView.getRemittanceCode(remittanceInfo);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // The method parameter named mid is sent to the server as the orderNo value.
        params.addParam("orderNo", mid);
        HttpRequest.executeGet(callback, "/api/crop-pay/offline/identity-business-data", params);
    }
}
