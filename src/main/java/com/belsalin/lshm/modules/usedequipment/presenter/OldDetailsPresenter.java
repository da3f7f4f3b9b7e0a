/*
 * Requests the detail entries of one used machine, keyed by its EQMFSN, photo info id and source
 * type, and passes the returned OldDetailsData list to the view. The disposable returned by
 * executePost is registered with the view through addDisposable. Only a succeeded result reaches
 * the view from this callback.
 */
package com.belsalin.lshm.modules.usedequipment.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.usedequipment.model.OldDetailsData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class OldDetailsPresenter extends BasePresenter<IHomeParentView.IOldDetalsView> {
    public void GetSecondHandByEQMFSN(String EQMFSN, String PhotoInfoId,String SourceType) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder();


        // The builder here is created without the presenter. A failed result gets no view call
        // from this override, so the view sees nothing for it.
        HttpCallBack<HttpResult<List<OldDetailsData>>> httpCallBack = new HttpCallBack<HttpResult<List<OldDetailsData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<OldDetailsData>> homeActiveData) {
                super.onSuccess(homeActiveData);
                if (homeActiveData.isSucceed()) {
                    mvpView.getDetails(homeActiveData.getList());

                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetSecondHandByEQMFSN");
        param.addParam("EQMFSN", EQMFSN);
        param.addParam("PhotoInfoId", PhotoInfoId);
        param.addParam("SourceType", SourceType);
        // The request is sent with executePost, unlike the uploadFiles calls in the sibling
        // presenters, and its disposable goes to the view.
        mvpView.addDisposable(HttpRequest.executePost(httpCallBack, param));
    }
}
