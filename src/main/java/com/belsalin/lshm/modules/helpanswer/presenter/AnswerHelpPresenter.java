/*
 * Fetches one page of questions listed for this replier and passes them to IHelpAnswerView as
 * AnswerItem objects, the type AnswerAdapter binds. loadType never reaches the server; it is
 * handed back with the list.
 */
package com.belsalin.lshm.modules.helpanswer.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.helpanswer.model.AnswerItem;
import com.belsalin.lshm.modules.helpanswer.view.IHelpAnswerView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * C-Url
 * <p>
 * /api/ConsultHelp/QueryListForReplyer
 * Para
 * pageIndex
 * userInfo
 * Method
 * <p>
 * Get
 */
public class AnswerHelpPresenter extends BasePresenter<IHelpAnswerView> {

    /**
     * Taken once from UserManager.get(); each request reads the encrypted user info from it.
     */
    private final UserManager mUserManager;

    public AnswerHelpPresenter() {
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
        HttpCallBack<HttpResult<List<AnswerItem>>> httpCallBack = new HttpCallBack<HttpResult<List<AnswerItem>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<AnswerItem>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The Data array inside content is re-serialised and parsed with Gson.
                        // Arrays.asList then returns a fixed-size list backed by that array.
                        JSONObject recDataObj = new JSONObject(result.content);
                        String data = recDataObj.getJSONArray("Data").toString();
                        AnswerItem[] itemArray = new Gson().fromJson(data, AnswerItem[].class);
                        List<AnswerItem> list = Arrays.asList(itemArray);
                        mvpView.getQuestionItems(list, loadType);
                    } catch (JSONException e) {
                        // Only JSONException is handled here; an unchecked Gson error would pass
                        // out of onSuccess uncaught.
                        e.printStackTrace();
                        mvpView.getDataFail(e.getMessage());
                    }
                } else {
                    // On a failed result the view hears twice with the same message: once as a
                    // snackbar and once through getDataFail.
                    mvpView.showErrorSnackbar(result.getMsg());
                    mvpView.getDataFail(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // pageIndex is sent as an int parameter. loadType stays local and is captured as final by
        // the callback.
        param.addParam("pageIndex", pageIndex);
       String path="/api/ConsultHelp/QueryListForReplyer";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

}
