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

public class TeJiaPresenter extends BasePresenter<IHomeParentView.ITeJiaView> {

    /**
     * Loads one page of bargain goods for type. The paging reset on a first visit comes before
     * pageIndex is read, and old items are cleared only after a successful reply.
     */
    public void getHttpContent( final boolean fistVisit,final int type){
        if (fistVisit) mvpView.clearPagingData();
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);
        HttpCallBack<HttpResult<List<GoodsDetail>>> httpCallBack = new HttpCallBack<HttpResult<List<GoodsDetail>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<GoodsDetail>> content) {
                super.onSuccess(content);
                if (content.isSucceed()) {
                    if (fistVisit) mvpView.clearData();
                    mvpView.getHttpData((List<GoodsDetail>) mvpView.getValidData(content.getList()));
                } else {
                    mvpView.showErrorSnackbar(content.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();

        param.addAction("GetShopBargain");
        param.addParam("type",type);
        param.addParam("pageSize",mvpView.getPageCount());
        param.addParam("pageIndex",mvpView.getPageindex());
        // This request sends "Android" with a capital A, while the other shop requests send
        // "android"; the server receives the value exactly as written.
        param.addParam("platform","Android");
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("APIVersion", "V2");
        HttpRequest.uploadFiles(httpCallBack,param);
    }
}
