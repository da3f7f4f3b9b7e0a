/*
 * Backs the pending-payment order screen. It loads an order's details, submits or cancels the
 * order, buys it again, checks whether a product can still be bought and fetches a pickup code.
 * Each method builds a NewBuilder callback bound to this presenter. It sends either an action POST
 * with user_info and order_id, or a GET whose path carries the ids, plus userInfo on most of them.
 * The typed bean's Result or result field then decides between the view's success method and a
 * snackbar.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BaseNewPresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.BuyAgainBean;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderDetailInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class PendingPaymentPresenter extends BaseNewPresenter<IShoppingCart.IPendingPaymentView> {
    private final UserManager mUserManager = UserManager.get();

    public void getOrderInfo(int order_id) {
        // Only getOrderInfo also attaches the view's loading-and-retry manager; the other methods
        // just show the loading indicator.
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetOrderInfo");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("order_id", order_id);
        HttpRequest.executePost(new HttpCallBack<OrderDetailInfoBean>(builder) {
            @Override
            public void onSuccess(OrderDetailInfoBean orderDetailInfoBean) {
                super.onSuccess(orderDetailInfoBean);
                // There are three outcomes. Result 1 with data goes to getOrderInfoSuccess, result
                // 1 without data shows msg as an error snackbar, and any other result goes to
                // getOrderInfoFail.
                if (orderDetailInfoBean.result == 1) {
                    OrderDetailInfoBean.DataBean dataBean = orderDetailInfoBean.data;
                    if (dataBean != null) {
                        mvpView.getOrderInfoSuccess(dataBean);
                    } else {
                        mvpView.showErrorSnackbar(orderDetailInfoBean.msg);
                    }
                } else {
                    mvpView.getOrderInfoFail(orderDetailInfoBean.msg);
                }
            }
        }, param);
    }

    public void submitOrder(int order_id) {
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("SubmitOrder");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("order_id", order_id);
        HttpRequest.executePost(new HttpCallBack<SubmitOrderBean>(builder) {
            @Override
            public void onSuccess(SubmitOrderBean SubmitOrderBean) {
                super.onSuccess(SubmitOrderBean);
                // Same three-way split as getOrderInfo, but this bean exposes Result and Msg as
                // fields and its payload through getData().
                if (SubmitOrderBean.Result == 1) {
                    SubmitOrderBean.DataBean dataBean = SubmitOrderBean.getData();
                    if (dataBean != null) {
                        mvpView.submitOrderSuccess(dataBean);
                    } else {
                        mvpView.showErrorSnackbar(SubmitOrderBean.Msg);
                    }
                } else {
                    mvpView.submitOrderFail(SubmitOrderBean.Msg);
                }
            }
        }, param);
    }

    public void cancelOrder(int order_id) {
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("CancelOrder");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("order_id", order_id);
        HttpRequest.executePost(new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse baseHttpResponse) {
                super.onSuccess(baseHttpResponse);
                // Success needs no payload; on failure only the server message is shown.
                if (baseHttpResponse.isSucceed()) {
                    mvpView.cancelOrderSuccess();
                } else {
                    mvpView.showErrorSnackbar(baseHttpResponse.getMsg());
                }
            }
        }, param);
    }

    /**
     * 再次购买
     */
    public void buyAgain(int dealModel, int orderID) {
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true);
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Path example: dealModel 2 and order 15 give api/order/rebuy/2/15.
        String path = "api/order/rebuy/" + dealModel + "/" + orderID;
        HttpRequest.executeGet(new HttpCallBack<BuyAgainBean>(builder) {

            @Override
            public void onSuccess(BuyAgainBean buyAgainBean) {
                super.onSuccess(buyAgainBean);
                // On success the server message itself is passed to buyAgainSuccess; otherwise it
                // is shown as a warning.
                if (buyAgainBean.Result == 1) {
                    mvpView.buyAgainSuccess(buyAgainBean.Msg);
                } else {
                    mvpView.showWarningSnackbar(buyAgainBean.Msg);
                }
            }
        }, path, params);
    }


    /**
     * 获取商品状态
     */
    public void getGoodsStatus(int dealModel, int productId) {
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true);
        // No credentials are added, so this request carries only the path.
        HttpRequestParam params = new HttpRequestParam();
        String path = "api/order/goodstatus/" + dealModel + "/" + productId;
        HttpRequest.executeGet(new HttpCallBack<BuyAgainBean>(builder) {
            @Override
            public void onSuccess(BuyAgainBean result) {
                super.onSuccess(result);
                // Reuses BuyAgainBean and reads its data field. Result 1 with data 1 reports
                // productId to the view; Result 1 with data 0 shows a fixed warning that the
                // product is off sale and cannot be bought again. Result 0 shows the server
                // message, and any other combination calls nothing.
                if (result.Result == 1 && result.data == 1) {
                    mvpView.getGoodsStatusSuc(productId);
                } else if (result.Result == 1 && result.data == 0) {
                    mvpView.showWarningSnackbar("此商品已下架，无法再次购买！");
                } else if (result.Result == 0) {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        }, path, params);
    }

    public void getPickupCode(int OrderID) {
        HttpCallBack.NewBuilder builder = new HttpCallBack.NewBuilder(this)
                .setShowLoading(true);

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // The order id is appended directly after storageCode, so order 42 gives
        // /api/order/sssp/storageCode42.
        String path = "/api/order/sssp/storageCode" + OrderID;
        HttpRequest.executeGet(new HttpCallBack<PickupCodeBean>(builder) {
            @Override
            public void onSuccess(PickupCodeBean pickupCodeBean) {
                super.onSuccess(pickupCodeBean);
                // result 1 passes getData() to the view; anything else shows msg as a warning.
                if (pickupCodeBean.result == 1) {
                    mvpView.getPickupCodeSuccess(pickupCodeBean.getData());
                } else {
                    mvpView.showWarningSnackbar(pickupCodeBean.msg);
                }
            }
        }, path, param);
    }
}
