/*
 * Runs a paged keyword search for goods, with the search type fixed to "sssp". Results and the
 * caller's loadType go to StoreSearchView, and any failure message is shown as an error snackbar.
 * Each call is independent, so the caller tracks the page index.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;
import com.belsalin.lshm.modules.unmannedwarehouse.view.StoreSearchView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class StoreSearchPresenter extends BasePresenter<StoreSearchView> {


    /**
     * Any loadType other than 1 runs silently. loadType is also handed back unchanged with the
     * results, so the view can tell which request they answer.
     */
    public void getSearchGoods(String key, int pageIndex, int pageSize, int loadType) {
        HttpCallBack.Builder builder;
        // loading dialog only on the first load
        if (loadType == 1) {
            builder = new HttpCallBack.Builder(this).setShowLoading(true);
        } else {
            builder = new HttpCallBack.Builder(this).setShowLoading(false);
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("type", "sssp");
        param.addParam("keyword", key);
        param.addParam("pageIndex", pageIndex);
        param.addParam("pageSize", pageSize);

        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<GoodsSearchBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<GoodsSearchBean>> result) {
                super.onSuccess(result);
                // Success is judged by isSucceed(), not the direct Result == 1 check the other
                // presenters use.
                if (result.isSucceed()) {
                    mvpView.getSearchGoodsSuc(result.getList(), loadType);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        }, "/api/part/search/v2", param);
    }

}
