/*
 * Fetches product categories, filter lists and paged product lists for an IChanPinView, and pushes
 * the results back to that view. Each method builds an HttpCallBack tied to the view's
 * loading-and-retry manager, builds an HttpRequestParam whose action names the server call, and
 * sends both through HttpRequest.uploadFiles. On a failed result the view is cast to BaseActivity
 * to show a warning, so the attached view must be a BaseActivity.
 */
package com.belsalin.lshm.modules.other.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.HomeVisitData;
import com.belsalin.lshm.modules.other.model.ChanPinClassifyData;
import com.belsalin.lshm.modules.other.model.ChanPinData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class ChanPinPresenter extends BasePresenter<IHomeParentView.IChanPinView> {


    /**
     * type chooses both the request and the view callback. Type 1 asks for GetProductCategory and
     * delivers to getClassify. Types 2 and 3 ask for GetFilterList with filterId 1 or 3 and
     * deliver to getFiltrationClassify. Any other type sends a request with no action, and a
     * successful result reaches neither view method.
     */
    public void getClassify(final int type) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack callBack = new HttpCallBack<HttpResult<List<ChanPinData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ChanPinData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (type == 1) {
                        mvpView.getClassify(result.getList());
                    }
                    if (type == 2 || type == 3) {
                        mvpView.getFiltrationClassify(result.getList());
                    }
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };

        HttpRequestParam RequestParam = new HttpRequestParam();
        if (type == 1) {
            RequestParam.addAction("GetProductCategory");
        }
        if (type == 2) {
            RequestParam.addAction("GetFilterList");
            RequestParam.addParam("filterId",1);
        }
        if (type == 3) {
            RequestParam.addAction("GetFilterList");
            RequestParam.addParam("filterId",3);
        }
        HttpRequest.uploadFiles(callBack, RequestParam);
    }


    /**
     * Loads one page of products for the category in item.getTitleId(), using the view's page size
     * and page index. When fistVisit is true, paging state is reset before sending, but the shown
     * list is cleared only once a successful result arrives, so the old items stay visible if the
     * request fails.
     */
    public void getContent(HomeVisitData item, final boolean fistVisit) {
        if (fistVisit) {
            mvpView.clearPagingData();
        }
        // No loading dialog is shown here, because progress is reported through the view's
        // swipe-refresh layout instead.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack callBack = new HttpCallBack<HttpResult<List<ChanPinClassifyData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ChanPinClassifyData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // The raw list passes through the view's getValidData before getContent
                    // receives it.
                    mvpView.getContent(mvpView.getValidData(result.getList()));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                }
            }
        };

        HttpRequestParam RequestParam = new HttpRequestParam();
        RequestParam.addAction("GetProductByCategory");
        RequestParam.addParam("category_id", item.getTitleId());
        RequestParam.addParam("pageSize", mvpView.getPageCount());
        RequestParam.addParam("pageIndex", mvpView.getPageindex());
        HttpRequest.uploadFiles(callBack, RequestParam);
    }
}
