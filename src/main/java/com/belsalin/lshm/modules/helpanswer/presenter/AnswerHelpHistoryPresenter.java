/*
 * Loads one page of the replier's past help records. getQuestionItems sends a GET with the
 * encrypted user info and the page index, then parses the Data array into QuestionItem objects. It
 * hands the list to IAskHelpView together with the caller's loadType, which is returned unchanged.
 */
package com.belsalin.lshm.modules.helpanswer.presenter;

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

/**
 *
 * 历史请求咨询记录
 */
public class AnswerHelpHistoryPresenter extends BasePresenter<IAskHelpView> {

    private final UserManager mUserManager;

    public AnswerHelpHistoryPresenter() {
        mUserManager = UserManager.get();
    }


    /**
     * 加载互助item
     *
     * @param loadType
     * @param pageIndex
     */
    public void getQuestionItems(int pageIndex, final int loadType) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult<List<QuestionItem>>> httpCallBack = new HttpCallBack<HttpResult<List<QuestionItem>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<QuestionItem>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // Only JSONException is caught, which covers bad JSON or a missing Data
                        // array. A Gson parse error is unchecked and escapes this handler.
                        JSONObject recDataObj = new JSONObject(result.content);
                        String data = recDataObj.getJSONArray("Data").toString();
                        QuestionItem[] itemArray = new Gson().fromJson(data, QuestionItem[].class);
                        List<QuestionItem> list = Arrays.asList(itemArray);
                        mvpView.getQuestionItems(list, loadType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.getDataFail(e.getMessage());
                    }
                } else {
                    // A failed result both shows a snackbar and calls getDataFail, whereas a JSON
                    // error calls only getDataFail.
                    mvpView.showErrorSnackbar(result.getMsg());
                    mvpView.getDataFail(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // pageIndex is sent exactly as the caller gives it. loadType never reaches the server and
        // stays on the client.
        param.addParam("pageIndex", pageIndex);
       String path="/api/ConsultHelp/QueryHistoryListForReplyer";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

}
