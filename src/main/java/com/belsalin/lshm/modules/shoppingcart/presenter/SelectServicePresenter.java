/*
 * Loads the service providers for a set of products and feeds them to the selection view, with a
 * first visit resetting paged state. getHttpContent posts the GetServiceProvider action with the
 * product ids. On success it filters the list through the view's getValidData and hands the result
 * to the view's getHttpContent.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.SelectServiceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class SelectServicePresenter extends BasePresenter<IShoppingCart.ISelectServiceView> {
    public void getHttpContent(final boolean fistVisit, String ProductIDS) {
        // Paging data is reset before the request, but the shown items are cleared only after a
        // successful reply, so a failed first load leaves the old list in place.
        if (fistVisit) {
            mvpView.clearPagingData();
        }
        // No loading dialog; the view is passed to setLoadingStatus so the callback can report
        // loading state to it.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);
        HttpCallBack<HttpResult<List<SelectServiceData>>> callback = new HttpCallBack<HttpResult<List<SelectServiceData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<SelectServiceData>> execResult) {
                super.onSuccess(execResult);
                if (execResult.isSucceed()) {
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    // The view filters the raw list itself before it receives it back.
                    mvpView.getHttpContent(mvpView.getValidData(execResult.getList()));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(execResult.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetServiceProvider");
        params.addParam("maintains_items", ProductIDS);
        HttpRequest.executePost(callback, params);
    }

}
