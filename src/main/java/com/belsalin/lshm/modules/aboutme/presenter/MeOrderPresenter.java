/*
 * Drives the user's order list screen and the actions taken on a single order: paged loading,
 * resubmitting, confirming delivery, buying again and fetching a pickup code. Each method builds
 * an HttpCallBack bound to this presenter and an HttpRequestParam that carries the encrypted
 * phone-and-password string from UserManager. After sending, a success flag leads to one specific
 * view callback and any other outcome to a snackbar or fail callback. The view owns the paging
 * state: getHttpContent reads page size and index from it, and on a fresh first load asks it to
 * clear paging and data.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.model.BuyAgainBean;
import com.belsalin.lshm.modules.aboutme.model.MeOrderBean;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

import org.json.JSONException;

public class MeOrderPresenter extends BasePresenter<IHomeParentView.IMeOrderView> {

    /**
     * Fetched once in the constructor; every request reads the encrypted credentials from it at
     * send time.
     */
    private final UserManager mUserManager;

    public MeOrderPresenter() {
        this.mUserManager = UserManager.get();
    }


    /**
     *获取网络数据
     */
    public void getHttpContent(final boolean first, int status, final boolean isConfirmDelivery){

        // Paging is reset before page size and index are read below, so a first load requests the
        // view's initial page.
        if (first){
            mvpView.clearPagingData();
        }

        HttpCallBack.Builder builder;
        //是否显示进度条
        if (isConfirmDelivery) {
            builder = new HttpCallBack.Builder(this).setShowLoading(true).setLoadingStatus(mvpView);
        } else {
             builder = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);
        }

        HttpCallBack<HttpResult<List<MeOrderBean>>> httpCallBack = new HttpCallBack<HttpResult<List<MeOrderBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<MeOrderBean>> result) {
                super.onSuccess(result);
                //处理数据
                if (result.isSucceed()){
                    // Old items are cleared only when the first page actually arrives, so a failed
                    // refresh leaves the previous list in place.
                    if (first) {
                        mvpView.clearData();
                    }

                    // The raw list passes through the view's getValidData filter before it is
                    // handed to getHttpData.
                    mvpView.getHttpData(mvpView.getValidData(result.getList()));
                }else {
                    try {
                        // The error text comes from the "msg" key of the raw JSON; a JSONException
                        // is only printed, and the user then sees no message.
                        mvpView.showErrorSnackbar(result.getJSONObject().getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        final HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyOrder");
        // Both paging values come from the view, which owns the paging counters.
        param.addParam("page_size", mvpView.getPageCount());
        param.addParam("page_index", mvpView.getPageindex());
        param.addParam("status",status);
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * 提交订单
     */
    public void submitOrder(int order_id, final List<MeOrderBean.GoodsDetailBean> goodsDetailBeans, final String orderTotalPrice) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("SubmitOrder");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("order_id", order_id);

        // Only the order id and credentials are sent; the goods list and total never go to the
        // server and are passed through unchanged to submitOrderSuccess.
        HttpRequest.executePost(new HttpCallBack<SubmitOrderBean>(builder) {
            @Override
            public void onSuccess(SubmitOrderBean result) {
                super.onSuccess(result);
                // Result 1 with data goes to submitOrderSuccess, Result 1 without data shows Msg
                // as an error, and any other Result goes to submitOrderFail.
                if (result.Result == 1) {
                    SubmitOrderBean.DataBean data = result.getData();
                    if (data != null) {
                        mvpView.submitOrderSuccess(data, goodsDetailBeans, orderTotalPrice);
                    } else {
                        mvpView.showErrorSnackbar(result.Msg);
                    }
                }else {
                    mvpView.submitOrderFail(result.Msg);
                }
            }
        }, param);

    }

    /**
     * 确认收货
     * @param orderID 订单ID
     *
     */
    public void confirmDelivery(int orderID) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // The order id is part of the URL path, and the credentials travel as the userInfo
        // parameter of the GET.
        String path = "api/order/confirm-delivery/" + orderID;
        //确认收货
        HttpRequest.executeGet(new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    mvpView.confirmDeliverySuccess();
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        }, path, param);
    }

    /**
     * 再次购买
     *
     * @param id 订单id
     */
    public void buyAgain(int id, String type) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Segments are type then id, e.g. type "A" and id 12 give "api/order/rebuy/A/12"; type is
        // inserted as given.
        String path = "api/order/rebuy/" + type + "/" + id;

        HttpRequest.executeGet(new HttpCallBack<BuyAgainBean>(builder) {
            @Override
            public void onSuccess(BuyAgainBean result) {
                super.onSuccess(result);
                if (result.Result == 1) { //再次购买成功
                    mvpView.buyAgainSuccess(result.Msg);
                } else {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        }, path, param);
    }

    /**
     * 获取提货码
     *
     */
    public void getPickupCode(int orderId) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // orderId is appended directly after "storageCode", e.g. 12 gives
        // "/api/order/sssp/storageCode12".
        String path = "/api/order/sssp/storageCode" + orderId;

        HttpRequest.executeGet(new HttpCallBack<PickupCodeBean>(builder) {
            @Override
            public void onSuccess(PickupCodeBean result) {
                super.onSuccess(result);
                // Success is read from the lowercase result field of PickupCodeBean, while the
                // other beans here use an uppercase Result.
                if (result.result == 1) {
                    mvpView.getPickupCodeSuccess(result.getData());
                } else {
                    mvpView.showWarningSnackbar(result.msg);
                }
            }
        }, path, param);
    }

}
