/*
 * Fetches one page of login records for a grantee and hands it to ILogAuthorizationView.
 * getLogTimeList sends the grantee id and the paging values along with the userInfo value from
 * UserManager. The callback returns the loadType argument untouched, so the view can match each
 * page to the request that asked for it. A missing or malformed "Data" array yields an empty list,
 * while a server-side failure only shows a snackbar and never calls getLogTimeList.
 */
package com.belsalin.lshm.modules.authorization.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.authorization.view.ILogAuthorizationView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogAuthorizationPresenter extends BasePresenter<ILogAuthorizationView> {

    private final UserManager mUserManager = UserManager.get();
    public LogAuthorizationPresenter(){

    }

    /**
     * pageIndex and pageSize are sent unchecked, and whether pageIndex starts at 0 or 1 is not
     * fixed here. The grantee id travels as a String, although AuthorizationModel holds it as an
     * int.
     */
    public void getLogTimeList(String granteeUserId,int pageIndex,int pageSize,int loadType) {
        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<List<String>>>(new HttpCallBack.Builder(this).setShowLoading(true)) {

            @Override
            public void onSuccess(HttpResult<List<String>> result) {
                super.onSuccess(result);
                if (result.isSucceed()){
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        String jsonstr = jsonObject.getJSONArray("Data").toString();
                        Gson gson = new Gson();
                        // Each record is kept as the raw string the server sent; nothing here
                        // parses it into a time.
                        String[] evalonline = gson.fromJson(jsonstr,String[].class);
                        List<String> list = Arrays.asList(evalonline);

                        mvpView.getLogTimeList(list,loadType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // To the view a parse failure looks like a page with no records: it
                        // receives ([], loadType).
                        mvpView.getLogTimeList(new ArrayList<String>(),loadType);
                    }
                }else{
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        params.addParam("granteeUserId",granteeUserId);
        params.addParam("pageIndex",pageIndex);
        params.addParam("pageSize",pageSize);
        String REQUEST_REPORT_LIST = "/api/UserGrant/GranteeLoginRecords";
        HttpRequest.executeGet(httpCallBack,REQUEST_REPORT_LIST,params);
    }
}
