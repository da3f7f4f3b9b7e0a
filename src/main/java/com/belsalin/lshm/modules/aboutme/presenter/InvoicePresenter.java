/*
 * Lists the user's saved invoice templates and deletes one by id, using the GetInvoiceModelList
 * and DelInvoiceModel actions sent through HttpRequest.uploadFiles with the encrypted credentials
 * under UserParam. The list load follows the paging pattern: a first visit resets the view's
 * paging state up front and clears rows only after a successful reply. Both calls show a loading
 * dialog; only the list load also reports loading status to the view.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.InvoiceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class InvoicePresenter extends BasePresenter<IAboutParentMe.IInvoiceView> {

    /**
     * Fetched at construction; both requests read credentials from it at call time.
     */
    UserManager userManager = UserManager.get();

    public InvoicePresenter() {
    }

    public void getHttpContent(final boolean firstVisit, final int modelFlag){
        if (firstVisit) {
            mvpView.clearPagingData();
        }

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true).setLoadingStatus(mvpView);

        HttpCallBack<HttpResult<List<InvoiceData>>> httpCallBack = new HttpCallBack<HttpResult<List<InvoiceData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<InvoiceData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (firstVisit) {
                        mvpView.clearData();
                    }
                    // The list goes through the view's getValidData before being delivered.
                    mvpView.getHttpContent(mvpView.getValidData(result.getList()));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetInvoiceModelList");
        // modelFlag is sent under the type key; no page index or size is part of this request.
        param.addParam("type", modelFlag);
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * 删除发票
     * @param invoiceId
     */
    public void deleteInvoice(final int invoiceId){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);

        // The delete reply is parsed with the same list type as the list load, though only its
        // success flag and message are read.
        HttpCallBack<HttpResult<List<InvoiceData>>> httpCallBack = new HttpCallBack<HttpResult<List<InvoiceData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<InvoiceData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // The captured invoiceId is handed back to the view; no data from the reply is
                    // passed on.
                    mvpView.deleteInvoice(invoiceId);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("DelInvoiceModel");
        param.addParam("id", invoiceId);
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
