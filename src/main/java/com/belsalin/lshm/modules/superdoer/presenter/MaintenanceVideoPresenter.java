/*
 * Fetches the list of maintenance video groups for IMaintenanceVideoView and reports whether a
 * user is logged in.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoGroupBean;
import com.belsalin.lshm.modules.superdoer.view.IMaintenanceVideoView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class MaintenanceVideoPresenter extends BasePresenter<IMaintenanceVideoView> {
    private final UserManager mUserManager = UserManager.get();

    public boolean isLogin() {
        return mUserManager.isLogin();
    }

    /**
     * Sends a request with no parameters to the fixed group endpoint and shows loading while it
     * runs. Success passes the group list to getVideoGroupSuccess; a failed result shows its
     * message.
     */
    public void getMachineModel() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<MaintenanceVideoGroupBean>>>(builder) {
                                   @Override
                                   public void onSuccess(HttpResult<List<MaintenanceVideoGroupBean>> result) {
                                       super.onSuccess(result);
                                       // Unlike the paged video loader, a failed result here is
                                       // reported to the user through the snackbar.
                                       if (result.isSucceed()) {
                                           mvpView.getVideoGroupSuccess(result.getList());
                                       } else {
                                           mvpView.showErrorSnackbar(result.getMsg());
                                       }
                                   }
                               },
                "api/cva/maintainvideo/group",
                param);
    }
}
