/*
 * Drives the detail screen for one CVA commodity: it loads the item, adds one unit to the server
 * cart, reads the cart count, builds a one-item order for buying at once and posts a share
 * request. Each request method fills its parameters from UserManager, runs them through
 * HttpRequest with an HttpCallBack tied to this presenter, and passes the parsed bean to the
 * ICVACommodityDetailView, where Result 1 counts as success and any other code shows Msg in a
 * snackbar. mShoppingCarts is the only state kept between calls.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.superdoer.bean.CVAAddCartBean;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityDetailBean;
import com.belsalin.lshm.modules.superdoer.bean.CVAShoppingCartModel;
import com.belsalin.lshm.modules.superdoer.bean.ShareCVAModel;
import com.belsalin.lshm.modules.superdoer.view.ICVACommodityView;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CVACommodityDetailPresenter extends BasePresenter<ICVACommodityView.ICVACommodityDetailView> {
    private final UserManager mUserManager = UserManager.get();
    /**
     * getOrderInfoModel hands out this same list object and clears it on the next call, so an
     * OrderInfoModel returned earlier sees its cart contents replaced.
     */
    private final List<ShoppingCart> mShoppingCarts = new ArrayList<>();


    /**
     * @param userId 非0时按该客户的信息请求，0时使用当前登录用户
     */
    public void getCvaCommodityDetail(int goodsId, int userId) {
        // The view's loading-and-retry manager is read while the request is built, so mvpView must
        // be set before this method is called.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpRequestParam param = new HttpRequestParam();
        // When nobody is logged in, userInfo is left out and userId has no effect, so the detail
        // is requested without any user.
        if (mUserManager.isLogin()) {
            if (userId == 0) {
                param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
            } else {
                param.addParam("userInfo", mUserManager.getCustomerInfo(userId));
            }
        }
        // goodsId becomes the last path segment, e.g. goodsId 42 requests api/cva/detail/42.
        HttpRequest.executeGet(new HttpCallBack<CVACommodityDetailBean>(builder) {
                                   @Override
                                   public void onSuccess(CVACommodityDetailBean result) {
                                       super.onSuccess(result);
                                       // On a non-1 code the view gets both the server message and
                                       // the fail callback, in that order.
                                       if (result.Result == 1) {
                                           mvpView.getCvaCommodityDetailSuccess(result.getData());
                                       } else {
                                           mvpView.showErrorSnackbar(result.Msg);
                                           mvpView.getCvaCommodityDetailFail();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable error) {
                                       super.onError(error);
                                       // The error reaches the view only when mvpView is non-null.
                                       if (mvpView != null) {
                                           mvpView.getCvaCommodityDetailError();
                                       }
                                   }
                               },
                "api/cva/detail/" + goodsId,
                param);
    }

    /**
     * Always posts as the current user's encrypted phone and password, whatever customer id was
     * used to load the detail. A Result of 1 passes result.data to the view, any other code only
     * shows Msg, and network errors go to HttpCallBack's own onError.
     */
    public void addToShoppingCart(int fatCode, String machineSn, CVACommodityDetailBean.DataBean data, double price) {
        String json = getCVAGoodsJson(fatCode, machineSn, data, price);
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        Map<String, String> map = new HashMap<>();
        map.put("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        map.put("goodsJson", json);
        HttpRequest.executePost(new HttpCallBack<CVAAddCartBean>(builder) {
                                    @Override
                                    public void onSuccess(CVAAddCartBean result) {
                                        super.onSuccess(result);
                                        if (result.Result == 1) {
                                            mvpView.addShoppingCartSuccess(result.data);
                                        } else {
                                            mvpView.showErrorSnackbar(result.Msg);
                                        }
                                    }
                                },
                "api/cart/add",
                map);
    }

    private String getCVAGoodsJson(int fatCode, String machineSn, CVACommodityDetailBean.DataBean data, double price) {
        // Goods type 3, data.id, a count of 1, fatCode and machineSn: the same values
        // getOrderInfoModel puts on its ShoppingCart as goodsType, goodsId, goodsCount, sonId and
        // eqmfsn.
        CVAShoppingCartModel cartModel = new CVAShoppingCartModel(3, data.id, 1, fatCode, machineSn);
        return GsonHelper.getGson().toJson(cartModel);
    }

    /**
     * addCartSuc is not sent; it is passed back unchanged to getShoppingCartCountSuc together with
     * result.data.
     */
    public void getShoppingCartCount(boolean addCartSuc) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(new HttpCallBack<CVAAddCartBean>(builder) {
                                   @Override
                                   public void onSuccess(CVAAddCartBean result) {
                                       super.onSuccess(result);
                                       if (result.Result == 1) {
                                           mvpView.getShoppingCartCountSuc(result.data, addCartSuc);
                                       } else {
                                           mvpView.showErrorSnackbar(result.Msg);
                                       }
                                   }
                               },
                "api/cart/count",
                param);
    }

    public boolean isLogin() {
        return mUserManager.isLogin();
    }

    /**
     * Builds the order locally with no request. Since the count is 1, the total equals price:
     * price 199.0 gives both sumDouble and realTimePrice 199.0. The cart Id 0, service_provider
     * -1, type 1 and isBuyImmediately "1" are fixed, and data.antpay is stored as its string form.
     */
    public OrderInfoModel getOrderInfoModel(int fatCode, String machineSn, CVACommodityDetailBean.DataBean data, double price) {
        // Cleared first so the list holds exactly this one entry, even after earlier calls.
        mShoppingCarts.clear();
        ShoppingCart cart = new ShoppingCart();
        cart.Id = 0;
        cart.goodsCount = 1;
        cart.goodsId = data.id;
        cart.goodsType = 3;
        cart.realTimePrice = price;
        cart.sonId = fatCode;
        cart.eqmfsn = machineSn;
        cart.goodsName = data.name;
        cart.imageURL = data.img_url;
        cart.is_antpay = String.valueOf(data.antpay);
        mShoppingCarts.add(cart);
        OrderInfoModel infoModel = new OrderInfoModel();
        infoModel.sumDouble = price;
        infoModel.service_provider = -1;
        infoModel.shoppingCarts = mShoppingCarts;
        infoModel.type = 1;
        infoModel.isBuyImmediately = "1";
        return infoModel;
    }

    /**
     * Numbers are sent as strings, e.g. goodsId 42 becomes "42", with id used as sonId. The
     * recipient's CUNO and Mobile are copied into a fresh ShareBean. The request is routed by the
     * ShareShoppingGoods action rather than a URL path. The result, or the error text, goes to the
     * view without a check of its Result.
     */
    public void commitShareInfo(int goodsId, int id, String machineSn, ShareBean shareCvaModel) {
        List<ShareCVAModel> cvaModel = new ArrayList<>();
        ShareCVAModel share_cva = new ShareCVAModel();
        share_cva.goodsId = "" + goodsId;
        share_cva.sonId = "" + id;
        share_cva.goodsCount = "1";
        share_cva.goodsType = "3";
        share_cva.eqmfsn = machineSn;
        cvaModel.add(share_cva);
        List<ShareBean> shareBeans = new ArrayList<>();
        final ShareBean shareBean = new ShareBean(shareCvaModel.CUNO, shareCvaModel.Mobile);
        shareBeans.add(shareBean);
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        UserModel userModel = mUserManager.getUserModel();
        // With no user model there is no user_id to send, so the method returns and the view gets
        // no callback.
        if (userModel == null) {
            return;
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("ShareShoppingGoods");
        param.addParam("user_id", userModel.getId());
        param.addParam("shopping_carts_list", GsonHelper.getGson().toJson(cvaModel));
        param.addParam("user_list", GsonHelper.getGson().toJson(shareBeans));
        HttpRequest.executePost(new HttpCallBack<HttpResult>(builder) {
                                    @Override
                                    public void onSuccess(HttpResult result) {
                                        super.onSuccess(result);
                                        mvpView.commit(result);
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        super.onError(error);
                                        mvpView.commitError(error.toString());
                                    }
                                },
                param);

    }
}
