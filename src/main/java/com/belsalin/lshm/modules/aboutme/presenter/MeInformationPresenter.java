/*
 * Saves edited profile details: the UserEditData is serialised with Gson, DES-encrypted via
 * DesUtils and posted as Param under the UpdateUserInfo action along with the user's credentials.
 * When the raw JSON reply has Result equal to 1, the cached UserModel gets the new name and phone
 * and is saved back, so the local copy matches what was sent, and the view is then told it
 * succeeded.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.UserEditData;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class MeInformationPresenter extends BasePresenter<IAboutParentMe.IMeInformationView> {
    /**
     * Shared singleton; supplies credentials for the request and holds the cached user model
     * updated on success.
     */
    UserManager userManager = UserManager.get();

    public MeInformationPresenter() {
    }

    /**
     * data is final because the callback reads its user name and telephone after the reply
     * arrives.
     */
    public void setUserData(final UserEditData data) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this);
        builder.setShowLoading(false);

        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {

            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = result.getJSONObject();
                    // Success is read straight from the JSON, so a reply without a Result key
                    // counts as failure and shows the message.
                    if (jsonObject.has("Result") && jsonObject.getInt("Result") == 1) {
                        UserModel userModel = userManager.getUserModel();
                        // Only the user name and telephone are copied into the cached model before
                        // it is saved.
                        userModel.setUser_name(data.getUserName());
                        userModel.setTelphone(data.getTelphone());

                        userManager.saveUserModel(userModel);

                        mvpView.setUserData(true);
                    } else {
                        mvpView.showErrorSnackbar(result.getMsg());
                    }

                } catch (JSONException e) {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                    e.printStackTrace();
                }

            }
        };
        // Serialisation happens before encryption, so the server receives the whole edited object
        // as one encrypted JSON string.
        String userJson = GsonHelper.getGson().toJson(data);

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UpdateUserInfo");
        param.addParam("Param", DesUtils.encrypt(userJson));
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

}
