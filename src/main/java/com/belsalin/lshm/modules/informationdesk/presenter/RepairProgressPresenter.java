/*
 * Loads the current user's repair progress list and gives it to the view. Only the user's info
 * goes out, as userInfo, to the list endpoint with setShowLoading(true). A successful reply has
 * its raw content parsed again so that the Data array can be mapped to RepairData with Gson and
 * passed to getHttpContent. A failed reply shows its message as an error snackbar.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.informationdesk.iview.IRepairProgressView;
import com.belsalin.lshm.modules.informationdesk.model.RepairData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairProgressPresenter extends BasePresenter<IRepairProgressView> {

    /**
     * Set once from UserManager.get() when the presenter is built and read by each getRepairList
     * call.
     */
    private final UserManager mUserManager;


    public RepairProgressPresenter() {
        super();
        mUserManager = UserManager.get();
    }

    /**
     * 获取返修列表请求
     */
    public void getRepairList() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<RepairData>>> httpCallBack = new HttpCallBack<HttpResult<List<RepairData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<RepairData>> httpResult) {
                // The base callback's handling runs first, and then the view is updated from the
                // result.
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    //Gson对json字符串进行反序列化
                    try {
                        JSONObject job = new JSONObject(httpResult.content);
                        // Throws if "Data" is missing or not an array. The catch then shows the
                        // error snackbar instead of the list.
                        JSONArray jsonArray = job.getJSONArray("Data");
                        String jsonStr = jsonArray.toString();
                        Gson gson = new Gson();
                        RepairData[] data = gson.fromJson(jsonStr, RepairData[].class);
                        // An empty Data array gives an empty list, and Arrays.asList wraps the
                        // Gson array without copying and keeps its size fixed.
                        List<RepairData> repairProgressData = Arrays.asList(data);

                        mvpView.getHttpContent(repairProgressData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is reported with a fixed message rather than the
                        // server's.
                        mvpView.showErrorSnackbar("数据解析失败");
                    }


                } else {
                    mvpView.showErrorSnackbar(httpResult.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        String url = "/api/RepairProgress/List";
        HttpRequest.executeGet(httpCallBack, url, param);
    }
}
