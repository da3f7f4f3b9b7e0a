/*
 * Submits a share of selected goods to selected users. commitShareInfo serializes both lists to
 * JSON strings with the Gson from GsonHelper. It posts them with the signed-in user's id under the
 * ShareShoppingGoods action and passes the server reply to the view.
 */
package com.belsalin.lshm.modules.other.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.other.model.ShareGoodsModel;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class ShareCommitPresenter extends BasePresenter<IHomeParentView.IShareCommitView> {
    private final UserManager mUserManager;

    public ShareCommitPresenter() {
        mUserManager = UserManager.get();
    }

    public void commitShareInfo(List<ShareGoodsModel> shareGoodsList, List<ShareBean> shareUserList) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        UserModel userModel = mUserManager.getUserModel();
        // Without a signed-in user the method returns before the request is built, so the view's
        // commit is never called.
        if (userModel == null)
            return;
        HttpRequestParam request = new HttpRequestParam();
        request.addAction("ShareShoppingGoods");
        request.addParam("user_id", userModel.getId());
        request.addParam("shopping_carts_list", GsonHelper.getGson().toJson(shareGoodsList));
        request.addParam("user_list", GsonHelper.getGson().toJson(shareUserList));

        HttpRequest.executePost(new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // The reply is forwarded whether or not the server reports success, so the view's
                // commit has to check the result itself.
                mvpView.commit(result);
            }
        }, request);
    }
}
