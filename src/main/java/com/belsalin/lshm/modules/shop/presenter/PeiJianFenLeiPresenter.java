package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.PeiJianFenLeiData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

/**
 * Loads the full shop category list, sending the value from getEncryptJsonPhoneAndPassword as
 * user_info.
 */
public class PeiJianFenLeiPresenter extends BasePresenter<IHomeParentView.IPeiJianFenLeiView>{
    private final UserManager mUserManager;

    /**
     * The manager is taken once here, so every request from this presenter uses the same instance.
     */
    public PeiJianFenLeiPresenter() {
        mUserManager = UserManager.get();
    }

    public void sivitHttp(){
        // The view's loading/retry manager and swipe refresh layout show progress, so no loading
        // dialog appears.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout());
        HttpCallBack<HttpResult<List<PeiJianFenLeiData>>> httpCallBack = new HttpCallBack<HttpResult<List<PeiJianFenLeiData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<PeiJianFenLeiData>> content) {
                super.onSuccess(content);
                // On failure the view is cast to BaseActivity for a fixed warning, so the view
                // must be a BaseActivity; the server message is not shown.
                if (content.isSucceed()) {
                    mvpView.getHttpData(content.getList());
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopCategory");
        param.addParam("user_info",mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, param);
    }
}
