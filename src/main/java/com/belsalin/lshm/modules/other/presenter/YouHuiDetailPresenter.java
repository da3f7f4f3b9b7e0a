/*
 * Loads a promotion article and records the user's feedback on it, both for the signed-in user and
 * both without a loading indicator. getArticleInfo posts GetPromotion with the user's mobile,
 * customer code and the article id, then passes the returned list to the view. feedBack posts
 * AddPromotionFeedBack with the user's mobile, id and the article id. Each method returns without
 * a request when no user is signed in.
 */
package com.belsalin.lshm.modules.other.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

/**
 * 描述	      ${优惠详情}
 */

public class YouHuiDetailPresenter extends BasePresenter<IHomeParentView.IYouHuiFeedBackView> {
    private final UserManager mUserManager;

    public YouHuiDetailPresenter() {
        mUserManager = UserManager.get();
    }

    public void getArticleInfo(String id) {
        UserModel userModel = mUserManager.getUserModel();
        if (userModel == null)
            return;
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam request = new HttpRequestParam();
        request.addAction("GetPromotion");
        request.addParam("mobile", userModel.getMobile());
        request.addParam("article_id", id);
        request.addParam("APIVersion", "V2");
        request.addParam("customer_code", userModel.getCustomer_code());


        HttpCallBack callBack = new HttpCallBack<HttpResult<List<YouHuiListData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<YouHuiListData>> result) {
                super.onSuccess(result);
                // A successful reply with a null list is handled like a failure, so the view only
                // gets the server message in a snackbar. An empty but non-null list still goes to
                // getArticleInfoSuccess.
                if (result.isSucceed()) {
                    if (result.getList() != null) {
                        ((IHomeParentView.IYouHuiFeedBackView) mvpView).getArticleInfoSuccess(result.getList());
                    } else {
                        mvpView.showErrorSnackbar(result.getMsg());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequest.executePost(callBack, request);

    }

    public void feedBack(String id) {
        UserModel userModel = mUserManager.getUserModel();
        if (userModel == null)
            return;

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam request = new HttpRequestParam();
        request.addAction("AddPromotionFeedBack");
        request.addParam("mobile", userModel.getMobile());
        request.addParam("user_id", userModel.getId());
        request.addParam("article_id", id);

        HttpCallBack httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                // The view's feedBack is called on success and, in onError below, on failure too,
                // so the view carries on the same way whatever the outcome. The response body is
                // not checked.
                mvpView.feedBack();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mvpView.feedBack();

            }
        };
        HttpRequest.executePost(httpCallBack, request);
    }
}
