/*
 * Loads pages of integral-store items for one category via the GetShopPoint action sent through
 * HttpRequest.uploadFiles. A first visit resets the view's paging state before the request and
 * clears existing rows only after a successful reply; items then pass through the view's
 * getValidData. No credentials are sent.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.IntegralStoreData;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

//积分
public class IntegralStorePresenter extends CommonPresent<IAboutParentMe.IIntegralStoreView> {

    public void getHttpContent(final boolean fistVisit, int type) {
        if (fistVisit)
        {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);

        HttpCallBack<HttpResult<List<IntegralStoreData>>> httpCallBack = new HttpCallBack<HttpResult<List<IntegralStoreData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<IntegralStoreData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    mvpView.getHttpData(mvpView.getValidData(result.getList()));

                } else {
                    // Failures show a fixed text; the server's message is not displayed.
                    mvpView.showErrorSnackbar("获取数据失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopPoint");
        // type is sent as category_id; the request carries no page index or size, only the
        // category.
        param.addParam("category_id", type);
        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
