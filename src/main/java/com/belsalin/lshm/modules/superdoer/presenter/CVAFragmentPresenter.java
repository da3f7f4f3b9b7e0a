/*
 * Loads one page of CVA commodities for a machine model and contract number and passes the list to
 * ICVACommodityView.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityBean;
import com.belsalin.lshm.modules.superdoer.view.ICVACommodityView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class CVAFragmentPresenter extends BasePresenter<ICVACommodityView> {

    /**
     * machineModel is a path segment, e.g. "X1" gives api/cva/category/X1. Paging and contractNo
     * go in the query, and loadType is not sent but handed back unchanged with the list.
     */
    public void getCVACommodity(String machineModel, int pageIndex, int pageSize, final int loadType, String contractNo) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("pageIndex", pageIndex);
        param.addParam("pageSize", pageSize);
        param.addParam("contractNo", contractNo);
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<CVACommodityBean>>>(builder) {
                                   @Override
                                   public void onSuccess(HttpResult<List<CVACommodityBean>> result) {
                                       super.onSuccess(result);
                                       // Only a successful result reaches the view; a failed one
                                       // produces no callback and no message here.
                                       if (result.isSucceed()) {
                                           mvpView.getCVACommoditySuccess(result.getList(), loadType);
                                       }
                                   }
                               },
                "api/cva/category/" + machineModel,
                param);
    }
}
