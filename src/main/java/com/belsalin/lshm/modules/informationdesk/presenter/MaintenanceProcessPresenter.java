/*
 * Loads the process history of one CVA contract and gives it to the view, with
 * setShowLoading(false). contactNo and the unFinished value taken from tag go out with the user's
 * info as GET parameters. On success the Data array in the raw content is mapped with Gson to
 * CVAItemData and passed to getHistorySuccess, while a failed reply shows Msg as an error
 * snackbar.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.informationdesk.iview.IMaintenanceProcess;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintenanceProcessPresenter extends BasePresenter<IMaintenanceProcess> {

    private final UserManager mUserManager;


    public MaintenanceProcessPresenter() {
        super();
        mUserManager = UserManager.get();
    }

    /**
     * tag is sent unchanged as unFinished, so passing 1 sends unFinished=1, and the caller decides
     * which value to pass.
     */
    public void getCVAProcessHistory(int tag, String contactNo)
    {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("contactNo", contactNo);
        param.addParam("unFinished", tag);
        HttpRequest.executeGet(new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse s) {
                super.onSuccess(s);

                if (s.isSucceed()) {
                    try {
                        JSONObject job = new JSONObject(s.content);
                        JSONArray jsonArray = job.getJSONArray("Data");
                        Gson gson = new Gson();
                        // String.valueOf on the array yields its JSON text, the same as toString,
                        // so Gson reads it as a CVAItemData array, and an empty Data gives an
                        // empty fixed-size list.
                        CVAItemData[] result = gson.fromJson(String.valueOf(jsonArray), CVAItemData[].class);
                        List<CVAItemData>spareList= Arrays.asList(result);

                        mvpView.getHistorySuccess(spareList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(s.Msg);
                }
            }
        }, "api/CvaContactProgress/HistoryList", param);
    }
}
