/*
 * Fetches a list of AgeementData for an IWenZhangView, using request parameters built by the
 * caller. The callback is tied to the view's loading-and-retry manager and swipe-refresh layout.
 * It passes a successful result's list to the view's getHttpData and otherwise shows a warning.
 */
package com.belsalin.lshm.modules.login.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IWenZhangView;
import com.belsalin.lshm.modules.machinery.model.AgeementData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class WenZhangPresenter extends BasePresenter<IWenZhangView> {

    public void sivitHttp(HttpRequestParam sincereness) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout());
        HttpCallBack<HttpResult<List<AgeementData>>> httpCallBack = new HttpCallBack<HttpResult<List<AgeementData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<AgeementData>> httpResult) {
                super.onSuccess(httpResult);
                // On failure the view is cast to BaseActivity, so a view of any other class would
                // make this throw ClassCastException.
                if (httpResult.isSucceed()) {
                    mvpView.getHttpData(httpResult.getList());
                } else {
                    ((BaseActivity)mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        // The request goes out through HttpRequest.uploadFiles with this callback, so onSuccess
        // above receives its result.
        HttpRequest.uploadFiles(httpCallBack, sincereness);
    }


}
