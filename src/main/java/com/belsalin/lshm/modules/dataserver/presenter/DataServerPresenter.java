/*
 * Loads the user's equipment list for the service screen and looks up live-video URLs for a
 * device. getHttpContent posts GetMyEquipment with the customer ID, app version, platform,
 * encrypted credentials and API version V2, tying refresh and retry UI to the view. On success, a
 * first visit clears the view before the new list is delivered. getVideoUrl posts
 * GetAPIForRealVideo for a machine IMEI with a loading indicator and passes a non-empty URL to the
 * view, otherwise toasting a message. The two requests are independent and share only the view.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.LiveBroadcastInfoModel;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;

import java.util.List;

public class DataServerPresenter extends BasePresenter<IUpkeepParentView.IFuWuView> {
    /**
     * When fistVisit is true, the view's current items are cleared once a successful response
     * arrives, so a refresh replaces the list rather than appending to it.
     */
    public void getHttpContent(final boolean fistVisit) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false).setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<MeDeviceData>>> httpCallBack = new HttpCallBack<HttpResult<List<MeDeviceData>>>(
                buider) {

            @Override
            public void onSuccess(HttpResult<List<MeDeviceData>> result) {
                super.onSuccess(result);
                // A failed result makes no view call beyond what super.onSuccess does.
                if (result.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // Clearing happens before this check, so a first visit that returns no
                    // equipment leaves an empty view plus a snackbar with the server message.
                    if (result.getList() != null && result.getList().size() > 0) {
                        mvpView.getHttpContent(result.getList());
                    }else{
                        mvpView.showErrorSnackbar(result.getMsg());
                    }

                }
            }
        };
        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();
        // Only a missing user model stops the request; an empty customer ID is still sent as is.
        if (userModel == null) return;
        String customerID = userModel.getCustomerID();
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyEquipment");
        param.addParam("CustomerID", customerID);
        param.addParam("type",1);
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        param.addParam("APIVersion","V2");

        HttpRequest.executePost(httpCallBack, param);
    }


    public void getVideoUrl(String imei){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        // The action name goes in as a plain "action" parameter through addParam rather than
        // through addAction.
        param.addParam("action", "GetAPIForRealVideo");
        param.addParam("MachineIMEI", imei);
        HttpRequest.executePost(new HttpCallBack<LiveBroadcastInfoModel>(builder) {

            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }

            @Override
            public void onSuccess(LiveBroadcastInfoModel result) {
                super.onSuccess(result);
                // A null body is ignored silently. Any code other than 1 toasts the
                // camera-not-enabled message.
                if (result != null){
                    int result1 = result.Result;
                    if (TextUtils.equals("1",result1+"")){
                        // getList() here yields a single object whose VideoUrl field is read, so a
                        // null object gives a null url, which leads to the invalid-link toast.
                        String url = result.getList() == null ? null : result.getList().VideoUrl;
                        if (!TextUtils.isEmpty(url)){
                            DataServerPresenter.this.mvpView.getVideoUrl(url);
                        }else {
                            ToastUtils.getToastShort("无效的视频链接");
                        }
                    }else {
                        ToastUtils.getToastShort("摄像头未开启");
                    }
                }
            }
        }, param);
    }

}
