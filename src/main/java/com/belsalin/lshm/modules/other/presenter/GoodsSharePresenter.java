/*
 * Loads, page by page, the users the signed-in user can share goods with. getShareList reads the
 * current page index and page size from the view. It posts the GetUserUnderCSR action with the
 * user's mobile and a keyword filter. Non-empty results go through the view's getValidData filter
 * and then to its getShareData. On a first-page load, the view's paging data is cleared before the
 * request and its list data is cleared when the reply arrives.
 */
package com.belsalin.lshm.modules.other.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class GoodsSharePresenter extends BasePresenter<IHomeParentView.IShareView> {

    private final UserManager mUserManager;

    public GoodsSharePresenter() {
        mUserManager = UserManager.get();
    }


    /**
     * 获取分享用户的列表
     *
     * @param isFirst        是否第一页
     * @param keywords       关键字
     * @param isShowLoadding 控制是否需要 显示加载框
     */
    public void getShareList(final boolean isFirst, String keywords, boolean isShowLoadding) {
        // Paging data is cleared before the signed-in check, so a first-page call clears it even
        // when no request is sent.
        if (isFirst) {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder builder;
        // The two builders differ only in whether a loading indicator is shown. Both pass the
        // view's status listener, refresh layout and retry manager to the callback.
        if (isShowLoadding) {
            builder = new HttpCallBack.Builder(this)
                    .setShowLoading(true)
                    .setStatusChangListener(mvpView.getStatusChangListener())
                    .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                    .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        } else {
            builder = new HttpCallBack.Builder(this)
                    .setShowLoading(false)
                    .setStatusChangListener(mvpView.getStatusChangListener())
                    .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                    .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        }
        UserModel userModel = mUserManager.getUserModel();

        // Without a signed-in user no request is made, and the view gets no callback.
        if (userModel == null)
            return;
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.addAction("GetUserUnderCSR");
        httpRequestParam.addParam("mobile", userModel.getMobile());
        httpRequestParam.addParam("pageIndex", mvpView.getPageindex());
        httpRequestParam.addParam("pageSize", mvpView.getPageCount());
        httpRequestParam.addParam("keywords", keywords);
        httpRequestParam.addParam("APIVersion", "V2");
        HttpRequest.executePost(new HttpCallBack<HttpResult<List<ShareBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ShareBean>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (isFirst) {
                        mvpView.clearData();
                    }
                    // An empty page shows a no-match message and calls updatePage, instead of
                    // passing an empty list to the view.
                    if(result.getList().size()>0) {
                        ((IHomeParentView.IShareView) mvpView).getShareData(  mvpView.getValidData(result.getList()));
                    }else {
                        mvpView.showErrorSnackbar("没有搜到符合您查询条件的用户");
                        mvpView.updatePage();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }

            }
        }, httpRequestParam);
    }

}
