/*
 * Loads the selectable roles and submits edits to a grant record over HTTP, then reports each
 * outcome to the attached view through mvpView from BasePresenter. Each call builds an
 * HttpCallBack that shows loading, adds the userInfo value from UserManager and fires the request;
 * the response arrives later in onSuccess. Both handlers ignore the typed generic payload and
 * parse result.content as a JSON object themselves. getRoleList feeds
 * IAuthorizationView.getRoleList and doEdit feeds doEditAuthorizationResult; the two share no
 * state besides mUserManager.
 */
package com.belsalin.lshm.modules.authorization.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.authorization.model.RoleModel;
import com.belsalin.lshm.modules.authorization.view.IAuthorizationView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationPresenter extends BasePresenter<IAuthorizationView> {

       /**
        * Taken once when the presenter is created and read again on every request to supply the
        * userInfo parameter.
        */
       private final UserManager mUserManager = UserManager.get();

    public AuthorizationPresenter(){

    }


    public void getRoleList() {
        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<List<RoleModel>>>(new HttpCallBack.Builder(this).setShowLoading(true)) {

            @Override
            public void onSuccess(HttpResult<List<RoleModel>> result) {
                // Base callback handling runs before any view update in this override.
                super.onSuccess(result);
                if (result.isSucceed()){
                    try {
                        // Only the "Data" array of the raw content is used. If it is missing or
                        // not an array, the JSONException is shown as an error.
                        JSONObject jsonObject = new JSONObject(result.content);
                        String jsonstr = jsonObject.getJSONArray("Data").toString();
                        Gson gson = new Gson();
                        RoleModel[] evalonline = gson.fromJson(jsonstr,RoleModel[].class);
                        // Arrays.asList returns a fixed-size list backed by the parsed array, so
                        // the view must copy it before adding or removing roles. An empty "Data"
                        // array yields an empty list, not an error.
                        List<RoleModel> list = Arrays.asList(evalonline);

                        mvpView.getRoleList(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                }else{
                    // On a server-side failure the view is told twice with the same message: once
                    // as a snackbar and once through getDataFail.
                    mvpView.showErrorSnackbar(result.getMsg());
                    mvpView.getDataFail(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        String REQUEST_REPORT_LIST = "/api/UserGrant/RoleList";
        // A GET whose only parameter is userInfo.
        HttpRequest.executeGet(httpCallBack,REQUEST_REPORT_LIST,params);
    }

    /**
     * All six values go out as parameters of one POST, and id selects the existing record to
     * change. No argument is checked here, so null or empty values reach the server as given.
     */
    public void doEdit(String grantedMobile,String grantedUserName,String roleCode,String eqmFSNs,String endDate,String id) {
        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<String>>(new HttpCallBack.Builder(this).setShowLoading(true)) {

            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (result.isSucceed()){
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // optInt falls back to 0 and optString to an empty string, so a body such
                        // as {"Msg":"ok"} reaches the view as (0, "ok").
                        int resule = jsonObject.optInt("Result");
                        String msg = jsonObject.optString("Msg");
                        mvpView.doEditAuthorizationResult(resule,msg);
                    } catch (JSONException e) {
                        // If result.content is not a JSON object the error is only printed; the
                        // view gets neither a result nor a snackbar.
                        e.printStackTrace();
                    }
                }else{
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        params.addParam("GranteeMobile",grantedMobile); //手机号码
        params.addParam("GranteeUserName",grantedUserName); //姓名
        params.addParam("RoleCode",roleCode); //角色代码
        params.addParam("Eqmfsns",eqmFSNs);  //设备fsn的集合
        params.addParam("EndDate",endDate);  //授权截止时间
        params.addParam("Id",id);  //授权记录ID
        String REQUEST_REPORT_LIST = "/api/UserGrant/Edit";
        HttpRequest.executePost(httpCallBack,REQUEST_REPORT_LIST,params);
    }
}
