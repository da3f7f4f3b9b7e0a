/*
 * Drives the payment step for an order. It reads the user's pay way, records a chosen way, starts
 * payments through several channels and checks the outcome. Each public method builds an
 * HttpCallBack from a builder bound to this presenter and fills an HttpRequestParam, mostly with
 * the encrypted credentials from the shared UserManager. It then fires a GET, a POST or an upload.
 * Results come back through an overridden onSuccess, which calls super first and then routes
 * parsed data to the IOrderPayView. In doPay and doQmPay the same numeric payWay picks both the
 * request path and how the reply is decoded.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.PayWayBean;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayPresenter extends BasePresenter<IShoppingCart.IOrderPayView> {

    /**
     * Source of the encrypted phone-and-password string sent as userInfo or user_info by every
     * method except getHttpWxInfo.
     */
    private final UserManager mUserManager = UserManager.get();

    /**
     * 获取支付方式
     */
    public void getPayWays() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<PayWayBean>>> callback = new HttpCallBack<HttpResult<List<PayWayBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<PayWayBean>> ListHttpResult) {
                super.onSuccess(ListHttpResult);
                // A failed response goes to getPayWayFail. A successful one forwards only the
                // first pay way in the list, and a null or empty list is shown as an error
                // snackbar with the server message.
                if (ListHttpResult.isSucceed()) {
                    List<PayWayBean> payWays = ListHttpResult.list;
                    if (payWays != null && payWays.size() > 0) {
                        mvpView.getPayWaySuccess(payWays.get(0));
                    } else {
                        mvpView.showErrorSnackbar(ListHttpResult.getMsg());
                    }
                } else {
                    mvpView.getPayWayFail(ListHttpResult.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(callback, "/api/pay/user-payway", param);
    }

    /**
     * 设置支付方式
     */
    public void setPayWay(int orderID, int payWay, int period) {
        // No loading indicator is shown, and the callback adds nothing to the base handling, so
        // the view is never told whether the way was saved.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        // Action-style request: the action name plus the snake_case fields payway, period,
        // order_id and user_info, with platform fixed to android.
        param.addAction("SetPayway");
        param.addParam("platform", "android");
        param.addParam("payway", payWay);
        param.addParam("period", period);
        param.addParam("order_id", orderID);
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse httpResult) {
                super.onSuccess(httpResult);
            }
        }, param);
    }

    public void getHttpWxInfo(String FatherOrderNo) {
        // Besides the loading indicator, this builder hands the view's loading-and-retry manager
        // to the callback.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpRequestParam params = new HttpRequestParam();
        params.addAction("WeChatPayByApp");
        // This request carries no user credentials, only the parent order number and the platform.
        params.addParam("FatherOrderNo", FatherOrderNo);
        params.addParam("platform", "android");

        HttpRequest.executePost(new HttpCallBack<HttpResult<List<WxInfoData>>>(builder) {
                                    @Override
                                    public void onSuccess(HttpResult<List<WxInfoData>> wxInfoDataHttpResult) {
                                        super.onSuccess(wxInfoDataHttpResult);
                                        try {
                                            JSONObject jsonObject = wxInfoDataHttpResult.getJSONObject();
                                            // A null message counts as success: the whole JSON
                                            // object is re-serialized and mapped by Gson onto
                                            // WxInfoData. Any message at all sends null to the
                                            // view instead.
                                            if (wxInfoDataHttpResult.getMsg() == null) {
                                                WxInfoData object = GsonHelper.getGson().fromJson(jsonObject.toString(), WxInfoData.class);
                                                mvpView.getWeChatInfo(object);
                                            } else {
                                                mvpView.getWeChatInfo(null);
                                            }
                                        } catch (JSONException e) {
                                            // A JSON error is only logged, so the view gets no
                                            // call in that case.
                                            e.printStackTrace();
                                        }
                                    }
                                },
                params);
    }

    /**
     * 获取银联支付流水号
     */
    public void getHttpSerialNumber(int mid) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<String>>> callback = new HttpCallBack<HttpResult<List<String>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<String>> integerHttpResult) {
                super.onSuccess(integerHttpResult);
                try {
                    JSONObject jsonObject = new JSONObject(integerHttpResult.content);
                    // The presence of a "Result" key decides the branch. Result 1 passes the "tn"
                    // string from "data" to getTnNumber, and any other Result value is ignored. A
                    // body without the key shows the server message as a warning through a cast to
                    // BaseActivity, which needs the view to be an activity.
                    if (jsonObject.has("Result")) {
                        int Result = jsonObject.optInt("Result");
                        if (Result == 1) {
                            JSONObject oBj = jsonObject.optJSONObject("data");
                            mvpView.getTnNumber(oBj.optString("tn"));
                        }
                    } else {
                        ((BaseActivity) mvpView).showWarningMessage(integerHttpResult.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("UnionPayByApp");
        params.addParam("orderId", mid);
        params.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Sent through uploadFiles rather than executePost, with the action UnionPayByApp and the
        // order id under orderId.
        HttpRequest.uploadFiles(callback, params);
    }

    /**
     * 发起支付
     */
    public void doPay(String orderNo, final int payWay, final int period) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult> callback = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(httpResult.content);
                        // payWay picks the decoding. With 6 the data object is mapped to
                        // WxInfoData for getWeChatInfo; with 3 or 8 the data string goes to
                        // getAliPayInfo; with 7 it goes to getTnNumber. Any other value parses the
                        // body but calls nothing.
                        if (payWay == 6) {
                            JSONObject oBj = jsonObject.optJSONObject("data");
                            WxInfoData object = GsonHelper.getGson().fromJson(oBj.toString(), WxInfoData.class);
                            mvpView.getWeChatInfo(object);
                        } else if (payWay == 3 || payWay == 8) {
                            String data = jsonObject.optString("data");
                            mvpView.getAliPayInfo(data);
                        } else if (payWay == 7) {
                            String data = jsonObject.optString("data");
                            mvpView.getTnNumber(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(httpResult.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Path example: order "A1", payWay 8 and period 12 give /api/pay/A1/8/12; for any other
        // payWay the period is left out, so payWay 6 gives /api/pay/A1/6.
        String path = "/api/pay/" + orderNo + "/" + payWay;
        if (payWay == 8) {
            path = path + "/" + period;
        }
        HttpRequest.executeGet(callback, path, param);
    }


    /**
     * 通过银联商务发起支付
     */
    public void doQmPay(String orderNo, final int payWay, final int period) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult> callback = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(httpResult.content);
                        // Every handled way ends in getPayData with its way number. Only way 7
                        // reads a nested "tn" field from the data object, while ways 3, 6 and 8
                        // pass the data string as it is.
                        if (payWay == 6) {
                            String data = jsonObject.optString("data");
                            mvpView.getPayData(data, 6);
                        } else if (payWay == 3 || payWay == 8) {
                            String data = jsonObject.optString("data");
                            mvpView.getPayData(data, payWay);
                        } else if (payWay == 7) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            String tn = jsonObject1.optString("tn");
                            mvpView.getPayData(tn, 7);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(httpResult.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Same path shape as doPay under the chinaums prefix: order "A1", way 8 and period 3 give
        // /api/pay/chinaums/A1/8/3.
        String path = "/api/pay/chinaums/" + orderNo + "/" + payWay;
        if (payWay == 8) {
            path = path + "/" + period;
        }
        HttpRequest.executeGet(callback, path, param);
    }

    /**
     * 获取订单支付结果
     */
    public void getQmPayStatus(String orderNo) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult> callback = new HttpCallBack<HttpResult>(builder) {

            @Override
            public void onSuccess(HttpResult httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(httpResult.content);
                        // Result must be 1 for the view to hear anything. Then data 1 is reported
                        // with the success text, and any other data value, including 0 from a
                        // missing key, with the failure text.
                        int result = jsonObject.optInt("Result");
                        String errMsg = jsonObject.optString("Msg");
                        int data = jsonObject.optInt("data");
                        if (result == 1) {
                            if (data == 1) {
                                mvpView.getPayStatus(data, "支付成功");
                            } else {
                                mvpView.getPayStatus(data, "支付失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed HTTP result shows its message as an error snackbar and skips the
                    // status parsing.
                    mvpView.showErrorSnackbar(httpResult.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        String path = "/api/order/status/" + orderNo;
        HttpRequest.executeGet(callback, path, param);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                super.onSuccess(httpResult);
                if (httpResult.isSucceed()) {
                    try {
                        // A parse failure here is rethrown unchecked, whereas the payment methods
                        // above only log it.
                        JSONObject jsonObject = new JSONObject(httpResult.content);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        dataObject.optBoolean("isProBuyer");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/User/RefreshUserInfo", param);
    }
}
