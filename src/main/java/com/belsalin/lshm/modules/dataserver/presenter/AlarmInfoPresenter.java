/*
 * Fetches the list of diagnosed alarm events for one device and passes it to the alarm-info view.
 * getAlarmInfo hooks the callback to the view's swipe-refresh layout and loading/retry manager.
 * Then, if the stored user has a customer ID, it posts GetEventDiagnosticList with the device
 * serial and encrypted credentials. A result code of 1 delivers the list to getAlarmTypeInfo, any
 * other code toasts the server message, and network errors are logged.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoModel;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.LogUtils;

public class AlarmInfoPresenter extends BasePresenter<IHomeParentView.IAlarmInfoView> {

    UserManager userManager = UserManager.get();

    public AlarmInfoPresenter() {
    }


    public void getAlarmInfo(String EQMFSN) {
        // The view must already be attached, because its swipe-refresh layout and loading/retry
        // manager are read here before any request is sent.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false).setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<AlarmInfoModel> httpCallBack = new HttpCallBack<AlarmInfoModel>(
                builder) {


            @Override
            public void onError(Throwable error) {
                super.onError(error);
                LogUtils.e(error.getMessage());
            }

            @Override
            public void onSuccess(AlarmInfoModel alarmInfoModel) {
                super.onSuccess(alarmInfoModel);
                int result = alarmInfoModel.getResult();
                // Only code 1 is success; for example 2 becomes "2", fails the comparison, and the
                // view, which must be a BaseActivity for the cast, toasts getMsg().
                if (TextUtils.equals("1",result+"")) {
                    mvpView.getAlarmTypeInfo(alarmInfoModel.getList());
                } else {
                    ((BaseActivity) mvpView).showInforToast(alarmInfoModel.getMsg());
                }
            }
        };
        UserModel userModel=UserManager.get().getUserModel();
        String customerID = userModel.getCustomerID();
        // With an empty customer ID the method returns silently: no request is posted and the view
        // gets no callback.
        if (TextUtils.isEmpty(customerID)) {
            return;
        } else {
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetEventDiagnosticList");
            param.addParam("EQMFSN", EQMFSN);
            param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
            HttpRequest.executePost(httpCallBack, param);
        }
    }


}
