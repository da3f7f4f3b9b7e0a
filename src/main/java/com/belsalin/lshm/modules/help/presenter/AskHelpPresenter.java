/*
 * Presenter for the customer's paged list of questions. It requests one page by index and unpacks
 * the "Data" array of the response into `QuestionItem` objects. The list is handed to the view
 * together with the caller's `loadType`.
 */
package com.belsalin.lshm.modules.help.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.QuestionItem;
import com.belsalin.lshm.modules.help.view.IAskHelpView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AskHelpPresenter extends BasePresenter<IAskHelpView> {

   private final UserManager mUserManager;

    public AskHelpPresenter() {
        this.mUserManager = UserManager.get();
    }

    // 获取反馈列表
    public void getQuestionItems(int pageindex, int loadType) {

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<QuestionItem>>> httpCallBack = new HttpCallBack<HttpResult<List<QuestionItem>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<QuestionItem>> result) {
                super.onSuccess(result);
                if(result.isSucceed()){
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        String listStr = jsonObject.getJSONArray("Data").toString();
                        QuestionItem[] request = new Gson().fromJson(listStr, QuestionItem[].class);

                        // `Arrays.asList` gives a fixed-size list backed by the array, so the view
                        // must copy it before adding items.
                        List<QuestionItem> resultList = Arrays.asList(request);
                        mvpView.getQuestionItems(resultList,loadType);

                    }catch (JSONException e){
                        e.printStackTrace();
                        mvpView.getDataFail(e.getMessage());
                    }
                }else{
                    // A server-side failure takes a different route from a parse failure: a
                    // snackbar instead of `getDataFail`.
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // The page number goes out as "pageIndex" exactly as given, with no page size sent.
        param.addParam("pageIndex", pageindex);
        HttpRequest.executeGet(httpCallBack, "/api/ConsultHelp/QueryListForCustomer", param);
    }


}
