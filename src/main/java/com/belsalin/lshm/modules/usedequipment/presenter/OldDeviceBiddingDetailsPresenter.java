/*
 * Loads the paged bid list for one product and submits the user's own bid on it. getHttpContent
 * reads the page size and index from the view, so on a first visit paging is reset before those
 * values are read. The view's shown list is cleared only once a succeeded response arrives.
 * commitPrice posts the price together with a user parameter from UserManager and reports the
 * server message through snackbars.
 */
package com.belsalin.lshm.modules.usedequipment.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.BiddingLinkmanData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class OldDeviceBiddingDetailsPresenter extends BasePresenter<IHomeParentView.IOldDeviceBiddingDetailsView> {

    public void getHttpContent(final boolean fistVisit, int id) {
        // Paging must be reset before the params below are built, because pageIndex is read there.
        // Moving this reset later would request with the old index.
        if (fistVisit) {
            mvpView.clearPagingData();
        }

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setShowLoading(false);


        HttpCallBack<HttpResult<List<BiddingLinkmanData>>> httpCallBack = new HttpCallBack<HttpResult<List<BiddingLinkmanData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<BiddingLinkmanData>> result) {
                super.onSuccess(result);
                // On failure a fixed warning text is shown instead of the server message, and this
                // requires the view to be a BaseActivity.
                if (result.isSucceed()) {
                    // Clearing here rather than before the request keeps the old rows on screen
                    // when the call fails.
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // A succeeded result with a null list changes nothing beyond the first-visit
                    // clear.
                    if (result.getList() != null){
                        mvpView.getHttpData(mvpView.getValidData(result.getList()));
                    }
                }else{
                    ((BaseActivity)mvpView).showWarningMessage("获取数据失败");
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetBidList");
        param.addParam("productId", id);
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());
        HttpRequest.uploadFiles(httpCallBack, param);

    }

    /**
     * Sends one bid for the product. The declared result list type is never read; only the success
     * flag and the message are used.
     */
    public void commitPrice(long price, int id) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);


        HttpCallBack<HttpResult<List<BiddingLinkmanData>>> httpCallBack = new HttpCallBack<HttpResult<List<BiddingLinkmanData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<BiddingLinkmanData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // The view is told the bid went through before the server message is shown.
                    mvpView.commitPrice(true);
                    mvpView.showSnackbar(result.getMsg(), 1,false);
                }else{
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("MyBid");
        param.addParam("productId", id);
        // The long price is sent as text, so 15000 becomes "15000".
        param.addParam("price", price+"");
        param.addParam("UserParam",UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
