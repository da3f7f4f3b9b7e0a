/*
 * Loads the paged list of offline orders for the user's order screen. getOfflineOrderList reads
 * the page index and size from the view and sends them, with the status filter and the encrypted
 * credentials, as GET parameters. On a result of 1 it passes the data, filtered by the view, to
 * getOfflineOrderSuccess. A first-page load resets paging before the request and clears old data
 * only after a successful reply.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.OfflineOrderBean;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

/**
 * 线下订单
 */

public class OfflineOrderPresenter extends BasePresenter<IHomeParentView.IOfflineOrderView> {

    private final UserManager mUserManager;

    public OfflineOrderPresenter() {
        this.mUserManager = UserManager.get();
    }


    /**
     *获取网络数据
     */
    public void getOfflineOrderList(final boolean first, int status) {

        if (first) {
            mvpView.clearPagingData();
        }

        // No loading dialog is shown; the view is given as the loading status holder instead.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);


        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("pageIndex", mvpView.getPageindex());
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("status", status);

        String path = "api/OffLineOrder/List";
        HttpRequest.executeGet(new HttpCallBack<OfflineOrderBean>(builder) {
            @Override
            public void onSuccess(OfflineOrderBean result) {
                super.onSuccess(result);
                //处理数据
                if (result.result == 1) {

                    if (first) {
                        mvpView.clearData();
                    }

                    // getValidData filters the reply before it reaches getOfflineOrderSuccess.
                    mvpView.getOfflineOrderSuccess(mvpView.getValidData(result.getData()));

                } else {
                    mvpView.showErrorSnackbar(result.msg.toString());
                }
            }
        }, path, param);
    }


}
