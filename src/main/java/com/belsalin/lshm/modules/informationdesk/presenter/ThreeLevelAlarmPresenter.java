/*
 * Requests one page of three-level alarms and passes a successful reply's list to the view
 * together with the caller's tag, which is not sent to the server.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.informationdesk.iview.IThreeLevelAlarm;
import com.belsalin.lshm.modules.informationdesk.model.AlarmBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class ThreeLevelAlarmPresenter extends BasePresenter<IThreeLevelAlarm> {

    public void getAlarmList(boolean isFirst, int pageIndex, int pageSize, int tag, String code)
    {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        // The code filter is added only when isFirst is false. For example, isFirst true with
        // pageIndex 1 and pageSize 20 sends just pageIndex=1 and pageSize=20.
        if (!isFirst) {
            param.addParam("code", code);
        }
        param.addParam("pageIndex", pageIndex);
        param.addParam("pageSize", pageSize);
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<AlarmBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<AlarmBean>> s) {
                super.onSuccess(s);

                if (s.isSucceed()) {
                    // tag is handed back to the view unchanged, alongside the list from getList.
                    mvpView.getListSuccess(s.getList(), tag);
                }
            }
        }, "api/serviceCenter/threeLevelAlarm", param);
    }
}
