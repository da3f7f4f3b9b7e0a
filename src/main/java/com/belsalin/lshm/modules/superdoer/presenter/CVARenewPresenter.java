/*
 * Requests the renewal parts list for one device and passes it to ICVARenewView, or shows the
 * server message or the error text in a snackbar.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.superdoer.bean.RespCVARenew;
import com.belsalin.lshm.modules.superdoer.view.ICVARenewView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class CVARenewPresenter extends BasePresenter<ICVARenewView> {
    private final UserManager mUserManager = UserManager.get();

    public void getCVARenewInfo(String dspsn, String dspmdl) {
        // mvpView is dereferenced while the request is built, so it must be set before calling.
        // userInfo comes from getUserInfo rather than the encrypted phone and password.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true).setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getUserInfo());
        // Both ids become path segments: dspsn A1 and dspmdl M2 request /api/cva/roc-parts/A1/M2.
        HttpRequest.executeGet(new HttpCallBack<RespCVARenew>(builder) {
                                   @Override
                                   public void onSuccess(RespCVARenew result) {
                                       super.onSuccess(result);
                                       if (result.getResult() == 1) {
                                           mvpView.getCVAData(result.getList());
                                       } else {
                                           mvpView.showErrorSnackbar(result.getMsg());
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable t) {
                                       super.onError(t);
                                       // Any exception thrown while showing the error is printed
                                       // instead of leaving the callback.
                                       try {
                                           mvpView.showErrorSnackbar(t.toString());
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }
                               },
                "/api/cva/roc-parts/" + dspsn + "/" + dspmdl,
                param);
    }
}
