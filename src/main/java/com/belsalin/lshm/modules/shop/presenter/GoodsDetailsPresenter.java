/*
 * Presenter for the product detail screen. It loads the product, checks quantities against stock
 * and purchase limits, and adds the item to the cart. Logged-in users' cart writes go to the
 * server and guests' go to the local store through ShoppingCartManager. The buy-now path skips the
 * network and leaves a one-item snapshot in mShoppingCartList and mShoppingCartProductList, which
 * getOrderInfoModel turns into an order. Calls therefore run addShopping, then saveShoppingCart,
 * then the view callback, then getOrderInfoModel. Results reach the view through mvpView
 * callbacks, and validation failures through toasts on activity.
 */
package com.belsalin.lshm.modules.shop.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.ShoppingCartManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.enumeration.ProductTypeEnum;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartProductData;
import com.belsalin.lshm.modules.superdoer.bean.CVAAddCartBean;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsPresenter extends BasePresenter<IHomeParentView.IGoodsDetailsView> {
    /**
     * Buy-now snapshot. It is filled only on the logged-in buy-now path and read by
     * getOrderInfoModel, which needs exactly one entry here.
     */
    private final List<ShoppingCartProductData> mShoppingCartProductList = new ArrayList<>();
    /**
     * Holds the single cart entry built by the latest saveShoppingCartToServer call. It is cleared
     * before each add.
     */
    private final List<ShoppingCart> mShoppingCartList = new ArrayList<>();
    private final ShoppingCartManager mShoppingCartManager = ShoppingCartManager.get();
    private final UserManager mUserManager = UserManager.get();

    /**
     * Does nothing unless the view and its loading manager exist. It posts the action, type key
     * and id from data along with version and platform fields, then hands the first product of the
     * result list to the view.
     */
    public void getProductDetails(PeiJianVisitData data) {
        if (mvpView == null || mvpView.getLoadingAndRetryManager() == null) return;
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<GoodsDetail>>> httpCallBack = new HttpCallBack<HttpResult<List<GoodsDetail>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<GoodsDetail>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only the first element is used, so the list must hold at least one product.
                    mvpView.getHttpData(result.getList().get(0));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(result.Msg);
                    mvpView.getHttpDataFail();
                }
            }
        };
        final HttpRequestParam param = new HttpRequestParam();
        param.addAction(data.getAction());
        param.addParam("type",data.getType().getKey());
        param.addParam("good_id", data.getGood_id());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        HttpRequest.executePost(httpCallBack, param);

    }

    /**
     * Logged-in users go to the server path. Guests save to the local store, and the view hears of
     * success only when that save does not return -1.
     */
    public void saveShoppingCart(GoodsDetail productGuaranteeData, int num, String classifyTitle, double price, int son_id,int limit,ProductClassifyEnum productType,boolean isStart) {
        if (mUserManager.isLogin()) {
            saveShoppingCartToServer(productGuaranteeData, num, classifyTitle, price, son_id,limit,productType,isStart);
        } else {
            if (saveShoppingCartToDB(productGuaranteeData, num, classifyTitle, price, son_id,limit,productType) != -1) {
                mvpView.addShoppingCartSuccess(isStart);
            }
        }
    }

    private void saveShoppingCartToServer(GoodsDetail productGuaranteeData, int num, String classifyTitle, double price, int son_id,int limit,ProductClassifyEnum productType,boolean isStart) {
        // The cart title is the product title with the chosen spec name appended. The price,
        // son_id and limit passed in are stored, not the detail's own values.
        final ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart(ProductTypeEnum.PEI_JIAN, productGuaranteeData.getGoods_id(), num, productGuaranteeData.getImg_url(), productGuaranteeData.getTitle() + classifyTitle, price, son_id,limit,productType,productGuaranteeData.getIs_antpay(),productGuaranteeData.getWeight(),"");
        mShoppingCartList.clear();
        mShoppingCartList.add(shoppingCart);

        // Buy-now skips the network: it records a one-line product snapshot with type 0 for
        // getOrderInfoModel and reports success at once.
        if (isStart) {
            mShoppingCartProductList.clear();
            final ShoppingCartProductData mShoppingCartProductData = new ShoppingCartProductData();
            mShoppingCartProductData.goods_id = productGuaranteeData.getGoods_id();
            mShoppingCartProductData.quantity = num;
            mShoppingCartProductData.son_id = son_id;
            mShoppingCartProductData.type = 0;
            mShoppingCartProductList.add(mShoppingCartProductData);
            mvpView.addShoppingCartSuccess(isStart);
        } else {
            final HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
            HttpRequestParam param = new HttpRequestParam();
            if (isStart) {
                param.addAction("UpdateInShoppingCart");
            } else {
                param.addAction("InsertToShoppingCart");
            }
            // The encrypted login and the one-entry cart list, as JSON, identify the user and the
            // items.
            param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
            param.addParam("shopping_carts_list", GsonHelper.getGson().toJson(mShoppingCartList));
            HttpRequest.executePost(new HttpCallBack<HttpResult>(builder) {
                @Override
                public void onSuccess(HttpResult result) {
                    // The view is told of success only when the server reports it; otherwise the
                    // server's message is shown.
                    super.onSuccess(result);
                    if (result.isSucceed()) {
                        mvpView.addShoppingCartSuccess(isStart);
                    } else {
                        mvpView.showErrorSnackbar(result.Msg);
                    }
                }
            }, param);
        }
    }

    /**
     * Returns the manager's result unchanged; saveShoppingCart treats -1 as failure.
     */
    public long saveShoppingCartToDB(GoodsDetail productGuaranteeData, int num, String classifyTitle, double price, int son_id,int limit,ProductClassifyEnum productType) {
        long result = mShoppingCartManager.saveShoppingCart(ProductTypeEnum.PEI_JIAN, productGuaranteeData.getGoods_id(), num, productGuaranteeData.getImg_url(), productGuaranteeData.getTitle() + classifyTitle, price, son_id,limit,productType,productGuaranteeData.getIs_antpay(),productGuaranteeData.getWeight(),"");
        return result;
    }

    /**
     * Logged-in users get the count from api/cart/count; guests get the locally stored count
     * straight away.
     */
    public void getGoodsItemsCount() {
        if (mUserManager.isLogin()) {
            getGoodsItemsCounts();
        } else {
            mvpView.getItemCount(mShoppingCartManager.queryGoodsItemsCount());
        }
    }
    private void getGoodsItemsCounts() {
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(new HttpCallBack<CVAAddCartBean>(builder) {
            @Override
            public void onSuccess(CVAAddCartBean result) {
                super.onSuccess(result);
                // Result 1 is the success code, and data carries the count.
                if (result.Result == 1) {
                    mvpView.getItemCount(result.data);
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, "api/cart/count", param);

    }
    public int queryGoodsCount(GoodsDetail productGuaranteeData) {
        // Looks up by the resolved goods id, so a detail with goods_id 0 is looked up by its id.
        return mShoppingCartManager.queryGoodsCount(productGuaranteeData.getGoods_id(),1);
    }
    public int queryGoodsItemCount(GoodsDetail productGuaranteeData,int son_id) {
        return mShoppingCartManager.queryGoodsItemCount(productGuaranteeData.getGoods_id(),son_id,1);
    }

    /**
     * 添加到购物车
     *
     * @param isMaintenance   true保养包，false零配件
     * @param isStart  true立即购买
     */
    public boolean addShopping(GoodsDetail productGuaranteeData, String classifyTitle, boolean isMaintenance, int classifyItme, int num,ProductClassifyEnum productType, boolean isStart,boolean isRob,int totalCount) {
        // Returns true once the add has been handed to saveShoppingCart, or false after a toast
        // when a check fails. It checks in order: the rob start gate, then the count against the
        // limit for the variant or plain branch.
        if (productGuaranteeData == null){
            return false;
        }
        // Rob items are blocked only when the start countdown is still running and stock is zero
        // or less; either condition alone lets the flow continue.
        if (isRob && !isCanBuy(productGuaranteeData)&&productGuaranteeData.stock<=0) {
            activity.showInforToast("活动暂未开始");
            return false;
        }
        if (isMaintenance) {
            int son_id = productGuaranteeData.getItems().get(classifyItme).getSon_id();
            // The count adds what the cart already holds for this variant, and buy-now replaces it
            // with num alone. Example: num 2 with 3 already in the cart and totalCount 4 gives 5,
            // which is rejected; with buy-now the count is 2 and passes.
            int count = num + queryGoodsItemCount(productGuaranteeData, son_id);
            int limit = totalCount;//需判断剩余的库存
            if (isStart) {
                count = num;
            }
            if (limit < count) {
                activity.showInforToast("选择数量不能超过库存");
                return false;
            }
            double price = productGuaranteeData.getItems().get(classifyItme).getSeller_price();
            // Uses the chosen variant's son_id when variants exist, and otherwise the detail's own
            // son_id.
            int goodsInfoId =productGuaranteeData.getItems().size()>0?productGuaranteeData.getItems().get(classifyItme).getSon_id():productGuaranteeData.getSon_id();
            saveShoppingCart(productGuaranteeData, count, classifyTitle, price, goodsInfoId,limit, productType, isStart);
        } else {
            int count = num + queryGoodsCount(productGuaranteeData);
            // limit_num wins unless it is 0, in which case pknum is used. Example: limit_num 0,
            // pknum 10, num 3 with 8 in the cart gives count 11, which is rejected; with buy-now
            // the count is 3 and passes.
            int limit = productGuaranteeData.getLimit_num()==0?productGuaranteeData.getPknum():productGuaranteeData.getLimit_num();//需判断剩余的库存
            if (isStart) {
                count = num;
            }
            // Rob items are also checked against stock before the limit check, so a stock shortage
            // shows its own message.
            if (isRob && productGuaranteeData.stock < count) {
                activity.showInforToast("库存不足");
                return false;
            }
            if (limit < count) {
                if(isRob){
                    activity.showInforToast("不能超过限购数量");
                }else{
                    activity.showInforToast("不能超过限购数量或者库存");
                }
                return false;
            }
            // Plain adds use the detail's own sell price and son_id.
            saveShoppingCart(productGuaranteeData, count, classifyTitle, productGuaranteeData.getSell_priceDouble(), productGuaranteeData.getSon_id(),limit, productType, isStart);
        }
        return true;
    }

    public boolean isCanBuy(GoodsDetail productGuaranteeData){
        // Sale has started once the start countdown reaches zero or below.
        return productGuaranteeData.start_left_time <= 0;
    }
    public OrderInfoModel getOrderInfoModel() {
        OrderInfoModel orderInfoModel = null;
        // Builds an order only when both snapshots hold exactly one entry, which the buy-now path
        // produces; otherwise it returns null.
        if (mShoppingCartList.size() == 1 && mShoppingCartProductList.size() == 1) {
            final Gson gson = GsonHelper.getGson();
            final ShoppingCart shoppingCart = mShoppingCartList.get(0);
            // Totals are the unit price and unit weight times the quantity, for example 25.5 × 2 =
            // 51.0.
            final double sumDouble = shoppingCart.submitPrice * shoppingCart.goodsCount;
            final double sumWeight = shoppingCart.weight * shoppingCart.goodsCount;

            orderInfoModel = new OrderInfoModel();
            orderInfoModel.goods_items = gson.toJson(mShoppingCartProductList);
            orderInfoModel.shoppingCarts = mShoppingCartList;
            orderInfoModel.sumDouble = sumDouble;
            orderInfoModel.service_provider = -1;
            orderInfoModel.type = 1;
            orderInfoModel.sumWeight = sumWeight;
        }
        return orderInfoModel;
    }

}
