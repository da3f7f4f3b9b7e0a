/*
 * Fetches delivery tracking for an order with a GET to the api/Express/Get path instead of an
 * action name, passing the encrypted credentials as userInfo plus both order numbers. The reply is
 * read as an ExpressBean whose integer result must equal 1; then its data goes to the view,
 * otherwise its msg is shown.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.LogisticsView;
import com.belsalin.lshm.modules.aboutme.model.ExpressBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {

    private final UserManager mUserManager;

    public LogisticsPresenter() {
        mUserManager = UserManager.get();
    }

    public void getLogisticsData(String orderNo,String dbsOrderNo){
        // Shows a loading dialog and also hands the view's loading-and-retry manager to the
        // callback.
        HttpCallBack.Builder builder =new HttpCallBack.Builder(this)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setShowLoading(true);

        HttpRequestParam requestParam  = new HttpRequestParam();
        requestParam.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        requestParam.addParam("orderNo",orderNo);
        // orderNo and dbsOrderNo are sent unchanged side by side; neither is derived from the
        // other here.
        requestParam.addParam("dbsOrderNo", dbsOrderNo);
        HttpRequest.executeGet(new HttpCallBack<ExpressBean>(builder) {
            @Override
            public void onSuccess(ExpressBean expressBean) {
                super.onSuccess(expressBean);
                if(expressBean.result==1)
                {
                    mvpView.getLogisticsInfoSuccess(expressBean.getData());
                }else {
                    mvpView.showErrorSnackbar(expressBean.msg.toString());
                }
            }
        },"api/Express/Get",requestParam);

    }

}
