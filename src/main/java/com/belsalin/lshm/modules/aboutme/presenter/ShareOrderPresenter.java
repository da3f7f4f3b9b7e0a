/*
 * Loads a paged list of the signed-in user's shared orders and turns the items of one shared order
 * into cart and order models for the view. Both list loaders read paging from the view, stop early
 * when no user is stored, and on a result code of 1 pass the view's filtered list to
 * getShareOrder. Otherwise they show the server message. The conversion helpers send item beans
 * through convertToShoppingCart and split them by parsed goods type: 1 for normal goods and 2 for
 * upkeep packages, with unparsable types dropped from both. The order-info builders combine those
 * JSON strings and cart lists with totals supplied by the caller.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.ShareOrderData;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartProductData;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/*
 * "可共享订单" 控制类
 */

public class ShareOrderPresenter extends BasePresenter<IAboutParentMe.IShareOrderView> {

    /**
     * Cleared in onDestroy when the presenter is torn down.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The user model is read from this manager on every request, so each call uses whoever is
     * stored at that moment.
     */
    private final UserManager mUserManager = UserManager.get();

    /**
     * Posts the share-history query by action name; isFirst true means a fresh load, while false
     * keeps the view's current rows and requests the view's current page.
     */
    public void getShareOrderList2(boolean isFirst) {
        // Paging is reset before getPageindex is read below, so a refresh asks for the reset page.
        if (isFirst) {
            mvpView.clearPagingData();
        }
        // Ties the request to the view's status listener, swipe layout and loading/retry manager
        // without a loading dialog, so the callback can end those indicators.
        HttpCallBack.Builder httpBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        UserModel userModel = mUserManager.getUserModel();
        // Without a stored user there is no mobile number to query by; stopLoading ends any
        // spinner so the view does not stay in a refreshing state.
        if (userModel == null) {
            stopLoading();
            return;
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShareHistory");
        param.addParam("pageIndex", mvpView.getPageindex());
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("mobile", userModel.getMobile());
        param.addParam("is_CSR", userModel.getIsCSR());
        HttpCallBack<ShareOrderData> httpCallBack = new HttpCallBack<ShareOrderData>(httpBuilder) {
            @Override
            public void onSuccess(ShareOrderData mShareOrderReturn) {
                super.onSuccess(mShareOrderReturn);
                // Only Result 1 counts as success; any other value shows Msg and leaves the
                // displayed rows untouched.
                if (mShareOrderReturn.Result == 1) {
                    // Old rows are cleared only after a successful first-page response, so a
                    // failed refresh keeps what was already shown.
                    if (isFirst) {
                        mvpView.clearData();
                    }
                    // Whatever getValidData returns that is not a List is treated as an empty
                    // page, so getShareOrder always receives a list.
                    Object obj = mvpView.getValidData(mShareOrderReturn.getList());
                    if (obj instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<ShareOrderData.ListBean> list = (List<ShareOrderData.ListBean>) obj;
                        mvpView.getShareOrder(list);
                    } else {
                        mvpView.getShareOrder(new ArrayList<>());
                    }
                } else {
                    mvpView.showErrorSnackbar(mShareOrderReturn.Msg);
                }
            }

        };

        HttpRequest.executePost(httpCallBack, param);
    }

    /**
     * Same flow as getShareOrderList2, but sent as a GET to a fixed path, with the encrypted phone
     * and password in userinfo instead of an action name.
     */
    public void getShareOrderList(boolean isFirst) {
        if (isFirst) {
            mvpView.clearPagingData();
        }
        HttpCallBack.Builder httpBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setStatusChangListener(mvpView.getStatusChangListener())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        UserModel userModel = mUserManager.getUserModel();
        if (userModel == null) {
            stopLoading();
            return;
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userinfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("pageIndex", mvpView.getPageindex());
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("mobile", userModel.getMobile());
        param.addParam("is_CSR", userModel.getIsCSR());
        String path = "/api/ShareHistory/GetShareHistory";
        HttpCallBack<ShareOrderData> httpCallBack = new HttpCallBack<ShareOrderData>(httpBuilder) {
            @Override
            public void onSuccess(ShareOrderData mShareOrderReturn) {
                super.onSuccess(mShareOrderReturn);
                if (mShareOrderReturn.Result == 1) {
                    if (isFirst) {
                        mvpView.clearData();
                    }
                    Object obj = mvpView.getValidData(mShareOrderReturn.getList());
                    if (obj instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<ShareOrderData.ListBean> list = (List<ShareOrderData.ListBean>) obj;
                        mvpView.getShareOrder(list);
                    } else {
                        mvpView.getShareOrder(new ArrayList<>());
                    }
                } else {
                    mvpView.showErrorSnackbar(mShareOrderReturn.Msg);
                }
            }

        };

        // The path is passed separately from param, unlike the action-based post above.
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * Asks the server to put a shared order's details into the current user's cart, with the whole
     * bean serialized by Gson into the model parameter; the result goes to commit whatever its
     * code.
     */
    public void putShareDetailIntoCart(ShareOrderData.ListBean bean) {
        // Only the loading flag is set and no view widgets are attached, so stopLoading is what
        // resets the view when no user is stored.
        HttpCallBack.Builder httpBuilder = new HttpCallBack.Builder(this)
                .setShowLoading(true);

        UserModel userModel = mUserManager.getUserModel();
        if (userModel == null) {
            stopLoading();
            return;
        }
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("PutShareDetailIntoCart");
        param.addParam("user_id", userModel.getId());
        param.addParam("model", GsonHelper.getGson().toJson(bean));

        HttpRequest.executePost(new HttpCallBack<HttpResult>(httpBuilder) {
            @Override
            public void onSuccess(HttpResult mPutShareDetailIntoCartData) {
                super.onSuccess(mPutShareDetailIntoCartData);
                mvpView.commit(mPutShareDetailIntoCartData);
            }
        }, param);
    }

    /*
     *  得到普通商品订单信息
     * */
    public OrderInfoModel getNormalOrderInfoModel(List<ShareOrderData.ListBean.ItemsBean> list, double sumDouble, double sumWeight) {
        // goods_items carries only the type-1 items as JSON, while shoppingCarts carries every
        // item in the list; type is fixed at 1 and service_provider at -1.
        OrderInfoModel orderInfoModel = new OrderInfoModel();
        orderInfoModel.goods_items = getNormalGoodsJsonString(list);
        orderInfoModel.shoppingCarts = getShareItemList(list);
        orderInfoModel.sumDouble = sumDouble;
        orderInfoModel.sumWeight = sumWeight;
        orderInfoModel.service_provider = -1;
        orderInfoModel.type = 1;
        return orderInfoModel;
    }

    /**
     * 共享订单中的商品
     *
     * @param list 可共享订单列表
     * @return ShoppingCart 集合
     */
    //将ShareOrderData.ListBean.ItemsBean转换为ShoppingCart
    public List<ShoppingCart> getShareItemList(List<ShareOrderData.ListBean.ItemsBean> list) {
        // A null list yields an empty list rather than an exception.
        if (list == null) {
            return new ArrayList<>();
        }

        // 映射 ShoppingCart
        return list.stream()
                .map(this::convertToShoppingCart)
                .collect(Collectors.toList());
    }

    /*
     * 获取 [普通商品] json string
     * */
    public String getNormalGoodsJsonString(List<ShareOrderData.ListBean.ItemsBean> list) {
        // A null list gives an empty JSON array, so the order still has a valid goods_items
        // string.
        if (list == null) {
            return "[]";
        }
        //数据转换
        List<ShoppingCart> shoppingCarts = getSelectNormalGoods(list);
        // Each normal item becomes one entry; for example, goods_id 5, count 2 and son_id 7 give
        // goods_id 5, quantity 2, son_id 7 and type 0.
        List<ShoppingCartProductData> dataList = shoppingCarts.stream()
                .map(shoppingCart -> {
                    ShoppingCartProductData data = new ShoppingCartProductData();
                    data.goods_id = shoppingCart.goodsId;
                    data.quantity = shoppingCart.goodsCount;
                    data.son_id = shoppingCart.sonId;
                    data.type = 0;
                    return data;
                })
                .collect(Collectors.toList());
        return GsonHelper.getGson().toJson(dataList);
    }

    /**
     * 共享订单中的 [普通商品]
     *
     * @param list 可共享订单列表
     * @return 选择商品列表
     */
    private List<ShoppingCart> getSelectNormalGoods(List<ShareOrderData.ListBean.ItemsBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        // goodsType is a string: "1" is kept, while "2", "abc" or null (which also makes parseInt
        // throw) are dropped instead of failing the stream.
        return list.stream()
                .filter(itemsBean -> {
                    try {
                        return Integer.parseInt(itemsBean.goodsType) == 1;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                })
                .map(this::convertToShoppingCart)
                .collect(Collectors.toList());
    }


    /*
     * 获取 [保养套餐] json string
     * */
    public String getSelectUpkeepPackageJsonString(List<ShareOrderData.ListBean.ItemsBean> list) {
        if (list == null) {
            return "[]";
        }
        //数据转换
        List<ShoppingCart> shoppingCarts = getSelectUpkeepPackageList(list);
        // Upkeep entries carry only the id and the quantity, with no son_id or type, unlike the
        // normal-goods entries.
        List<ShoppingCartProductData> dataList = shoppingCarts.stream()
                .map(shoppingCart -> {
                    ShoppingCartProductData data = new ShoppingCartProductData();
                    data.goods_id = shoppingCart.goodsId;
                    data.quantity = shoppingCart.goodsCount;
                    return data;
                })
                .collect(Collectors.toList());
        return GsonHelper.getGson().toJson(dataList);
    }

    /*
     * 下订单时,[保养套餐] 订单信息
     * */
    public OrderInfoModel getUpkeepPackageOrderInfoModel(List<ShareOrderData.ListBean.ItemsBean> list, double sumDouble) {
        // maintains_items holds the type-2 items and goods_items holds the type-1 items, both as
        // JSON, while shoppingCarts holds all items; express_id is 2 and fuwu_money is 0.
        OrderInfoModel orderInfoModel = new OrderInfoModel();
        orderInfoModel.maintains_items = getSelectUpkeepPackageJsonString(list);
        orderInfoModel.fuwu_money = 0.0f;
        orderInfoModel.express_id = 2;
        orderInfoModel.shoppingCarts = getUpkeepShareItemList(list);
        orderInfoModel.sumDouble = sumDouble;
        orderInfoModel.service_provider = -1;
        // The literal four-letter string "null" is stored here, not a Java null.
        orderInfoModel.service_time = "null";
        orderInfoModel.goods_items = getNormalGoodsJsonString(list);
        return orderInfoModel;
    }

    /*
     * 获取订单中全部商品信息
     * */
    public List<ShoppingCart> getUpkeepShareItemList(List<ShareOrderData.ListBean.ItemsBean> list) {
        // Delegates directly, so this returns exactly what getShareItemList returns for the same
        // list.
        return getShareItemList(list);
    }

    /**
     * 是否有可用保养套餐
     *
     * @return 是否有可用保养套餐
     */
    public boolean hasUpkeepPackage(List<ShareOrderData.ListBean.ItemsBean> list) {
        // True only when at least one item's goodsType parses to 2; a null or empty list gives
        // false.
        List<ShoppingCart> upkeepPackageList = getSelectUpkeepPackageList(list);
        return !upkeepPackageList.isEmpty();
    }

    /**
     * 共享订单中的 [保养套餐]
     *
     * @return ShoppingCart
     */
    private List<ShoppingCart> getSelectUpkeepPackageList(List<ShareOrderData.ListBean.ItemsBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        return list.stream()
                .filter(itemsBean -> {
                    try {
                        return Integer.parseInt(itemsBean.goodsType) == 2;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                })
                .map(this::convertToShoppingCart)
                .collect(Collectors.toList());
    }

    /*
     * 单个商品立即购买时的订单信息
     * */
    public OrderInfoModel getOrderInfoModel(int sonId, String eqmfsn, ShareOrderData.ListBean.ItemsBean itemsBean, double sumDouble) {
        // Builds a single-line cart for immediate purchase: count 1, goodsType forced to 3, and
        // the price taken from sumDouble rather than from the bean's sell_price.
        List<ShoppingCart> shoppingCarts = new ArrayList<>();
        ShoppingCart bean = new ShoppingCart();
        bean.goodsCount = 1;
        bean.share_order_no = itemsBean.share_order_no;
        bean.goodsId = itemsBean.goods_id;
        bean.goodsType = 3;
        bean.realTimePrice = sumDouble;
        bean.sonId = sonId;
        bean.eqmfsn = eqmfsn;
        bean.goodsName = itemsBean.goods_title;
        bean.imageURL = itemsBean.img_url;
        bean.is_antpay = String.valueOf(itemsBean.is_antpay);
        shoppingCarts.add(bean);
        OrderInfoModel model = new OrderInfoModel();
        model.sumDouble = sumDouble;
        model.service_provider = -1;
        model.shoppingCarts = shoppingCarts;
        model.type = 1;
        // Marked as a buy-now order with the string "1".
        model.isBuyImmediately = "1";
        return model;
    }

    // 使用方法引用转换
    private ShoppingCart convertToShoppingCart(ShareOrderData.ListBean.ItemsBean itemsBean) {
        // Fields are copied one to one from the bean, so counts and prices are never recalculated
        // here.
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.goodsId = itemsBean.goods_id;
        shoppingCart.sonId = itemsBean.son_id;
        shoppingCart.imageURL = itemsBean.img_url;
        shoppingCart.goodsName = itemsBean.goods_title;
        shoppingCart.goodsCount = itemsBean.count;
        shoppingCart.is_antpay = itemsBean.is_antpay;

        // 商品类型无法解析时默认为 0
        try {
            shoppingCart.goodsType = Integer.parseInt(itemsBean.goodsType);
        } catch (NumberFormatException e) {
            shoppingCart.goodsType = 0;
        }

        shoppingCart.realTimePrice = itemsBean.sell_price;
        shoppingCart.weight = itemsBean.weight;
        shoppingCart.goodsLimit = itemsBean.limit_num;
        shoppingCart.share_order_no = itemsBean.share_order_no;

        return shoppingCart;
    }

    /**
     * Ends the refresh spinner and shows content; each step is null-checked because the view or
     * its widgets may be absent.
     */
    private void stopLoading() {
        if (mvpView != null) {
            if (mvpView.getSwipeRefreshLayout() != null) {
                mvpView.getSwipeRefreshLayout().setRefreshing(false);
            }
            if (mvpView.getLoadingAndRetryManager() != null) {
                mvpView.getLoadingAndRetryManager().showContent();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping any subscriptions still held in the container after the base teardown.
        mDisposables.clear();
    }
}
