/*
 * Loads the chapters of one study category and feeds them to the chapter view. The callback is
 * wired to the view's swipe-refresh layout and loading manager. On success it clears the old list
 * if this is a fresh load, then adds the new chapters, or shows the server message as a warning.
 */
package com.belsalin.lshm.modules.study.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiChapterData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class XueXiChapterPresenter extends BasePresenter<IXueXiInterface.IXueXiChapterView> {


    /**
     * When fistVisit is true, clearData is called only inside the success branch. A failed request
     * therefore never clears the view.
     */
    public void getHttpContent(boolean fistVisit, int categoryId) {

        final HttpCallBack callBack = new HttpCallBack<HttpResult<List<XueXiChapterData>>>(new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
        ) {
            @Override
            public void onSuccess(HttpResult<List<XueXiChapterData>> data) {
                super.onSuccess(data);
                // Both a failed status and a missing list end in a warning with the server's
                // message. The view must be a BaseActivity for these casts to work.
                if (data.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    if (data.getList() != null) {
                        mvpView.getHttpData(data.getList());
                    } else {
                        ((BaseActivity) mvpView).showWarningMessage(data.getMsg());
                    }
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(data.getMsg());
                }
            }
        };

        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetAllChapter");
        // The key here is category_id, unlike the camelCase keys used by the other study requests.
        params.addParam("category_id",categoryId);
        HttpRequest.uploadFiles(callBack, params);
    }

}
