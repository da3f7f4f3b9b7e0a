/*
 * Prepares a paged list of goods details for the integral view: a first visit resets the view's
 * paging state, and the callback, on success, clears old rows on a first visit before delivering
 * the list through getValidData. A failure shows a fixed error text rather than the server's
 * message.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;

import java.util.List;

public class IntegralPresenter extends BasePresenter<IHomeParentView.IIntegraFragmentView> {
    public void getHttpContent(final boolean fistVisit, int type) {
        if (fistVisit)
        {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);

        //稍后调接口修改
        HttpCallBack<HttpResult<List<GoodsDetail>>> httpCallBack = new HttpCallBack<HttpResult<List<GoodsDetail>>>(buider) {


            @Override
            public void onSuccess(HttpResult<List<GoodsDetail>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Clearing waits for a successful reply, so old rows survive a failed refresh.
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    mvpView.getHttpData(mvpView.getValidData(result.getList()));
                } else {
                    mvpView.showErrorSnackbar("获取数据失败");
                }

            }
        };

    }
}
