/*
 * Posts a GetAgreement request with the agreement type. The reply's list goes to the view, or the
 * reply's message goes to an error snackbar when the reply fails or carries no list.
 */
package com.belsalin.lshm.modules.login.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.login.model.AgreementData;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

/**
 * Loads the text of an agreement page (AgreementEnum key) for AgreementActivity. The update check
 * of the about page is BasePresenter.checkVersions.
 */
public class AgreementPresenter extends BasePresenter<IOtherView.IAgreement> {

    public void getHttpData(int key) {
        // No loading dialog is shown; the view's loading and retry manager is passed in instead.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<AgreementData>> httpCallBack = new HttpCallBack<HttpResult<AgreementData>>(builder) {
            @Override
            public void onSuccess(HttpResult<AgreementData> result) {
                super.onSuccess(result);
                // A reply marked as successful but without a list is handled like a failure.
                if (result.isSucceed() && result.getList() != null) {
                    mvpView.getHttpData(result.getList());
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetAgreement");
        param.addParam("type", key);
        HttpRequest.executePost(httpCallBack, param);
    }
}
