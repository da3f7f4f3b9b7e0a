/*
 * Loads one deposit order's detail by id with the GetReserveOrderDetail POST action and hands the
 * first returned item to the detail view. The request shows a loading dialog as well as using the
 * view's loading-and-retry manager, and the credentials go under the UserParam key.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class DepositOrderDetailPresenter extends BasePresenter<IHomeParentView.IDepositOrderDetailView> {
    private final UserManager mUserManager;

    public DepositOrderDetailPresenter() {
        mUserManager = UserManager.get();
    }

    public void getDepositOrderDetailInfo(int orderId) {
        HttpCallBack.Builder build = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpRequestParam requestParam = new HttpRequestParam();
        requestParam.addAction("GetReserveOrderDetail");
        requestParam.addParam("UserParam", mUserManager.getEncryptJsonPhoneAndPassword());
        requestParam.addParam("order_id", orderId);
        HttpRequest.executePost(new HttpCallBack<DepositOrderData>(build) {


            @Override
            public void onSuccess(DepositOrderData result) {
                super.onSuccess(result);
                // Success is judged by the raw Result field equalling 1; any other value shows the
                // server's Msg instead.
                if (result.Result == 1) {
                    // Only the first element of the returned list is used.
                    mvpView.depositOrderDetailData(result.getList().get(0));
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, requestParam);
    }
}
