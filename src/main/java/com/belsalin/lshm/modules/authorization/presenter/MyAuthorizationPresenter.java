/*
 * Lists the grant records for the current user and deletes one by id, reporting each outcome to
 * IMyAuthorizationView. Both methods send the userInfo value from UserManager, build an
 * HttpCallBack that shows loading, and parse result.content as a JSON object in onSuccess instead
 * of using the typed payload. getGranteeList turns the "Data" array into AuthorizationModel
 * objects, and doDel reads the Result and Msg fields and passes them on. No call here chains a
 * list reload after a delete.
 */
package com.belsalin.lshm.modules.authorization.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.authorization.model.AuthorizationModel;
import com.belsalin.lshm.modules.authorization.view.IMyAuthorizationView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAuthorizationPresenter extends BasePresenter<IMyAuthorizationView> {

    /**
     * Taken once at construction; each request reads userInfo from it.
     */
    private final UserManager mUserManager = UserManager.get();
    public MyAuthorizationPresenter(){

    }

    public void getGranteeList() {
        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<List<AuthorizationModel>>>(new HttpCallBack.Builder(this).setShowLoading(true)) {

            @Override
            public void onSuccess(HttpResult<List<AuthorizationModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()){
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        String jsonstr = jsonObject.getJSONArray("Data").toString();
                        Gson gson = new Gson();
                        // Gson fills each AuthorizationModel by matching JSON keys to its field
                        // names exactly, so "GranteeUserName" maps but "granteeUserName" would be
                        // left null.
                        AuthorizationModel[] evalonline = gson.fromJson(jsonstr,AuthorizationModel[].class);
                        // A fixed-size list backed by the array; a "Data" of [] reaches the view
                        // as an empty list.
                        List<AuthorizationModel> list = Arrays.asList(evalonline);

                        // A JSONException from a missing "Data" array is shown to the view as an
                        // error instead of a list.
                        mvpView.getGranteeList(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                }else{
                    // Unlike AuthorizationPresenter.getRoleList, a server-side failure here only
                    // shows a snackbar, and the view receives no list callback.
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        String REQUEST_REPORT_LIST = "/api/UserGrant/GranteeList";
        HttpRequest.executeGet(httpCallBack,REQUEST_REPORT_LIST,params);
    }

    /**
     * Sends a POST carrying only userInfo and the record id; an empty or null id is passed on
     * unchecked.
     */
    public void doDel(String id) {
        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<String>>(new HttpCallBack.Builder(this).setShowLoading(true)) {

            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (result.isSucceed()){
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // For {"Result":1,"Msg":"done"} the view gets (1, "done"); missing keys
                        // become 0 and "".
                        int resule = jsonObject.optInt("Result");
                        String msg = jsonObject.optString("Msg");
                        mvpView.delAuthorizationResult(resule,msg);
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only printed, so the view gets no
                        // delete outcome.
                        e.printStackTrace();
                    }
                }else{
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        params.addParam("Id",id);
        String REQUEST_REPORT_LIST = "/api/UserGrant/Delete";
        HttpRequest.executePost(httpCallBack,REQUEST_REPORT_LIST,params);
    }
}
