/*
 * Loads the paged list of used machines open for bidding into its view. On a first visit paging is
 * reset before the page index is read for the request. The shown list is cleared only after a
 * succeeded response, so a failure leaves earlier rows in place. Loading state is reported through
 * the view passed to setLoadingStatus.
 */
package com.belsalin.lshm.modules.usedequipment.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.BiddingData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class OldDeviceBiddingPresenter extends BasePresenter<IHomeParentView.IOldDeviceBiddingView> {
    public void getHttpContent(final boolean fistVisit) {
        if (fistVisit) {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);


        HttpCallBack<HttpResult<List<BiddingData>>> httpCallBack = new HttpCallBack<HttpResult<List<BiddingData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<BiddingData>> result) {
                super.onSuccess(result);
                // A failed result shows the server message as a warning, and this requires the
                // view to be a BaseActivity.
                if (result.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // There is no null check here, so getValidData receives whatever getList
                    // returns, including null.
                    mvpView.getHttpData(mvpView.getValidData(result.getList()));
                }else{
                    ((BaseActivity)mvpView).showWarningMessage(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetSecondHMachine");
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());
        HttpRequest.uploadFiles(httpCallBack, param);

    }
}
