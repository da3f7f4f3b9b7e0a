/*
 * Fetches one integral-store item by id through the GetShopPointById action and shows it in the
 * details view. The request goes out through HttpRequest.uploadFiles, carries no user credentials
 * and shows no loading dialog.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.IntegralStoreData;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

//积分
public class IntegralStoreDetailsPresenter extends CommonPresent<IAboutParentMe.IIntegralStoreDetailsView> {

    public void getHttpContent(int id) {
        // No loading-status target is set here, unlike the paged store list, so this callback
        // reports no loading state to the view.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpCallBack<HttpResult<List<IntegralStoreData>>> httpCallBack=new HttpCallBack<HttpResult<List<IntegralStoreData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<IntegralStoreData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only the first element of the returned list is shown.
                    mvpView.getHttpData(result.getList().get(0));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopPointById");
        param.addParam("id", id);
        HttpRequest.uploadFiles(httpCallBack, param);

    }
}
