/*
 * Loads one page of lessons for a chapter into a paged list view. The paging state lives in the
 * view: the request reads its page size and index, and a fresh load resets paging before the
 * request is built. The old rows are cleared only once the response succeeds. Returned items go
 * through the view's getValidData before they are handed over.
 */
package com.belsalin.lshm.modules.study.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiDetailsData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class XueXiDetailsPresenter extends BasePresenter<IXueXiInterface.IXueXiDetailsView> {


    public void getHttpContent(boolean fistVisit, int chapterId) {

        // The reset happens before getPageCount and getPageindex are read below, so the request
        // uses the paging values left after the reset.
        if (fistVisit) {
            mvpView.clearPagingData();
        }

        final HttpCallBack callBack = new HttpCallBack<HttpResult<List<XueXiDetailsData>>>(new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
        ) {
            @Override
            public void onSuccess(HttpResult<List<XueXiDetailsData>> data) {
                super.onSuccess(data);
                if (data.isSucceed()) {
                    // Clearing waits for a successful response, unlike the paging reset above.
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    if (data.getList() != null) {
                        // The raw list goes through the view's getValidData, and the result of
                        // that call, not the raw list, is shown.
                        mvpView.getHttpData(mvpView.getValidData(data.getList()));
                    } else {
                        ((BaseActivity) mvpView).showWarningMessage(data.getMsg());
                    }
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetListByChapter");
        params.addParam("chapterId", chapterId);
        // Page size and index come from the view, so each call fetches whichever page the view is
        // currently on.
        params.addParam("pageSize", mvpView.getPageCount());
        params.addParam("pageIndex", mvpView.getPageindex());
        HttpRequest.uploadFiles(callBack, params);
    }

}
