/*
 * Fetches one page of messages of a given type and records article views, reporting to
 * ITypeMessagesView. getList shows a loading indicator and sends userInfo, type and pageIndex as
 * GET parameters. It passes the caller's loadType back with the parsed page so the view can tell
 * how to merge it. A server failure reaches the view twice, as a snackbar and through getDataFail.
 * viewRecord posts the AddPromotionViewRecord action with the article id and leaves the response
 * to the base callback.
 */
package com.belsalin.lshm.modules.messagecenter.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.messagecenter.iview.ITypeMessagesView;
import com.belsalin.lshm.modules.messagecenter.model.TypeMessageModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeMessagePresenter extends BasePresenter<ITypeMessagesView> {

    private final UserManager mUserManager;

    public TypeMessagePresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * loadType is final because the anonymous callback captures it, and it is never sent to the
     * server.
     */
    public void getList(String type, int pageIndex, final int loadType) {
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<TypeMessageModel>>> httpCallBack = new HttpCallBack<HttpResult<List<TypeMessageModel>>>(builder) {

            @Override
            public void onSuccess(HttpResult<List<TypeMessageModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // The page sits one level deeper than in the type list: Data is an object
                        // whose lowercase data field holds the array, as in
                        // {"Data":{"data":[...]}}. If either level is missing, the JSONException
                        // is only printed and the view gets neither getHttpContent nor
                        // getDataFail.
                        String jsonData = jsonObject.getJSONObject("Data").getJSONArray("data").toString();
                        TypeMessageModel[] models = new Gson().fromJson(jsonData, TypeMessageModel[].class);
                        List<TypeMessageModel> modelList = Arrays.asList(models);
                        mvpView.getHttpContent(modelList, loadType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                    mvpView.getDataFail(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("type", type);
        param.addParam("pageIndex", pageIndex);
        HttpRequest.executeGet(httpCallBack, "/api/MessageCenter/List", param);
    }

    public void viewRecord(String id) {
        // executePost receives no path here; the action name travels inside the parameters, and
        // the request runs without a loading indicator.
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("AddPromotionViewRecord");
        param.addParam("article_id", id);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
            }
        };

        HttpRequest.executePost(httpCallBack, param);
    }

}
