/*
 * Fetches one device's monthly usage figures for a given date and hands them to the monthly-usage
 * view. getHttpRunTime shows a loading indicator, checks the stored customer ID, and then posts
 * GetNewUseByMonth with the device serial and date. On success it copies the three figures from
 * the response into a new FuWuUseMonthParentData and passes that to the view. A failed result
 * shows the server message in an error snackbar.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseMonthParentData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class FuWuUserMonthPresenter extends BasePresenter<IHomeParentView.IFuWuUseMonthView>{
    public void getHttpRunTime(String EQMFSN, String date) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true)

                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<FuWuUseMonthParentData>> httpCallBack = new HttpCallBack<HttpResult<FuWuUseMonthParentData>>(
                buider) {

            @Override
            public void onSuccess(HttpResult<FuWuUseMonthParentData> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only youhao, yunxing and daisu are copied into the fresh object, so no other
                    // field of the response reaches the view; getList() must be non-null when the
                    // result succeeds.
                    FuWuUseMonthParentData data =new FuWuUseMonthParentData();
                    data.setYouhao(result.getList().getYouhao());
                    data.setYunxing(result.getList().getYunxing());
                    data.setDaisu(result.getList().getDaisu());
                    // Exceptions thrown by the view while it handles the data are caught and
                    // printed, so they do not escape the callback.
                    try {
                        mvpView.getHttpData(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // Msg is read as a field here, where the other branches use getMsg().
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        };
        UserModel userModel=UserManager.get().getUserModel();
        String customerID = userModel.getCustomerID();
        if (TextUtils.isEmpty(customerID)) {
            return;
        } else {
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetNewUseByMonth");
            param.addParam("EQMFSN", EQMFSN);
            param.addParam("Date", date);
            HttpRequest.executePost(httpCallBack, param);
        }
    }
}
