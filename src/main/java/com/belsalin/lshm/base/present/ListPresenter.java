/*
 * Loads one page of list data into an IListView through a POST carrying the view's paging values.
 * A refresh (isStart) resets paging before the parameters are built. Shown items are cleared only
 * when a response succeeds, so a failed refresh keeps the old rows.
 */
package com.belsalin.lshm.base.present;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.view.IListView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * *描述：列表P
 */
public class ListPresenter<T> extends BasePresenter<IListView<T>> {

    /**
     * 列表数据
     */
    public void getHttpListData(final boolean isStart) {
        if (isStart) {
            // Runs before addPageData reads the paging values, so the reset values are the ones
            // sent.
            mvpView.clearPagingData();
        }
        // The loading/retry manager, status listener and swipe layout come from the view so the
        // callback can drive them.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout());

        HttpCallBack<HttpResult<List<T>>> httpCallBack = new HttpCallBack<HttpResult<List<T>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<T>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (isStart) {
                        mvpView.clearData();
                    }
                    // Only items that pass the view's getValidData filter are appended.
                    mvpView.upDataUI(mvpView.getValidData(result.getList()));
                }
            }
        };
        Map<String, String> map = new HashMap<>();
        addPageData(map);

        // The disposable is handed to the view, which owns the request's lifetime.
        mvpView.addDisposable(HttpRequest.executePost(httpCallBack, map));
    }
}
