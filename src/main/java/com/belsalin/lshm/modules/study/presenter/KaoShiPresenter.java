/*
 * Drives the exam screen with two requests. One loads the question set for a category and passes
 * the raw response string to the view. The other submits the final score with the user's encrypted
 * credentials and reports the outcome. Both go through HttpRequest.uploadFiles with an action name
 * plus parameters. Only the loading request is tied to the view's loading manager, and only the
 * submit shows a loading indicator.
 */
package com.belsalin.lshm.modules.study.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.KsoShiData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class KaoShiPresenter extends BasePresenter<IXueXiInterface.IKaoShiView> {

    public void getHttpContent(boolean fistVisit, int categoryId) {

        final HttpCallBack callBack = new HttpCallBack<String>(new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
        ) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The body is passed on unparsed; the view turns it into questions.
                mvpView.getHttpData(data);
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetAnswerList");
        params.addParam("categoryId", categoryId);
        HttpRequest.uploadFiles(callBack, params);
    }

    /**
     * The response is checked only through isSucceed; its list is never read here.
     */
    public void commit(int courseId, String courseName, int score) {
        final HttpCallBack callBack = new HttpCallBack<HttpResult<List<KsoShiData>>>(new HttpCallBack.Builder(this)
                .setShowLoading(true)
        ) {
            @Override
            public void onSuccess(HttpResult<List<KsoShiData>> data) {
                super.onSuccess(data);
                if (data.isSucceed()) {
                    // True tells the view that the score was stored on the server.
                    mvpView.commit(true);
                } else {
                    // On a rejected submit the server's message is shown, and the view's commit is
                    // not called.
                    mvpView.showErrorSnackbar(data.getMsg());
                }
            }
        };

        UserManager instance = UserManager.get();
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("AddStudyScore");
        params.addParam("courseId", courseId);
        params.addParam("courseName", courseName);
        params.addParam("score", score);
        // Identifies the current user with the encrypted phone and password taken from
        // UserManager.
        params.addParam("UserParam", instance.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(callBack, params);
    }

}
