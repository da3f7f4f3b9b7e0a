/*
 * Requests the diagnostic detail of one alarm event for a device and hands the returned list to
 * the alarm-detail view, with no loading indicator. getAlarmTime builds its callback first, then
 * checks the stored user's customer ID, and only when that ID is non-empty posts
 * GetEventDiagnosticDetail with the device serial, event code and encrypted credentials. When the
 * response arrives, a result code of 1 sends the list to the view, any other code toasts the
 * server message, and errors are logged.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoDetailModel;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.LogUtils;

public class AlarmInfoDetailPresenter extends BasePresenter<IHomeParentView.IAlarmInfoDetailView> {

    /**
     * Obtained from UserManager.get() when the presenter is created, and used only for the
     * encrypted phone-and-password parameter.
     */
    UserManager userManager = UserManager.get();

    public AlarmInfoDetailPresenter() {
    }


    /**
     * 获取报警诊断详情
     */
    public void getAlarmTime(String EQMFSN, final String EventCode) {
        // Passing this presenter ties the callback to it.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpCallBack<AlarmInfoDetailModel> httpCallBack = new HttpCallBack<AlarmInfoDetailModel>(
                builder) {


            @Override
            public void onError(Throwable error) {
                super.onError(error);
                LogUtils.e(error.getMessage());
            }

            @Override
            public void onSuccess(AlarmInfoDetailModel alarmInfoDetailModel) {
                super.onSuccess(alarmInfoDetailModel);
                int result = alarmInfoDetailModel.getResult();
                // The int code is compared as a string, so only 1 counts as success; for example a
                // result of 0 becomes "0", fails the check, and the view, which must be a
                // BaseActivity for the cast, toasts getMsg().
                if (TextUtils.equals("1",result+"")) {
                    mvpView.getAlarmTime(alarmInfoDetailModel.getList());
                }else {
                    ((BaseActivity) mvpView).showInforToast(alarmInfoDetailModel.getMsg());
                }

            }
        };



        // getUserModel() must return a model here, since its customer ID is read directly; an
        // empty ID ends the call with no request and no callback.
        UserModel userModel=UserManager.get().getUserModel();
        String customerID = userModel.getCustomerID();
        if (TextUtils.isEmpty(customerID)) {
            return;
        } else {
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetEventDiagnosticDetail");
            param.addParam("EQMFSN", EQMFSN);
            param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
            param.addParam("EventCode", EventCode);
            // The outcome comes back later through onSuccess or onError above, not as a return
            // value.
            HttpRequest.executePost(httpCallBack, param);
        }
    }


}
