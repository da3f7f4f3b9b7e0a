/*
 * Fetches two kinds of data for the view attached to this presenter: usage figures for one device
 * serial number and date, and the customer's service hotline contact. Each public method builds an
 * HttpCallBack whose onSuccess turns the HttpResult into a model object and passes it to mvpView.
 * It then sends the request through HttpRequest.uploadFiles, but only when the logged-in UserModel
 * has a non-empty customer ID. The callback is built before that check and is dropped unused when
 * no request goes out. A result flagged by isReturnFaiure in the usage request opens a dialog that
 * closes the current activity.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseDayParentData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import org.json.JSONException;

public class FuWuUserPresenter extends BasePresenter<IHomeParentView.IFuWuUseDayView> {

    /**
     * Instance from UserManager.get(), asked for the current UserModel on every request rather
     * than cached per call.
     */
    UserManager userManager=UserManager.get();

    // 获取相关信息
    public void getHttpContentInfo(String sn, String moth) {
        // Returning early when no view is attached avoids a null dereference on
        // mvpView.getLoadingAndRetryManager() just below.
        if (mvpView == null) {
            return;
        }
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack callBack = new HttpCallBack<HttpResult<FuWuUseDayParentData>>(builder) {
            @Override
            public void onSuccess(HttpResult<FuWuUseDayParentData> t) {
                super.onSuccess(t);
                if (t.isSucceed()) {
                    // Copies the five usage fields from the returned object into a fresh instance
                    // before handing it to the view, so any other fields of the response object do
                    // not reach the view.
                    FuWuUseDayParentData list=new FuWuUseDayParentData();
                    list.setYouhao(t.getList().getYouhao());
                    list.setYunxing(t.getList().getYunxing());
                    list.setDaisu(t.getList().getDaisu());
                    list.setSumDaiSuTime(t.getList().getSumDaiSuTime());
                    list.setSumYouHao(t.getList().getSumYouHao());

                    mvpView.getHttpContentInfo(list);
                } else if (t.isReturnFaiure()) {
                    showNoticeDialog(t.getMsg());
                } else {
                    mvpView.showErrorSnackbar(t.getMsg());
                }
            }
        };

        UserModel userModel = userManager.getUserModel();
        if (userModel == null) return;
        String customerID = userModel.getCustomerID();

        // The customer ID only decides whether the request is sent; it is not added as a
        // parameter, unlike in GetCSRInfoByCustomerNo, which sends it as CustomerID.
        if(!TextUtils.isEmpty(customerID)) {
            HttpRequestParam params = new HttpRequestParam();
            params.addAction("GetNewUseByDate");

            params.addParam("EQMFSN", sn);
            params.addParam("Date", moth);

            HttpRequest.uploadFiles(callBack, params);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press its button, which exits
     * ActivityManager's current activity; the lambda returns null only to satisfy the callback's
     * return type.
     */
    private void showNoticeDialog(String tip) {
        MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE)
                .title(null, "提示").positiveButton(null, "确定", dialog -> {
                        ActivityManager.getInstance().exitActivity(ActivityManager.getInstance().currentActivity());
                        return null;
                }).message(null, tip, null);
        materialDialog.setCancelable(false);
        materialDialog.show();
    }
    //  获取服务热线
    public void GetCSRInfoByCustomerNo() {
        // No loading indicator and no retry manager are set, so the hotline fetch runs without
        // visible progress.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpCallBack callBack = new HttpCallBack<HttpResult<FuWuTEL>>(builder) {
            @Override
            public void onSuccess(HttpResult<FuWuTEL> t) {
                super.onSuccess(t);
                if (t.isSucceed()) {
                    // The three fields are read from the raw JSON object; a missing key throws
                    // JSONException, which is only printed, so the view gets nothing. Results that
                    // are not successful have no else branch and are ignored.
                    try {
                        FuWuTEL uTEL = new FuWuTEL();
                        uTEL.setName(t.getJSONObject().getString("Name"));
                        uTEL.setMobileNo(t.getJSONObject().getString("MobileNo"));
                        uTEL.setService400tel(t.getJSONObject().getString("Service400tel"));

                        mvpView.GetCSRInfoByCustomerNo(uTEL);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        UserModel userModel = userManager.getUserModel();
        if (userModel == null) return;
        String customerID = userModel.getCustomerID();

        if(!TextUtils.isEmpty(customerID)) {
            HttpRequestParam params = new HttpRequestParam();
            params.addAction("GetCSRInfoByCustomerNo");

            params.addParam("CustomerID", customerID);

            HttpRequest.uploadFiles(callBack, params);
        }
    }
}
