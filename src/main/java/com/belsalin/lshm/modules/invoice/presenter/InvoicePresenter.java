/*
 * Fetches one page of invoices matching a keyword, showing a loading indicator, through a GET to
 * /api/invoice/list with the user's encrypted credentials, page index, page size and keyword. On
 * success, the JSON content's "list" array is converted by Gson into InvoiceModel objects. These
 * are handed to the view together with the caller's load type, unchanged. A failed result instead
 * shows the server's message in an error snackbar.
 */
package com.belsalin.lshm.modules.invoice.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.invoice.model.InvoiceModel;
import com.belsalin.lshm.modules.invoice.view.IInvoiceListView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class InvoicePresenter extends BasePresenter<IInvoiceListView> {
    private final UserManager mUserManager = UserManager.get();

    public void getInvoiceList(String keyword, int pageIndex, int pageSize,int type){
        HttpCallBack<HttpResult<List<InvoiceModel>>> httpCallBack=new HttpCallBack<HttpResult<List<InvoiceModel>>>(new HttpCallBack.Builder(this)
                .setShowLoading(true)) {
            @Override
            public void onSuccess(HttpResult<List<InvoiceModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The content is parsed as a JSON string holding a "list" array, not used
                        // as an already typed list. If parsing fails, the error is only printed
                        // and the view receives no getInvoiceList call.
                        JSONObject object=new JSONObject(result.content);
                        String list=object.getJSONArray("list").toString();
                        InvoiceModel[] invoiceModels=new Gson().fromJson(list,InvoiceModel[].class);
                        // Arrays.asList returns a fixed-size list backed by the array. The
                        // activity only copies out of it with addAll.
                        List<InvoiceModel> models= Arrays.asList(invoiceModels);
                        // type is passed back untouched so that the activity can choose between
                        // replacing and appending.
                        mvpView.getInvoiceList(models,type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    mvpView.showErrorSnackbar(result.getMsg());
            }
        };

        //组装需要的参数
        HttpRequestParam requestParam=new HttpRequestParam();
        // The encrypted credentials from UserManager go with every page request.
        requestParam.addParam("userInfo",mUserManager.getEncryptJsonPhoneAndPassword());
        requestParam.addParam("pageIndex",pageIndex);
        requestParam.addParam("pageSize",pageSize);
        requestParam.addParam("keyword",keyword);
        String URL = "/api/invoice/list";
        HttpRequest.executeGet(httpCallBack, URL, requestParam);
    }
}
