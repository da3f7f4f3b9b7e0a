/*
 * Sends an online consultation form to the server and reports the outcome to the view as a
 * snackbar. commitConsultData builds a callback that shows a loading state through the view's
 * loading-and-retry manager. It then adds the AddConsult action and the form fields as request
 * parameters and sends them through HttpRequest.uploadFiles.
 */
package com.belsalin.lshm.modules.other.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.other.model.ConsultData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

/**
 * 描述	      ${在线咨询}
 */

public class ConsultPresenter extends BasePresenter<BaseView> {

    public void commitConsultData(ConsultData consultData, int type) {

        // The view must be attached at this point, because mvpView is read while the callback is
        // built, before any request is sent.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult> callback = new HttpCallBack<HttpResult>(buider) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                super.onSuccess(httpResult);
                // Both branches show the server's message; only the second showSnackbar argument
                // differs, being 1 when isSucceed is true and 4 otherwise.
                if (httpResult.isSucceed()) {
                    mvpView.showSnackbar(httpResult.getMsg(), 1, true);
                } else {
                    mvpView.showSnackbar(httpResult.getMsg(), 4, true);
                }
            }
        };

        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.addAction("AddConsult");
        httpRequestParam.addParam("telephone", consultData.getTelephone());
        httpRequestParam.addParam("user_name", consultData.getUser_name());
        httpRequestParam.addParam("address", consultData.getAddress());
        httpRequestParam.addParam("machine_model", consultData.getMachine_model());
        httpRequestParam.addParam("product_id", consultData.getProduct_id());
        httpRequestParam.addParam("consult_type", type);

        HttpRequest.uploadFiles(callback, httpRequestParam);
    }
}
