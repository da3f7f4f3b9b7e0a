/*
 * Loads the message-center type list and the unread-message count for the current user, and hands
 * the results to the attached IMessageView. Each public method builds a quiet HttpCallBack with no
 * loading indicator, adds the user's encrypted phone-and-password JSON as the userInfo parameter,
 * and sends a GET. The anonymous onSuccess then reparses the raw response body itself instead of
 * using the typed result. The two calls are independent and share only the UserManager fetched
 * once in the constructor.
 */
package com.belsalin.lshm.modules.messagecenter.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.messagecenter.iview.IMessageView;
import com.belsalin.lshm.modules.messagecenter.model.MessageModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePresenter extends BasePresenter<IMessageView> {

    private final UserManager mUserManager;

    public MessagePresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * The list is read from the Data array inside result.content, converted with Gson, and passed
     * to the view together with the whole parsed object so the view can read other fields. A body
     * without a Data array throws JSONException, which is only printed, so the view receives
     * neither callback.
     */
    public void getList() {
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpCallBack<HttpResult<List<MessageModel>>> httpCallBack = new HttpCallBack<HttpResult<List<MessageModel>>>(builder) {

            @Override
            public void onSuccess(HttpResult<List<MessageModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result.content);
                        String jsonData = jsonObject.getJSONArray("Data").toString();
                        MessageModel[] models = new Gson().fromJson(jsonData, MessageModel[].class);
                        // Arrays.asList wraps the array, so the view gets a list that cannot grow
                        // or shrink; an empty Data array gives an empty list.
                        List<MessageModel> modelList = Arrays.asList(models);
                        mvpView.getHttpContent(modelList);
                        mvpView.getJsonData(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/MessageCenter/Types", param);
    }

    public void getUnreadNum() {
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {

            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // getInt needs Data to be a number or a numeric string, so {"Data":3}
                        // gives 3. A missing key throws, and then nothing reaches the view.
                        int unreadNum = jsonObject.getInt("Data");
                        mvpView.getUnReadNum(unreadNum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/MessageCenter/GetUnReadMessagesCount", param);
    }

}
