/*
 * Runs the reservation order flow against the server: it reads the pay way, saves the order,
 * consolidates it into a parent order, fetches payment parameters and loads order details.
 * getDepositOrderJsonString builds the machine_list that getHttpOrderNumber sends.
 * getHttpOrderNumber then writes the server's order_id and order_no into the caller's
 * DepositOrderModel and passes that same object back to the view. Every request runs
 * asynchronously and reports only through mvpView callbacks. Four of the six requests send the
 * encrypted phone and password from UserManager as credentials.
 */
package com.belsalin.lshm.modules.constructionmachinery.presenter;

import com.belsalin.lshm.App;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositDeviceData;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderCommitData;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderModel;
import com.belsalin.lshm.modules.constructionmachinery.model.FatherOrderNoData;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderPayWayModel;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateDepositOrderPresenter extends BasePresenter<IShoppingCart.IDepositOrderView> {

    private final UserManager userManager;

    public CreateDepositOrderPresenter() {
        this.userManager = UserManager.get();
    }

    /**
     * isCommitCheck is never sent to the server; it is passed back with the result so the view can
     * branch on it.
     */
    public void getOrderPayWay(boolean isCommitCheck) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetOrderPayWay");
        param.addParam("APIVersion", "V2");
        HttpRequest.executePost(new HttpCallBack<HttpResult<List<OrderPayWayModel>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<OrderPayWayModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    List<OrderPayWayModel> list = result.list;
                    // Only the first pay way is used. A null or empty list produces no view
                    // callback at all: the view gets neither data nor an error.
                    if (list != null && list.size() > 0) {
                        OrderPayWayModel orderPayWayModel = list.get(0);
                        mvpView.getOrderPayWay(orderPayWayModel, isCommitCheck);
                    }
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, param);
    }

    /**
     * Saves the reservation order. depositOrderJsonString should be in the format that
     * getDepositOrderJsonString produces. On success the model passed in is changed in place and
     * handed back to the view.
     */
    public void getHttpOrderNumber(final DepositOrderModel depositOrderInfoModel, String depositOrderJsonString) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("SaveReserveOrder");
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        param.addParam("consumer_name", depositOrderInfoModel.contact);
        param.addParam("consumer_mobile", depositOrderInfoModel.cellPhoneNum);
        param.addParam("consumer_note", depositOrderInfoModel.remarks);
        param.addParam("machine_list", depositOrderJsonString);
        param.addParam("platform", "Android");
        param.addParam("version", DeviceUtil.getVersionName());
        HttpRequest.executePost(new HttpCallBack<DepositOrderCommitData>(builder) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Request failures also show a toast with the exception message, in addition to
                // whatever the base callback does.
                ToastUtils.showShort(App.getContext(), error.getMessage());
            }

            @Override
            public void onSuccess(DepositOrderCommitData result) {
                super.onSuccess(result);

                // Only Result 1 counts as success. Any other code, or a success with no list bean,
                // shows the server's message instead.
                if (result.Result == 1) {
                    DepositOrderCommitData.ListBean listBean = result.getList();
                    if (listBean != null) {
                        depositOrderInfoModel.order_id = listBean.order_id;
                        depositOrderInfoModel.order_no = listBean.order_no;
                        mvpView.getOrderNumber(depositOrderInfoModel);
                    } else {
                        mvpView.showErrorSnackbar(result.Msg);
                    }
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, param);
    }

    /**
     * Asks the server to consolidate the reservation order with this id into a parent order. The
     * returned OrderNO and TotalPrice go to the view unchanged.
     */
    public void getHttpPrentOrderNumber(String orderID) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("ConsolidatedPayment");
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        param.addParam("PayType", "ReserveOrder");
        param.addParam("order_id", orderID);
        param.addParam("platform", "Android");
        param.addParam("version", DeviceUtil.getVersionName());
        HttpRequest.executePost(new HttpCallBack<FatherOrderNoData>(builder) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ToastUtils.showShort(App.getContext(), error.getMessage());
            }

            @Override
            public void onSuccess(FatherOrderNoData result) {
                super.onSuccess(result);

                if (result.Result == 1) {
                    mvpView.parentOrderNumber(result.OrderNO, result.TotalPrice);
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, param);
    }

    /**
     * Builds a JSON array with exactly one entry for the model's machine. For example,
     * equipment_model "X" and buyNum "2" give one object with machine_no "X", purchase_type 1 and
     * purchase_quantity 2, serialized by the shared Gson. buyNum must hold an integer, or
     * Integer.parseInt throws NumberFormatException.
     */
    public String getDepositOrderJsonString(DepositOrderModel depositOrderModel) {
        List<DepositDeviceData> dataList = new ArrayList<>();
        DepositDeviceData depositDeviceData = new DepositDeviceData();
        depositDeviceData.machine_no = depositOrderModel.equipment_model;
        depositDeviceData.purchase_type = 1;
        depositDeviceData.purchase_quantity = Integer.parseInt(depositOrderModel.buyNum);
        dataList.add(depositDeviceData);
        return GsonHelper.getGson().toJson(dataList);
    }

    /**
     * Requests WeChat app-pay parameters for a parent order number, such as the one
     * getHttpPrentOrderNumber reports.
     */
    public void getHttpWxInfo(String orderNumber) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<HttpResult<List<WxInfoData>>> httpCallBack = new HttpCallBack<HttpResult<List<WxInfoData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<WxInfoData>> result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = result.getJSONObject();
                    // A null message is treated as success, and the response's JSON object is
                    // re-parsed into WxInfoData. Any message at all sends null to the view, so
                    // getWxInfo must treat null as failure. A JSONException is only logged, and
                    // the view then gets no callback.
                    if (result.getMsg() == null) {
                        WxInfoData wxInfoData = GsonHelper.getGson().fromJson(jsonObject.toString(), WxInfoData.class);
                        mvpView.getWxInfo(wxInfoData);
                    } else {
                        mvpView.getWxInfo(null);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("WeChatPayByApp");
        param.addParam("FatherOrderNo", orderNumber);
        param.addParam("APIVersion", "V2");
        param.addParam("PayType", "ReserveOrder");
        param.addParam("platform", "android");
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * Loads the details of one reservation order; only the first list entry is passed to the view.
     */
    public void getDepositOrderInfo(int order_id) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetReserveOrderDetail");
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        param.addParam("order_id", order_id);
        HttpRequest.executePost(new HttpCallBack<DepositOrderData>(builder) {
            @Override
            public void onSuccess(DepositOrderData result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.depositOrderDetailData((DepositOrderData.ListBean) result.getList().get(0));
                } else if (result.Result == 0) {
                    mvpView.getOrderInfoFail(result.Msg);
                }
            }
        }, param);
    }

    /**
     * Requests payment data by building the target into a GET path rather than using an action
     * parameter. For paymentId 6 the "data" object is parsed into WxInfoData. For paymentId 3 the
     * "data" string goes to the view as Alipay info.
     */
    public void doPay(final String orderNo, final int paymentId, final int period) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The raw response body is parsed again because the payment payload sits
                        // under its "data" key.
                        JSONObject jsonObject = new JSONObject(result.content);
                        if (paymentId == 6) {
                            JSONObject jsonData = jsonObject.optJSONObject("data");
                            WxInfoData wxInfoData = GsonHelper.getGson().fromJson(jsonData.toString(),
                                    WxInfoData.class);
                            mvpView.getWxInfo(wxInfoData);
                        } else if (paymentId == 3) {
                            String data = jsonObject.optString("data");
                            mvpView.getAliPayInfo(data);
                        } else if (paymentId == 7) {
                            jsonObject.optString("data");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        // Example: orderNo "A1", paymentId 8 and period 12 give "/api/pay/A1/8/12". For any other
        // paymentId the period is dropped, so paymentId 6 gives "/api/pay/A1/6".
        String path = "/api/pay/" + orderNo + "/" + paymentId;
        if (paymentId == 8) {
            path += "/" + period;
        }
        HttpRequest.executeGet(httpCallBack, path, param);
    }

}
