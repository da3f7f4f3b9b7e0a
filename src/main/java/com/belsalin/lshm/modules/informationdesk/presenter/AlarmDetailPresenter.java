/*
 * Fetches one alarm's detail by its code with a GET request and passes the result to the view. A
 * Result of 1 hands the bean's data to getAlarmDetailSuc, and any other value shows the reply's
 * Msg as a warning snackbar.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.informationdesk.iview.IAlarmDetailView;
import com.belsalin.lshm.modules.informationdesk.model.AlarmDetailBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class AlarmDetailPresenter extends BasePresenter<IAlarmDetailView> {

    public void getAlarmDetail(String code)
    {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // The code is appended as a path segment, so code "A12" requests
        // api/serviceCenter/threeLevelAlarm/A12, and the parameter object stays empty.
        String url = "api/serviceCenter/threeLevelAlarm/" + code;

        HttpRequestParam param = new HttpRequestParam();
        HttpRequest.executeGet(new HttpCallBack<AlarmDetailBean>(builder) {
            @Override
            public void onSuccess(AlarmDetailBean httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.Result == 1) {
                    mvpView.getAlarmDetailSuc(httpResult.getData());
                } else {
                    mvpView.showWarningSnackbar(httpResult.Msg);
                }
            }
        }, url, param);
    }
}
