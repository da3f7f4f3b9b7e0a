/*
 * Loads what a category screen shows through three independent GET requests: stores near a
 * coordinate pair, top-level categories of one store, and the goods in one category of that store.
 * Each method builds its path from its arguments and sends an empty parameter set. A result code
 * of 1 hands the returned list to the attached view. The caller must supply the store number and
 * category id each request needs.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryGoodsBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.modules.unmannedwarehouse.view.CategoryView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class CategoryPresenter extends BasePresenter<CategoryView> {

    public void getStore(double longitude, double latitude) {//门店请求
        // The store lookup runs without a loading indicator, while the category and goods requests
        // show one.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        // Doubles are appended with Java's default formatting, longitude first, so 120.5 and 30.25
        // give "/api/sssp/store/120.5,30.25".
        String path = "/api/sssp/store/" + longitude + "," + latitude;
        HttpRequestParam param = new HttpRequestParam();

        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<StoreBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<StoreBean>> result) {
                super.onSuccess(result);
                // Only code 1 reaches the view here; any other code gets no view call beyond what
                // super.onSuccess does.
                if (result.Result == 1) {
                    mvpView.getStoreSuccess(result.getList());
                }
            }
        }, path, param);
    }

    public void getPrimary(String storeNo) {//分类请求
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // A store number such as "S01" gives "/api/sssp/S01/catogory".
        String path = "/api/sssp/" + storeNo + "/catogory";
        HttpRequestParam param = new HttpRequestParam();
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<CategoryBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<CategoryBean>> result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.getPrimarySuccess(result.getList());
                } else {
                    // Any code other than 1 passes the server message to the view.
                    mvpView.getPrimaryFail(result.getMsg());
                }
            }
        }, path, param);
    }

    public void getGoods(String storeNo, int categoryId) {//商品请求
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // The category id is appended as a further segment, so "S01" and 7 give
        // "/api/sssp/S01/catogory/7".
        String path = "/api/sssp/" + storeNo + "/catogory/" + categoryId;
        HttpRequestParam param = new HttpRequestParam();
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<CategoryGoodsBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<CategoryGoodsBean>> result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.getGoodsSuccess(result.getList());
                } else {
                    mvpView.getGoodsFail(result.getMsg());
                }
            }
        }, path, param);
    }
}
