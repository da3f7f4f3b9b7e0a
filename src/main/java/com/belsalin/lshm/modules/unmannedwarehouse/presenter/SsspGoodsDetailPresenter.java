/*
 * Backs a goods detail screen: it finds stores near a location for one goods number, loads the
 * goods record for a store, and either adds it to a cart or builds a buy-now order. Cart work
 * splits on UserManager login state. Logged-in users go through "api/cart" server calls that carry
 * the getEncryptJsonPhoneAndPassword value. Guests go through ShoppingCartManager's local storage
 * instead. addShopping checks the quantity already held plus the new selection against the limit
 * or stock before saving. Results reach the view asynchronously through the mvpView callbacks.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.ShoppingCartManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.enumeration.ProductTypeEnum;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartProductData;
import com.belsalin.lshm.modules.superdoer.bean.CVAAddCartBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.SsspGoodsDetailBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.modules.unmannedwarehouse.view.ISsspGoodsDetailView;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SsspGoodsDetailPresenter extends BasePresenter<ISsspGoodsDetailView> {

    private final List<ShoppingCartProductData> mShoppingCartProductList = new ArrayList<>();
    /**
     * Reused for every getOrderInfoModel call, and a returned order model holds this same list.
     */
    private final List<ShoppingCart> mShoppingCartList = new ArrayList<>();
    private final ShoppingCartManager mShoppingCartManager = ShoppingCartManager.get();
    private final UserManager mUserManager = UserManager.get();

    public void getStore(double longitude, double latitude, String goodsNo) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        String path = "/api/sssp/store/" + longitude + "," + latitude;
        HttpRequestParam param = new HttpRequestParam();
        // Unlike the category screen's store lookup, this one passes the goods number as a query
        // parameter on the same path.
        param.addParam("goodsNo", goodsNo);
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<StoreBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<StoreBean>> result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.getStoreSuccess(result.getList());
                }
            }
        }, path, param);
    }

    public void getGoodsDetail(String storeNo, String goodsNo) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        String path = "/api/sssp/" + storeNo + "/goods/" + goodsNo;
        HttpRequestParam param = new HttpRequestParam();

        HttpRequest.executeGet(new HttpCallBack<SsspGoodsDetailBean>(builder) {
            @Override
            public void onSuccess(SsspGoodsDetailBean result) {
                super.onSuccess(result);
                // This bean exposes its code through getResult(), not the Result field of
                // HttpResult, and a failure is shown as an error snackbar.
                if (result.getResult() == 1) {
                    mvpView.getDetailSucc(result.getData());
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        }, path, param);
    }

    /**
     * Logged-in users get the count from the server, asynchronously. Guests get the local cart
     * count immediately, and both paths report it through getItemCount.
     */
    public void getGoodsItemsCount() {
        if (mUserManager.isLogin()) {
            getGoodsItemsCounts();
        } else {
            mvpView.getItemCount(mShoppingCartManager.queryGoodsItemsCount());
        }
    }

    private void getGoodsItemsCounts() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(new HttpCallBack<CVAAddCartBean>(builder) {
            @Override
            public void onSuccess(CVAAddCartBean result) {
                super.onSuccess(result);
                // On code 1 the count travels in the bean's data field. Any other code shows the
                // server message as a warning.
                if (result.Result == 1) {
                    mvpView.getItemCount(result.data);
                } else {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        }, "api/cart/count", param);
    }

    /**
     * Returns false when the goods record is null or the total is over the cap. A true return
     * means the check passed and a save began; for logged-in users the server outcome arrives
     * later through the view. The quantity already held is read from the local cart whatever the
     * login state. For example, 2 held plus 3 selected gives 5; with limit 0 and stock 4, the cap
     * becomes 4, so the toast shows and nothing is saved.
     */
    public boolean addShopping(SsspGoodsDetailBean.DataBean dataBean, int selectCount) {
        if (dataBean == null) {
            return false;
        }
        int totalCount = queryGoodsCount(dataBean) + selectCount;
        int limitCount = dataBean.getLimit();
        // A limit of 0 is replaced by the stock as the cap.
        if (limitCount == 0) {
            limitCount = dataBean.getStock();
        }
        // A total equal to the cap is allowed; only exceeding it is rejected.
        if (limitCount < totalCount) {
            activity.showInforToast("不能超过限购数量或者库存");
            return false;
        }
        saveShoppingCart(dataBean, totalCount, limitCount, ProductClassifyEnum.SSSP);
        return true;
    }

    /**
     * The tag is used only on the guest path. The server path serialises with
     * ProductClassifyEnum.SSSP regardless.
     */
    public void saveShoppingCart(SsspGoodsDetailBean.DataBean dataBean, int totalCount, int limit_num, ProductClassifyEnum tag) {
        if (mUserManager.isLogin()) {
            saveShoppingCartToServer(dataBean, totalCount, limit_num);
        } else
        if (saveShoppingCartToDB(dataBean, totalCount, limit_num, tag) != -1)
            mvpView.addShoppingCartSuccess();
    }

    /**
     * Sends the user value and the serialised cart entry as a POST map. Success or the server's
     * message goes to the view.
     */
    private void saveShoppingCartToServer(SsspGoodsDetailBean.DataBean dataBean, int totalCount, int limit_num) {
        String goodsJson = getSSSPGoodsJson(dataBean, totalCount, limit_num);
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        Map<String, String> map = new HashMap<>();
        map.put("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        map.put("goodsJson", goodsJson);

        HttpRequest.executePost(new HttpCallBack<CVAAddCartBean>(builder) {
            @Override
            public void onSuccess(CVAAddCartBean result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.addShoppingCartSuccess();
                } else {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        }, "api/cart/add", map);
    }

    private String getSSSPGoodsJson(SsspGoodsDetailBean.DataBean dataBean, int totalCount, int limit_num) {
        // Builds the entry with the same argument order as saveShoppingCartToDB, so the server and
        // local carts receive matching fields.
        ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart(ProductTypeEnum.SSSP, dataBean.getId(), totalCount,
                dataBean.getImg_url(), dataBean.getName(), dataBean.getSell_price(), 0,
                limit_num, ProductClassifyEnum.SSSP, String.valueOf(dataBean.getAntpay_period()), 0, dataBean.getStore_no());
        String json = GsonHelper.getGson().toJson(shoppingCart);
        return json;
    }

    public long saveShoppingCartToDB(SsspGoodsDetailBean.DataBean dataBean, int num, int limit_num, ProductClassifyEnum  tag ) {
        // Returns the manager's long result unchanged; callers treat -1 as failure.
        long shoppingCart = mShoppingCartManager.saveShoppingCart(ProductTypeEnum.SSSP, dataBean.getId(), num,
                dataBean.getImg_url(), dataBean.getName(), dataBean.getSell_price(), 0, limit_num, tag
                , String.valueOf(dataBean.getAntpay_period()), 0, dataBean.getStore_no());
        return shoppingCart;
    }

    public int queryGoodsCount(SsspGoodsDetailBean.DataBean dataBean) {
        return mShoppingCartManager.queryGoodsCount(dataBean.getId(), 4);
    }

    /**
     * Builds a single-item buy-now order without touching the cart. Clearing the shared list first
     * keeps only this item, but it also empties the list of any model returned earlier.
     */
    public OrderInfoModel getOrderInfoModel(SsspGoodsDetailBean.DataBean dataBean, int selectNum) {
        mShoppingCartList.clear();
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.Id = 0;
        shoppingCart.goodsCount = selectNum;
        shoppingCart.goodsId = dataBean.getId();
        shoppingCart.goodsType = 4;
        shoppingCart.realTimePrice = dataBean.getSell_price();
        shoppingCart.goodsName = dataBean.getName();
        shoppingCart.imageURL = dataBean.getImg_url();
        shoppingCart.is_antpay = String.valueOf(dataBean.getAntpay_period());
        shoppingCart.store_no = dataBean.getStore_no();
        mShoppingCartList.add(shoppingCart);

        OrderInfoModel orderInfoModel = new OrderInfoModel();
        // The total is unit price times quantity, so 12.5 at quantity 3 gives 37.5.
        orderInfoModel.sumDouble = dataBean.getSell_price() * selectNum;
        orderInfoModel.service_provider = -1;
        orderInfoModel.shoppingCarts = mShoppingCartList;
        orderInfoModel.type = 1;
        orderInfoModel.isBuyImmediately = "1";
        return orderInfoModel;
    }

}
