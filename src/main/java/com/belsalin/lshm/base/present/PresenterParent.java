/*
 * Issues shared requests on behalf of an existing presenter and reports the results to that
 * presenter's view. getTimeScope posts the action "GetLimitTime" with a type, takes the first
 * returned record, and passes its min and max time to the view if it implements
 * InterfaceParent.GetTimeScope. Any other view gets the server message as a snackbar. getIntends
 * builds a new wrapper on every call.
 */
package com.belsalin.lshm.base.present;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.view.InterfaceParent;
import com.belsalin.lshm.modules.other.model.TimeScopetData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class PresenterParent {

    /**
     * Wrapped presenter; its mvpView is read when the callback fires, so it may already be null by
     * then.
     */
    BasePresenter mBasePresenter;

    private PresenterParent(BasePresenter basePresenter) {
        this.mBasePresenter = basePresenter;
    }

    /**
     * No caching: each call returns a new wrapper around the given presenter.
     */
    public static PresenterParent getIntends(BasePresenter basePresenter) {
        PresenterParent presenterParent = new PresenterParent(basePresenter);
        return presenterParent;
    }
    /**
     * 时间搜索范围
     */

    public void getTimeScope(int type) {
        // The wrapped presenter is passed as the callback owner, and a loading indicator is shown.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(mBasePresenter)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<TimeScopetData>>> callBack = new HttpCallBack<HttpResult<List<TimeScopetData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<TimeScopetData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only the first element is used. An empty list is ignored.
                    if (result.getList() == null || result.getList().isEmpty()) {
                        return;
                    }
                    TimeScopetData model = result.getList().get(0);
                    // The view may have detached while the request was in flight.
                    if (result.isSucceed() && mBasePresenter.mvpView != null) {
                        if (mBasePresenter.mvpView instanceof InterfaceParent.GetTimeScope) {
                            ((InterfaceParent.GetTimeScope) mBasePresenter.mvpView).getTimeScopet(model.getMinTime(), model.getMaxTime());
                        } else {
                            // A view lacking the time-scope interface gets the server message
                            // instead of the range.
                            mBasePresenter.mvpView.showErrorSnackbar(result.getMsg());
                        }
                    }
                }
            }
        };

        // For example, type 3 sends action "GetLimitTime" with param type=3.
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetLimitTime");
        param.addParam("type", type);
        HttpRequest.executePost(callBack, param);
    }
}
