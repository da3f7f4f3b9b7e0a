/*
 * Presenter for one question's detail screen. It fetches the question by id and sends a close
 * request with a satisfaction value. The close result is reported to the view as a message plus a
 * status code, which is 0 on success and 1 on failure.
 */
package com.belsalin.lshm.modules.help.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;
import com.belsalin.lshm.modules.help.view.IAskDetailsView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class AskDetailsPresenter extends BasePresenter<IAskDetailsView> {

    private final UserManager mUserManager;

    public AskDetailsPresenter() {
        this.mUserManager = UserManager.get();
    }

    // 根据id获取反馈详情
    public void getQuestionItems(String id) {

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<QuestionDetailsModel>> httpCallBack = new HttpCallBack<HttpResult<QuestionDetailsModel>>(buider) {
            @Override
            public void onSuccess(HttpResult<QuestionDetailsModel> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // Unlike the list endpoints, the whole `result.content` is mapped directly
                        // to `QuestionDetailsModel`, with no "Data" wrapper unpacked.
                        QuestionDetailsModel request = new Gson().fromJson(result.content, QuestionDetailsModel.class);

                        mvpView.getQuestionDetails(request);

                    } catch (Exception e) {
                        // A parse error is only printed, so the view gets no details and no error.
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("id", id);
        // The id travels as a query parameter next to `userInfo` in this GET.
        HttpRequest.executeGet(httpCallBack, "/api/ConsultHelp/Get", param);
    }


    // 关闭反馈
    public void doCloseQuestion(String id, int satisfied) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(buider) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        String msg = result.getMsg();
                        // When the server reports success with an empty or null message, a fixed
                        // success text is shown instead.
                        if (TextUtils.isEmpty(msg)) {
                            msg = "问题已成功关闭";
                        }
                        // 0 关闭成功
                        mvpView.resultCloseQuestion(msg, 0);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 1 关闭失败
                    mvpView.resultCloseQuestion(result.getMsg(), 1);
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("id", id);
        // `satisfied` is sent as the raw int the caller passed, with no range check here.
        param.addParam("satisfied", satisfied);
        // Closing uses POST, while fetching details uses GET.
        HttpRequest.executePost(httpCallBack, "/api/ConsultHelp/Close", param);
    }
}
