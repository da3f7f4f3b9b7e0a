/*
 * Fetches bill data over HTTP for a month or a year and passes the parsed response to the attached
 * IBillView. Each call builds a GET path from the year, or from the year and month, and adds the
 * user's encrypted credentials as the userInfo parameter. A loading indicator is shown during the
 * request. On success the base callback runs first, then the matching view method; only the
 * success path reaches the view.
 */
package com.belsalin.lshm.modules.bill.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.bill.model.RespBillMonthData;
import com.belsalin.lshm.modules.bill.model.RespBillYearData;
import com.belsalin.lshm.modules.bill.view.IBillView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class BillPresenter extends BasePresenter<IBillView> {

    /**
     * 获取某年某月的账单
     */
    public void getBillMonthInfo(String year, String month) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // Year and month are inserted as given, with no padding or check, so month "3" stays 3 in
        // the path.
        String path = "/api/bill/" + year + "/" + month;

        HttpRequestParam param = new HttpRequestParam();
        // User identity is sent as a request parameter named userInfo, fetched fresh from
        // UserManager on each call.
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());

        HttpRequest.executeGet(new HttpCallBack<RespBillMonthData>(builder) {
            @Override
            public void onSuccess(RespBillMonthData model) {
                // The base callback completes its own success handling before the view receives
                // the model.
                super.onSuccess(model);
                mvpView.getRespBillMonthData(model);
            }

        }, path, param);
    }

    /**
     * 获取某年的账单
     */
    public void getBillYearInfo(String year) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // The yearly path is the monthly one without the month segment.
        String path = "/api/bill/" + year;

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());

        HttpRequest.executeGet(new HttpCallBack<RespBillYearData>(builder) {
            @Override
            public void onSuccess(RespBillYearData model) {
                super.onSuccess(model);
                mvpView.getRespBillYearData(model);
            }

        }, path, param);
    }

}
