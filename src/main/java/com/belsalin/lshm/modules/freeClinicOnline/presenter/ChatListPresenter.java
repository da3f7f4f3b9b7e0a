/*
 * getIMUser posts the GetIMUser action with the conversation id and the current user's encrypted
 * credentials, without a loading dialog. A successful reply's user goes to the view; otherwise the
 * reply's message is shown as an error.
 */
package com.belsalin.lshm.modules.freeClinicOnline.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.freeClinicOnline.view.IChatView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.hyphenate.easeui.model.EaseAppUser;

/**
 * Looks up the app user (name, picture) behind an IM conversation id.
 */
public class ChatListPresenter extends BasePresenter<IChatView> {

    public void getIMUser(String userId) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpCallBack<HttpResult<EaseAppUser>> httpCallBack = new HttpCallBack<HttpResult<EaseAppUser>>(builder) {
            @Override
            public void onSuccess(HttpResult<EaseAppUser> result) {
                super.onSuccess(result);
                // The view may have detached while the request ran; the reply is then dropped.
                if (mvpView == null) {
                    return;
                }
                // getList holds a single user here, not a list.
                if (result.isSucceed() && result.getList() != null) {
                    EaseAppUser user = result.getList();
                    // The answer may leave out the id it was asked for.
                    if (user.getUserId() == null) {
                        // Filling in the requested id lets the view key the user by it;
                        // addEaseAppUser ignores users that have no id.
                        user.setUserId(userId);
                    }
                    mvpView.getEaseAppUser(user);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetIMUser");
        param.addParam("userId", userId);
        // The credentials are read from UserManager at call time, for every lookup.
        param.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, param);
    }
}
