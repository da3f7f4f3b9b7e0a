/*
 * Sends three promotion requests and hands the results to the view. getHttpData2 pages through the
 * "GetPromotion" action using the mobile and customer code it is given, with paging taken from the
 * view and a loading dialog shown. getHttpData sends a GET to a fixed path and takes the user's
 * identity from UserManager. viewRecord posts a view record for one article, and its callbacks
 * only defer to the base handler. Both list loaders clear the view only after success, and they
 * report a failure or a missing list through an error snackbar with the server message.
 */
package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class YouHuiPresenter extends BasePresenter<IHomeParentView.IYouHuView> {

    /**
     * With isFirst true, paging is reset before pageSize and pageIndex are read into the request,
     * and the old data is cleared once the reply succeeds.
     */
    public void getHttpData2(boolean isFirst,String Mobile,String customerCode) {

        if (isFirst) {
            mvpView.clearPagingData();
        }

        // Unlike getHttpData, this request shows the loading dialog and reports loading status to
        // the view.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setLoadingStatus(mvpView)
                .setShowLoading(true);

        HttpCallBack<HttpResult<List<YouHuiListData>>> httpCallBack
                = new HttpCallBack<HttpResult<List<YouHuiListData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<YouHuiListData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (isFirst) {
                        mvpView.clearData();
                    }

                    // A successful reply with a null list is still treated as an error, and the
                    // server's message is shown.
                    if (result.getList() != null) {
                        mvpView.getHttpData(mvpView.getValidData(result.getList()));
                    } else {
                        mvpView.showErrorSnackbar(result.getMsg());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };


        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetPromotion");
        param.addParam("APIVersion","V2");
        param.addParam("mobile", Mobile);
        param.addParam("customer_code",customerCode);
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());


        HttpRequest.uploadFiles(httpCallBack, param);
    }





    //优惠
    public void getHttpData(boolean isFirst, String Mobile, String customerCode) {

        // There is no paging reset and no loading status view here; isFirst only decides whether
        // the view is cleared after success.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false);

        HttpCallBack<HttpResult<List<YouHuiListData>>> httpCallBack
                = new HttpCallBack<HttpResult<List<YouHuiListData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<YouHuiListData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (isFirst) {
                        mvpView.clearData();
                    }

                    // This follows the same null-list rule as getHttpData2: no list means an error
                    // snackbar with the server message.
                    if (result.getList() != null) {
                        mvpView.getHttpData(mvpView.getValidData(result.getList()));
                    } else {
                        mvpView.showErrorSnackbar(result.getMsg());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        // The request identity comes from the current user: encrypted phone-and-password JSON,
        // plus the mobile and customer code from the user model, which must not be null at this
        // point.
        UserManager userManager = UserManager.get();
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        param.addParam("mobile", userManager.getUserModel().getMobile());
        param.addParam("customer_code",userManager.getUserModel().getCustomer_code());
        // This call uses a path and HTTP GET instead of an action name, unlike the other two
        // requests in this class.
        String path ="/api/promotion/GetPromotionArticle";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * 浏览记录
     * @param id
     */
    public void viewRecord( String id){
        // No loading dialog is shown, because the record is sent in the background and the reply
        // is not shown to the user.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("AddPromotionViewRecord");
        param.addParam("article_id",id);

        HttpRequest.executePost(new HttpCallBack<BaseHttpResponse>(builder){
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
            }
        },param);
    }



}
