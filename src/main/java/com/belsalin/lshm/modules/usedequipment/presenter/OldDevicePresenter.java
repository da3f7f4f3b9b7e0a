/*
 * Drives the used-machine list screen in three ways: it loads the filter options, fetches paged
 * listings for the chosen search and filters, and narrows the filter options by brand, model and
 * province. The first two calls return early when no view is attached. Both share one builder
 * setup that hands the view's status listener, swipe layout and loading/retry manager to the
 * callback. Paging follows the same first-visit reset used by the other list presenters.
 */
package com.belsalin.lshm.modules.usedequipment.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceContentData;
import com.belsalin.lshm.modules.usedequipment.model.OldDevicePulldownData;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceRequestParamsData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class OldDevicePresenter extends CommonPresent<IHomeParentView.IOldDeviceView> {

    /**
     * Fetches the filter option lists with no parameters. A succeeded result goes to the view, and
     * any other result shows the server message as a warning.
     */
    public void getHttpPullDownContent() {
        if (mvpView == null) {  return; }

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());


        HttpCallBack<HttpResult<List<OldDevicePulldownData>>> httpCallBack = new HttpCallBack<HttpResult<List<OldDevicePulldownData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<OldDevicePulldownData>> result) {
                super.onSuccess(result);
                // The return stops the warning below from also firing after a success.
                if (result.isSucceed()) {
                    mvpView.getHttpPullDownContent(result.getList());
                    return;
                }
                mvpView.showWarningSnackbar(result.getMsg());
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetSecondHandEType");
        HttpRequest.uploadFiles(httpCallBack, param);

    }


    /**
     * data must be non-null, because every filter value is read from it while the params are
     * built.
     */
    public void getHttpContent(final boolean fistVisit, OldDeviceRequestParamsData data) {
        if (mvpView == null) {  return;}

        // The reset happens before pageIndex is read below, so the request uses the reset index.
        if (fistVisit) {
            mvpView.clearPagingData();
        }

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());


        HttpCallBack<HttpResult<List<OldDeviceContentData>>> httpCallBack = new HttpCallBack<HttpResult<List<OldDeviceContentData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<OldDeviceContentData>> result) {
                super.onSuccess(result);
                // The shown list is cleared only on success, so a failed load keeps the earlier
                // rows.
                if (result.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // A succeeded result with a null list falls through to the warning, just like
                    // a failed one. On a first visit the list has already been cleared by then.
                    if (result.getList() != null) {
                        mvpView.getHttpData(mvpView.getValidData(result.getList()));
                        return;
                    }
                }
                mvpView.showWarningSnackbar(result.getMsg());
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetSecondHandEquipment");
        // The server names differ from the data getters: type is sent as Model, address as
        // Province and source as Type.
        param.addParam("strwhere", data.getSearch());
        param.addParam("Brand", data.getBrand());
        param.addParam("Model", data.getType());
        param.addParam("Province", data.getAddress());
        param.addParam("Type", data.getSource());
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());

        HttpRequest.uploadFiles(httpCallBack, param);

    }

    /**
     * Unlike the two calls above, this has no null-view guard and uses executePost with a plain
     * builder. A failure shows the server message as an error snackbar.
     */
    public void GetSecondHandETypeFilter(String Brand, String Model, String Province) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this);


        HttpCallBack<HttpResult<List<OldDevicePulldownData>>> httpCallBack = new HttpCallBack<HttpResult<List<OldDevicePulldownData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<OldDevicePulldownData>> homeActiveData) {
                super.onSuccess(homeActiveData);
                if (homeActiveData.isSucceed()) {
                    mvpView.GetSecondHandETypeFilter(homeActiveData.getList());
                } else{
                    mvpView.showErrorSnackbar(homeActiveData.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetSecondHandETypeFilter");
        param.addParam("Brand", Brand);
        param.addParam("Model", Model);
        param.addParam("Province", Province);
        HttpRequest.executePost(httpCallBack, param);
    }
}
