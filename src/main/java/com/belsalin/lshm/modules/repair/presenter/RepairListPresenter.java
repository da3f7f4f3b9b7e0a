/*
 * Loads one page of a customer's repair history and adds it to the view. GetRepairHisByCustId
 * sends action GetRepairHisByCustId with the customer id and the view's page size and index, and
 * on a successful result passes model.getList() through the view's getValidData before handing it
 * to getRepairHisList.
 */
package com.belsalin.lshm.modules.repair.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.BaoxiuList;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class RepairListPresenter extends BasePresenter<IHomeParentView.IBaoXiuList> {


    public void GetRepairHisByCustId(final boolean fistVisit, String customerId) {

        // Paging is reset before the page size and index are read below, so a first visit asks for
        // the reset page rather than the next one.
        if (fistVisit) {
            mvpView.clearPagingData();
        }

        HttpCallBack<HttpResult<List<BaoxiuList>>> httpCallBack =
                new HttpCallBack<HttpResult<List<BaoxiuList>>>(new HttpCallBack.Builder(this).setShowLoading(false)) {
                    @Override
                    public void onSuccess(HttpResult<List<BaoxiuList>> model) {
                        super.onSuccess(model);
                        if (model.isSucceed()) {
                            // The displayed rows are cleared only once a successful response has
                            // arrived, so the previous rows stay on screen until then.
                            if (fistVisit) {
                                mvpView.clearData();
                            }
                            // When isSucceed is false nothing is called on the view, so it gets
                            // neither data nor a message from this method.
                            mvpView.getRepairHisList((List) mvpView.getValidData(model.getList()));
                        }
                    }
                };


        HttpRequestParam hrp = new HttpRequestParam();
        hrp.addAction("GetRepairHisByCustId");
        hrp.addParam("CustomerId", customerId);
        hrp.addParam("IsPage", "Y");
        hrp.addParam("pageSize", mvpView.getPageCount());
        hrp.addParam("pageIndex", mvpView.getPageindex());

        HttpRequest.uploadFiles(httpCallBack, hrp);

    }


}
