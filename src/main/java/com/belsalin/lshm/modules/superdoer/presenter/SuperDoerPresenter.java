/*
 * Backs the main screen: it fetches the carousel and icon data and the list of machine models, and
 * reports login and CSR status. Each request builds its query parameters from UserManager and
 * reports through ISuperDoerView, where Result 1 counts as success and Msg is shown otherwise.
 * getBannerAndIcon calls isCSR, so the banner request depends on the logged-in user's flag.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.modules.superdoer.bean.CVAMachineModelBean;
import com.belsalin.lshm.modules.superdoer.view.ISuperDoerView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class SuperDoerPresenter extends BasePresenter<ISuperDoerView> {
    private final UserManager mUserManager = UserManager.get();

    /**
     * 轮播图和Icon列表
     */
    public void getBannerAndIcon() {
        // mvpView must be set before calling, since its loading-and-retry manager is read here.
        HttpCallBack.Builder b = new HttpCallBack.Builder(this).setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpRequestParam param = new HttpRequestParam();
        // isCsr=1 is sent only for a logged-in user whose flag is 1; everyone else gets the
        // request without it.
        if (mUserManager.isLogin() && isCSR()) {
            param.addParam("isCsr", 1);
        }
        HttpRequest.executeGet(new HttpCallBack<BannerBean>(b) {
                                   @Override
                                   public void onSuccess(BannerBean result) {
                                       super.onSuccess(result);
                                       if (result.Result == 1) {
                                           BannerBean.DataBean data = result.getData();
                                           mvpView.getBannerAndIconSuccess(data);
                                       } else {
                                           mvpView.showErrorSnackbar(result.Msg);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable t) {
                                       super.onError(t);
                                       // Both calls receive the throwable's text. If the snackbar
                                       // throws, the error callback is skipped and the exception
                                       // is printed.
                                       try {
                                           mvpView.showErrorSnackbar(t.toString());
                                           mvpView.getBannerAndIconSuccessError(t.toString());
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                   }
                               },
                "api/cva/carousel-icon",
                param);
    }

    /**
     * Compares the decimal text of the int flag: 1 gives true, while 0, any other value such as 2,
     * or a missing user model gives false.
     */
    public boolean isCSR() {
        if (mUserManager.getUserModel() != null) {
            int isCsr = mUserManager.getUserModel().getIsCSR();
            if (TextUtils.equals("0", isCsr + "")) {
                return false;
            } else if (TextUtils.equals("1", isCsr + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取机型列表
     */
    public void getMachineModel(boolean isGetMine, int customerId, boolean isRenew, String dspmdl) {
        // isGetMine adds userInfo: the given customer's info when customerId is non-zero, or the
        // current user's encrypted phone and password when it is 0. isRenew adds fromId 112 and
        // dspmdl. With both flags false the request carries no parameters.
        HttpCallBack.Builder b = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        if (isGetMine) {
            if (customerId != 0) {
                param.addParam("userInfo", mUserManager.getCustomerInfo(customerId));
            } else {
                param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
            }
        }
        if (isRenew) {
            param.addParam("fromId", 112);
            param.addParam("dspmdl", dspmdl);
        }

        HttpRequest.executeGet(new HttpCallBack<CVAMachineModelBean>(b) {
                                   @Override
                                   public void onSuccess(CVAMachineModelBean result) {
                                       super.onSuccess(result);
                                       // The model names from result.getList() go to the view
                                       // unchanged.
                                       if (result.Result == 1) {
                                           List<String> list = result.getList();
                                           mvpView.getMachineModelSuccess(list);
                                       } else {
                                           mvpView.showErrorSnackbar(result.Msg);
                                       }
                                   }
                               },
                "api/cva/dspmdl",
                param);
    }

    public boolean isLogin() {
        return mUserManager.isLogin();
    }
}
