/*
 * Loads the paged, searchable list of construction-machinery items and the categories used to
 * filter it. getHttpContent builds a "GetMachineByCategory" request from the category id, an
 * optional search text, an optional category filter, a type, and the page size and index read from
 * the view. On a first visit it resets the view's paging before the request and clears the view's
 * data after a successful response, then delivers the filtered items. getClassifyTitle fetches the
 * filter categories with "GetMachineCategory" for a type. Both send through
 * HttpRequest.uploadFiles without a loading dialog and report only through view callbacks.
 */
package com.belsalin.lshm.modules.constructionmachinery.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieData;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieTitleData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程机械presenter
 */

public class GongChengJiXiePresenter extends CommonPresent<IHomeParentView.IGongChengJiXieView> {

    /**
     * 获取第二级的数据
     *
     * @param fistVisit     是否是第一次进入
     * @param id            分类id
     * @param searchContent 搜索内容
     * @param categoryIds   筛选的分类id
     */
    public void getHttpContent(final boolean fistVisit,
                               int id,
                               String searchContent,
                               String categoryIds, int type) {
        // When this is a first visit and no view is attached, nothing is sent.
        if (fistVisit) {
            if (mvpView == null) {
                return;
            }
            // Paging is reset before pageSize and pageIndex are read further down, so this request
            // uses the reset values.
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<HttpResult<List<GongJiXieData>>> httpCallBack =
                new HttpCallBack<HttpResult<List<GongJiXieData>>>(buider) {

                    @Override
                    public void onSuccess(HttpResult<List<GongJiXieData>> result) {
                        super.onSuccess(result);
                        if (result.isSucceed()) {
                            // Old data is cleared only after a successful response, so a failed
                            // first-visit reload does not clear the items here.
                            if (fistVisit) {
                                mvpView.clearData();
                            }
                            // A null list is swapped for an empty one, so the view still gets a
                            // content callback when the server sends no list.
                            if (result.getList() != null) {
                                mvpView.getContent(mvpView.getValidData(result.getList()));
                            } else {
                                mvpView.getContent(mvpView.getValidData(new ArrayList<GongJiXieData>() {
                                }));
                            }

                        } else {
                            mvpView.showErrorSnackbar(result.getMsg());
                        }
                    }
                };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMachineByCategory");
        param.addParam("category_id", id);
        // Both filters are optional: null leaves the parameter out, while an empty string is still
        // sent.
        if (searchContent != null) {
            param.addParam("strwhere", searchContent);
        }
        if (categoryIds != null) {
            param.addParam("categoryIds", categoryIds);
        }
        param.addParam("type", type);
        // The view owns the paging state; this request only reads its page size and current index.
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());
        param.addParam("APIVersion", "V2");

        HttpRequest.uploadFiles(httpCallBack, param);

    }

    /**
     * 获取分类筛选的数据
     */
    public void getClassifyTitle(int type) {
        // Unlike the content request, no swipe-refresh layout is attached, so this callback has
        // none to update.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<HttpResult<List<GongJiXieTitleData>>> httpCallBack =
                new HttpCallBack<HttpResult<List<GongJiXieTitleData>>>(buider) {
                    @Override
                    public void onSuccess(HttpResult<List<GongJiXieTitleData>> result) {
                        if (result.isSucceed()) {
                            mvpView.getClassify(result.getList());
                        } else {
                            mvpView.showErrorSnackbar(result.getMsg());
                        }
                    }
                };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMachineCategory");
        param.addParam("type", type);
        HttpRequest.uploadFiles(httpCallBack, param);
    }


}
