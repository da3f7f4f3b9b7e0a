/*
 * Loads the step list of one repair progress entry and gives it to the view. The user's info and
 * the entry's id, sent as progressId, go out as GET parameters to the steps endpoint with
 * setShowLoading(true). On a successful reply the Data array is read from the raw content, mapped
 * to RepairNodeData with Gson and passed to getHttpContent. On a failed reply the reply's message
 * is shown as an error snackbar.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.informationdesk.iview.IRepairDetailsView;
import com.belsalin.lshm.modules.informationdesk.model.RepairNodeData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairDetailsPresenter extends BasePresenter<IRepairDetailsView> {

    /**
     * Fetched once in the constructor from UserManager.get() and read on each call for the
     * userInfo parameter.
     */
    private final UserManager mUserManager;


    public RepairDetailsPresenter() {
        super();
        mUserManager = UserManager.get();
    }

    /**
     * 返修时获取详情请求
     */
    public void getRepairNodeList(String id) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        // The typed result is used only for isSucceed and getMsg, and the list itself comes from
        // the second parse of content below.
        HttpCallBack<HttpResult<List<RepairNodeData>>> httpCallBack = new HttpCallBack<HttpResult<List<RepairNodeData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<RepairNodeData>> httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    //Gson对json字符串进行反序列化
                    try {
                        // The raw content is parsed again and only the "Data" array is kept. A
                        // missing or non-array "Data" is caught, and then the error snackbar is
                        // shown instead.
                        JSONObject job = new JSONObject(httpResult.content);
                        JSONArray jsonArray = job.getJSONArray("Data");
                        String jsonStr = jsonArray.toString();
                        Gson gson = new Gson();
                        RepairNodeData[] data = gson.fromJson(jsonStr, RepairNodeData[].class);
                        // An empty Data array yields an empty list backed by the Gson array, so
                        // its size can't change.
                        List<RepairNodeData> repairNodeData = Arrays.asList(data);

                        mvpView.getHttpContent(repairNodeData);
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
        // id is passed as is, so for id "42" the request carries progressId=42.
        param.addParam("progressId",id);

        String url = "/api/RepairProgress/Steps";
        HttpRequest.executeGet(httpCallBack, url, param);
    }
}
