/*
 * Loads the SOS records of one device into the SOS view, using swipe-refresh and loading/retry UI
 * from that view. getHttpData first checks that the stored user has a customer ID, then posts
 * GetSosByEqmfsn with only the device serial. On success, a first load clears the view before the
 * records are delivered. An empty list or a failed result shows a warning message, which requires
 * the view to be a BaseActivity.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.FuWuSOSData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class FuWuSOSPresenter extends BasePresenter<IHomeParentView.IFuWuSOSView> {
    public void getHttpData(final boolean first, String EQMFSN) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<FuWuSOSData>>> httpCallBack = new HttpCallBack<HttpResult<List<FuWuSOSData>>>(
                buider) {

            @Override
            public void onSuccess(HttpResult<List<FuWuSOSData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Clearing comes before the emptiness check, so a first load with no records
                    // leaves the view empty and shows the no-data warning.
                    if (first) {
                        mvpView.clearData();
                    }
                    if (result.getList() != null && result.getList().size() > 0) {
                        mvpView.getHttpData(result.getList());
                    }else {
                        ((BaseActivity)mvpView).showWarningMessage("暂无数据");
                    }
                }else {
                    ((BaseActivity)mvpView).showWarningMessage(result.getMsg());
                }
            }
        };
        UserModel userModel=UserManager.get().getUserModel();
        String customerID = userModel.getCustomerID();
        // The customer ID only gates the request and is not added to the parameters; an empty one
        // returns with no request made.
        if (TextUtils.isEmpty(customerID)) {
            return;
        } else {
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetSosByEqmfsn");
            param.addParam("EQMFSN", EQMFSN);
            HttpRequest.executePost(httpCallBack, param);
        }
    }
}
