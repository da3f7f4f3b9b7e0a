/*
 * Loads pages of the user's deposit orders filtered by payment status via the GetReserveOrderList
 * POST action. Paging state lives in the view: pageIndex and pageSize are read from mvpView on
 * each call, and a first load resets that state. No loading dialog is shown; the view itself is
 * given to the callback as its loading-status target.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class DepositOrderPresenter extends BasePresenter<IHomeParentView.IDepositOrderView> {
    private final UserManager mUserManager;

    public DepositOrderPresenter() {
        mUserManager = UserManager.get();
    }

    public void getDepositOrderList(final boolean first, int status) {
        // The reset runs before the page index is read below, so a first load asks for the view's
        // starting page.
        if (first) {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder builde = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);
        HttpRequestParam requestParam = new HttpRequestParam();
        requestParam.addAction("GetReserveOrderList");
        requestParam.addParam("UserParam", mUserManager.getEncryptJsonPhoneAndPassword());
        requestParam.addParam("pageIndex", mvpView.getPageindex());
        requestParam.addParam("pageSize",mvpView.getPageCount() );
        requestParam.addParam("Payment_status", status);
        HttpRequest.executePost(new HttpCallBack<DepositOrderData>(builde) {


            @Override
            public void onSuccess(DepositOrderData result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    // Existing rows are cleared only once a first page has arrived successfully,
                    // so a failed refresh leaves the old list on screen.
                    if (first) {
                        mvpView.clearData();
                    }
                    // The raw list passes through the view's getValidData before being delivered.
                    mvpView.getDepositListData(mvpView.getValidData(result.getList()));
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, requestParam);
    }
}
