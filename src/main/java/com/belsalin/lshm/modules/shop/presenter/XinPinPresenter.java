/*
 * Loads one page of goods from the "GetShopActivity" action (type 1) and passes them to the view.
 * Page size and page index come from the view. When fistVisit is true, the paging state is reset
 * before the request is built. The shown list is cleared only after a successful reply, so the old
 * items stay on screen until the new ones arrive.
 */
package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.List;

public class XinPinPresenter extends BasePresenter<IHomeParentView.IIntegraFragmentView>{

    /**
     * clearPagingData runs before getPageindex is read further down, so any reset it makes applies
     * to this same request.
     */
    public void getHttpContent(boolean fistVisit){
        if(fistVisit){
            mvpView.clearPagingData();
        }

        // The built-in loading dialog is turned off, and the view is given as the target for
        // loading status.
        HttpCallBack.Builder  buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);

        HttpCallBack<HttpResult<List<GoodsDetail>>> httpCallBack
                =new HttpCallBack<HttpResult<List<GoodsDetail>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<GoodsDetail>> result) {
                super.onSuccess(result);
                // A failed result shows a warning by casting the view to BaseActivity, so the view
                // must be a BaseActivity subclass.
                if(result.isSucceed()){
                    // The view is cleared here, after success, so a failed first load keeps
                    // whatever was already shown.
                    if(fistVisit){
                        mvpView.clearData();
                    }
                    // Items are filtered through the view's getValidData before getHttpData
                    // receives them.
                    mvpView.getHttpData(mvpView.getValidData(result.getList()));
                }else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopActivity");
        param.addParam("type",1);
        param.addParam("pageSize",mvpView.getPageCount());
        param.addParam("pageIndex",mvpView.getPageindex());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform","android");

        param.addParam("APIVersion","V2");
        HttpRequest.uploadFiles(httpCallBack,param);

    }
}
