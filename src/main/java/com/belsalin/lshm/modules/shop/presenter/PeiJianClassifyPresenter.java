package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.List;

public class PeiJianClassifyPresenter extends BasePresenter<IHomeParentView.IIntegraFragmentView> {

    /**
     * Loads one page of shop goods for categoryId type. carouseId -1 sends no carousel filter; any
     * other value narrows the goods to that carousel entry.
     */
    public void getHttpContent(final boolean fistVisit, final int type, int carouseId) {
        // The paging reset must come before pageIndex is read below, so a first visit always asks
        // for the first page.
        if (fistVisit) mvpView.clearPagingData();
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);
        HttpCallBack<HttpResult<List<GoodsDetail>>> httpCallBack = new HttpCallBack<HttpResult<List<GoodsDetail>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<GoodsDetail>> content) {
                super.onSuccess(content);
                if (content.isSucceed()) {
                    // Old items are cleared only after a successful reply, so a failed reload
                    // keeps the list already shown.
                    if (fistVisit) mvpView.clearData();
                    mvpView.getHttpData((List<GoodsDetail>) mvpView.getValidData(content.getList()));
                } else {
                    mvpView.showErrorSnackbar(content.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopGoods");
        param.addParam("categoryId",type);
        param.addParam("pageSize",mvpView.getPageCount());
        param.addParam("pageIndex",mvpView.getPageindex());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        /*传-1时不添加此字段*/
        if (carouseId!=-1)
            param.addParam("carouseId",carouseId);
        HttpRequest.uploadFiles(httpCallBack,param);
    }
}
