/*
 * Fetches the user's machines for the maintenance screen and passes the list to the view. The
 * request sends the customer ID and encrypted credentials, and also reports the app version, the
 * platform and API version V2. When fistVisit is true, the view's data is cleared on a successful
 * reply before the new list is delivered. A first load therefore replaces the list rather than
 * adding to it.
 */
package com.belsalin.lshm.modules.upkeep.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.List;

public class UpkeepPresenter extends BasePresenter<IUpkeepParentView.IBaoYangView> {

    public void getHttpContent(boolean fistVisit) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<MeDeviceData>>> httpCallBack = new HttpCallBack<HttpResult<List<MeDeviceData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<MeDeviceData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Clearing happens only after a successful reply, so a failed load keeps the
                    // previous list on screen.
                    if (fistVisit)
                        mvpView.clearData();
                    if (result.getList() != null) {
                        mvpView.getHttpContent(result.getList());
                    } else {
                        // A successful reply with no list shows the server message, while a failed
                        // reply shows nothing from this method.
                        mvpView.showSnackbar(result.getMsg(), 4,true);
                    }
                }
            }
        };

        UserModel userModel = UserManager.get().getUserModel();
        if (userModel == null) {
            return;
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyEquipment");
        // Unlike the other upkeep presenters, this one still sends the request when the customer
        // ID is empty; only a null user model stops it.
        param.addParam("CustomerID", userModel.getCustomerID());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        param.addParam("APIVersion", "V2");
        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
