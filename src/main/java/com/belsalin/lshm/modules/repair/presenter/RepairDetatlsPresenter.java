/*
 * Fetches one repair record by id and hands it to the view. GetRepairDetail builds a callback that
 * shows a loading indicator, then sends action GetRepairDetailById with the RepairId through
 * HttpRequest.uploadFiles; on a successful result the list is passed to the view, otherwise a
 * warning is shown.
 */
package com.belsalin.lshm.modules.repair.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.BaoxiuList;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class RepairDetatlsPresenter extends BasePresenter<IHomeParentView.IBaoXiuDetaile> {
    public void GetRepairDetail(String repairId) {
        HttpCallBack<HttpResult<List<BaoxiuList>>> repairsHttpCallBack
                = new HttpCallBack<HttpResult<List<BaoxiuList>>>(new HttpCallBack.Builder(this).setShowLoading(true)) {
            @Override
            public void onSuccess(HttpResult<List<BaoxiuList>> model) {
                super.onSuccess(model);
                if (model.isSucceed()) {
                    mvpView.getBaoxiuDetail(model.getList());
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        HttpRequestParam hrp = new HttpRequestParam();
        hrp.addAction("GetRepairDetailById");
        hrp.addParam("RepairId", repairId);
        HttpRequest.uploadFiles(repairsHttpCallBack, hrp);
    }
}
