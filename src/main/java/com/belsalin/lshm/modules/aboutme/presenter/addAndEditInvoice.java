/*
 * Sends an invoice form to the server, creating a new record or updating an existing one depending
 * on the id given. The one-argument overload passes -1, which selects the add action. On success
 * the server message is shown and the view is told the save succeeded; on failure the message is
 * shown as a warning.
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

public class addAndEditInvoice extends BasePresenter<IAboutParentMe.IInvoiceNewAndEditView> {

    public void getHttpContent(InvoiceData invoiceData) {
        // -1 is the sentinel for adding a new invoice.
        getHttpContent(invoiceData, -1);
    }

    public void getHttpContent(InvoiceData invoiceData, int id) {
        HttpCallBack.Builder httpBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<InvoiceData>> httpCallBack = new HttpCallBack<HttpResult<InvoiceData>>(httpBuilder) {
            @Override
            public void onSuccess(HttpResult<InvoiceData> mInvoiceReturnData) {
                super.onSuccess(mInvoiceReturnData);
                // On failure the view is cast to BaseActivity, so the view must be one or the cast
                // throws.
                if (mInvoiceReturnData.isSucceed()) {
                    mvpView.showSnackbar(mInvoiceReturnData.getMsg(), 1, true);
                    mvpView.addAndEditSucceed(true);
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(mInvoiceReturnData.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        // Any id other than -1, including 0, updates the record with that id.
        if (id != -1) {
            param.addAction("UpdateInvoiceModel");
            param.addParam("id", id);
        } else {
            param.addAction("AddInvoiceModel");
        }
        UserManager userManager = UserManager.get();
        param.addParam("type", invoiceData.getType());
        param.addParam("name", invoiceData.getName());
        param.addParam("id_num", invoiceData.getId_num());
        param.addParam("address", invoiceData.getAddress());
        param.addParam("telephone", invoiceData.getTelephone());
        param.addParam("bankName", invoiceData.getBank_name());
        param.addParam("bankCard", invoiceData.getBank_card());
        // The encrypted phone and password go with every add or update to identify the user.
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        // The form fields are sent through uploadFiles instead of a plain post.
        HttpRequest.uploadFiles(httpCallBack, param);

    }

}
