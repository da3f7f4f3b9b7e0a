/*
 * Sends three server requests for an order details screen and passes the parsed results to the
 * attached view through mvpView. Each method builds an HttpCallBack whose onSuccess parses the
 * reply, then a HttpRequestParam with an action name, its parameters and the encrypted credentials
 * from the shared UserManager. getOrderInfo parses the raw JSON string itself, while the other two
 * receive an HttpResult. The first two go through HttpRequest.uploadFiles and link their loading
 * indicator to the view's loading/retry manager. The status update goes through executePost with
 * only the loading flag. The callbacks call mvpView directly, so they rely on a view still being
 * set when the response arrives.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.OrderInfoData;
import com.belsalin.lshm.modules.aboutme.model.OrderInvoiceData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class MeOrderDetailsPresenter extends BasePresenter<IHomeParentView.IMeOrderDetailsView> {

    /**
     * The shared user manager supplies the encrypted phone/password value that each request reads
     * at send time.
     */
    UserManager userManager = UserManager.get();

    public void getOrderInfo(int order_id) {

        // The view's loading/retry manager is read here, when the request is built, so the view
        // must already be attached.
        final HttpCallBack.Builder mBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(true).setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack httpCallBack = new HttpCallBack<String>(mBuilder) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString gives "" when "Result" is missing, and "" matches neither branch
                    // below, so the view is then never called.
                    String result = jsonObject.optString("Result");
                    if (TextUtils.equals("1", result)) {// 成功
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Only the first entry of "list" is used. A missing or empty array throws
                        // JSONException, which is passed to the view as an error.
                        Object object = jsonArray.get(0);
                        OrderInfoData data = GsonHelper.getGson().fromJson(object.toString(), OrderInfoData.class);
                        mvpView.getOrderInfo(data);
                    } else if (TextUtils.equals("0", result)) {
                        String msg = jsonObject.optString("Msg");
                        mvpView.showErrorSnackbar(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.showErrorSnackbar(e.getMessage());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetOrderByID");
        param.addParam("order_id", order_id);
        param.addParam("Filter1", "Filter1");
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * 获取收货地址
     *
     * @param id 类型
     */
    public void getShouHuoAddress(int id) {

        final HttpCallBack.Builder mBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(true).setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());


        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<List<OrderInvoiceData>>>(mBuilder) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(HttpResult<List<OrderInvoiceData>> httpResult) {
                super.onSuccess(httpResult);
                // The view always gets exactly one call. If the result failed, or the list is null
                // or empty, it gets null. Otherwise it gets only the first address, so a list of
                // three addresses passes only element 0.
                if (httpResult.isSucceed() && (httpResult.getList() != null && !httpResult.getList().isEmpty())) {
                    mvpView.getShouHuoAddress(httpResult.getList().get(0));
                } else {
                    mvpView.getShouHuoAddress(null);
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShouHuoAddress");
        param.addParam("type", id);
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);

    }

    /**
     * 更新订单状态
     *
     * @param order_id 订单id
     */
    public void setCommitOrderStatus(int order_id) {

        // Unlike the other two requests, no loading/retry manager is attached here, only the
        // loading flag.
        final HttpCallBack.Builder mBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(true);

        HttpCallBack httpCallBack = new HttpCallBack<HttpResult<List<String>>>(mBuilder) {
            @Override
            public void onSuccess(HttpResult<List<String>> httpResult) {
                super.onSuccess(httpResult);
                try {
                    JSONObject jsonObject = httpResult.getJSONObject();
                    // A reply without a "status" key shows nothing at all.
                    if (jsonObject.has("status")) {
                        int status = jsonObject.getInt("status");
                        String msg = "";
                        // "Msg" takes precedence over "msg". If neither key exists, the snackbar
                        // shows an empty message.
                        if (jsonObject.has("Msg")) {
                            msg = jsonObject.getString("Msg");
                        } else if (jsonObject.has("msg")) {
                            msg = jsonObject.getString("msg");
                        }

                        // 订单状态修改成功
                        if (status == 1) {
                            mvpView.showSnackbar(msg, 1, false);
                        } else {
                            mvpView.showSnackbar(msg, 4, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UpdateOrderStatus");
        param.addParam("order_id", order_id);
        param.addParam("edit_type", "confirm_receipt");
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        // This request goes through executePost rather than uploadFiles, unlike the other two.
        HttpRequest.executePost(httpCallBack, param);
    }


}
