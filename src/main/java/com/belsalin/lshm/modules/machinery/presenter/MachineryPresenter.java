/*
 * Loads the first-page entry list for an IMachineryView and delivers it to the view's getHttpData.
 */
package com.belsalin.lshm.modules.machinery.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.home.iview.IMachineryView;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.modules.machinery.model.MachineryData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class MachineryPresenter extends CommonPresent<IMachineryView> {
    /**
     * 请求接口
     */
    public void sivitHttp() {
        // No loading animation is shown; the view's retry manager and swipe layout go to the
        // callback instead, so the view must have built its swipe layout before this runs.
        HttpCallBack.Builder buider = (new HttpCallBack.Builder(this))
                .setShowLoading(false) //不显示加载动画
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout());

        HttpCallBack<HttpResult<List<MachineryData>>> httpCallBack = new HttpCallBack<HttpResult<List<MachineryData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<MachineryData>> result) {
                super.onSuccess(result);
                // A failed result shows a warning and leaves the list untouched; the cast requires
                // the view to be a BaseActivity, or it throws ClassCastException.
                if (result.isSucceed()) {
                    mvpView.getHttpData(result.getList());
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        // A GET request with the action GetFirstPage, whose parsed HttpResult reaches the callback
        // above.
        param.addAction("GetFirstPage");
        HttpRequest.executeGet(httpCallBack, param);
    }
}
