/*
 * Requests the CVA contract progress list for the current user and hands it to the view. The
 * user's info from UserManager goes out as the userInfo query parameter. On a successful reply the
 * raw response content is parsed again, its Data array is turned into ContractData objects with
 * Gson, and the list goes to getHttpContent. A failed reply shows the reply's message as an error
 * snackbar.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.informationdesk.iview.ICVAProgressView;
import com.belsalin.lshm.modules.informationdesk.model.ContractData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CVAPresenter extends BasePresenter<ICVAProgressView> {

    /**
     * Taken once from UserManager.get() in the constructor and read on each request to build the
     * userInfo parameter.
     */
    private final UserManager mUserManager;


    public CVAPresenter() {
        super();
        mUserManager = UserManager.get();
    }

    /**
     * 获取CVA列表请求
     */
    public void getCVAList() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        // The callback is built before the parameters, and nothing runs until executeGet is called
        // at the end.
        HttpCallBack<HttpResult<List<ContractData>>> httpCallBack = new HttpCallBack<HttpResult<List<ContractData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ContractData>> httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    //Gson对json字符串进行反序列化
                    try {
                        JSONObject job = new JSONObject(httpResult.content);
                        // getJSONArray throws if "Data" is missing or not an array. The catch then
                        // shows the error snackbar instead of the list.
                        JSONArray jsonArray = job.getJSONArray("Data");
                        String jsonStr = jsonArray.toString();
                        Gson gson = new Gson();
                        ContractData[] data = gson.fromJson(jsonStr, ContractData[].class);
                        // An empty Data array gives an empty list, and Arrays.asList keeps the
                        // array's fixed size, so the view can't add or remove items.
                        List<ContractData> cvaProgressData = Arrays.asList(data);

                        mvpView.getHttpContent(cvaProgressData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar("数据解析失败");
                    }


                } else {
                    mvpView.showErrorSnackbar(httpResult.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        String url = "/api/CvaContactProgress/List";
        HttpRequest.executeGet(httpCallBack, url, param);
    }
}
