/*
 * Presenter for the shopping cart screen that picks a data source on each call: when the activity
 * is alive and reports a login it uses the server cart endpoints, otherwise the local tables
 * behind ShoppingCartManager. Before either list is loaded, rows of the older ShoppingCartData
 * table are moved into the ShoppingCart table. In the online case those local rows are then posted
 * to api/cart/merge, and the list is fetched from api/cart/list. It also converts between server
 * beans, adapter items (shop headers of type 1 and goods of type 2) and ShoppingCart rows, and
 * builds the goods JSON and OrderInfoModel used at checkout. Local delete subscriptions are
 * collected in a CompositeDisposable that onDestroy clears.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.ShoppingCartManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.CommonBean;
import com.belsalin.lshm.modules.shoppingcart.model.GoodsBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShopBean;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartBean;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartData;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartProductData;
import com.belsalin.lshm.modules.shoppingcart.model.UpdateCountBean;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.widget.cartadapter.bean.CartItemBean;
import com.belsalin.lshm.widget.cartadapter.bean.ICartItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>描述：购物列表页面的P逻辑层</p>
 */
public class ShoppingCartPresenter extends BasePresenter<IShoppingCart.IShoppingCartView> {

    /**
     * Holds only the database delete subscriptions; onDestroy clears them so a pending delete
     * cannot report back to a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ShoppingCartManager mShoppingCartManager;
    private UserManager mUserManager;
    /**
     * Read once here and read again in getShoppingCartListFromServer before its merge request.
     */
    private UserModel mUserModel;

    public ShoppingCartPresenter() {
        mShoppingCartManager = ShoppingCartManager.get();
        mUserManager = UserManager.get();
        mUserModel = mUserManager.getUserModel();
    }

    //获取购物车数据
    public void getShoppingCartList() {
        // A null or finishing activity skips the login check, so the cart is read from the local
        // table.
        if (isActivityValid() && activity.isLogin(false)) {
            getShoppingCartListFromServer();
        } else {
            //从数据库中取列表数据
            List<ShoppingCartData> shoppingCartData = mShoppingCartManager.queryList(ShoppingCartData.class);
            // The migration runs first so that rows still in the older table appear in the list
            // passed to the view.
            mergeOldShoppingCart(shoppingCartData);
            List<ShoppingCart> shoppingCartList = mShoppingCartManager.getShoppingCartList();
            if (isViewAttached()) {
                mvpView.getBaseShoppingCartListSuccess(shoppingCartList);
            }
        }
    }

    //从服务器获取详细购物车列表
    private void getShoppingCartListFromServer() {
        // If no user model is available, the method returns before the merge and before calling
        // the view.
        mUserModel = mUserManager.getUserModel();
        if (mUserModel == null) return;

        //先将数据库数据复制到基础购物车表中，再将更新到服务器表中，之后再获取列表
        List<ShoppingCartData> shoppingCartData = mShoppingCartManager.queryList(ShoppingCartData.class);
        mergeOldShoppingCart(shoppingCartData);
        List<ShoppingCart> shoppingCartList = mShoppingCartManager.getShoppingCartList();
        // Each row is tagged with the user id before it is serialized; for id 42 every row gets
        // userId "42". The same objects are later passed to deleteShoppingCartList.
        shoppingCartList.forEach(cart -> cart.userId = mUserModel.getId() + "");
        // The local migration has already happened at this point even if the request is skipped.
        if (!isViewAttached()) return;
        // Progress is shown through the view's loading/retry manager and swipe refresh layout, not
        // a loading dialog.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // The whole local list is sent, even when it is empty; Gson writes an empty list as "[]".
        param.addParam("cartJson", GsonHelper.getGson().toJson(shoppingCartList));
        HttpRequest.executePost(new HttpCallBack<CommonBean>(builder) {
            @Override
            public void onSuccess(CommonBean result) {
                super.onSuccess(result);
                if (TextUtils.equals("1", result.Result)) {
                    // Local rows are removed only after the server reports "1", so a failed merge
                    // keeps them for the next attempt.
                    mShoppingCartManager.deleteShoppingCartList(shoppingCartList);
                    // Both outcomes go on to fetch the server list. On failure, neither the error
                    // nor the fetch happens if the view has detached.
                    getCartList();
                } else if (isViewAttached()) {
                    mvpView.showErrorSnackbar(result.Msg);
                    getCartList();
                }
            }
        }, "api/cart/merge", param);
    }

    /**
     * Fetches the logged-in user's cart and passes the server beans, not local rows, to
     * getShoppingCartListSuccess. The view must still be attached both before the request and when
     * the result arrives.
     */
    private void getCartList() {
        if (!isViewAttached()) return;
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<ShoppingCartBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ShoppingCartBean>> result) {
                super.onSuccess(result);
                if (!isViewAttached()) return;
                if (result.isSucceed()) {
                    mvpView.getShoppingCartListSuccess(result.getList());
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, "api/cart/list", param);
    }

    /**
     * 将购物车数据库中的数据转移到基础购物车表中
     */
    private void mergeOldShoppingCart(List<ShoppingCartData> shoppingCartDatas) {
        // Each old row is converted with ProductClassifyEnum.CU_XIAO and saved in one batch. The
        // old table is cleared only when save does not return -1. For example, three old rows
        // become three ShoppingCart rows, and then ShoppingCartData is emptied. An empty or null
        // input saves and deletes nothing.
        if (shoppingCartDatas == null) return;
        List<ShoppingCart> shoppingCarts = new ArrayList<>();
        for (ShoppingCartData data : shoppingCartDatas) {
            ShoppingCart shoppingCart = mShoppingCartManager.getOldShoppingCart(data, ProductClassifyEnum.CU_XIAO);
            shoppingCarts.add(shoppingCart);
        }
        if (!shoppingCarts.isEmpty()) {
            long resultCount = mShoppingCartManager.save(shoppingCarts);
            if (resultCount != -1) {//保存成功，则删除老数据库表的数据
                mShoppingCartManager.delete(ShoppingCartData.class);
            }
        }
    }

    /**
     * 组装数据到仓库---适配器中需要的数据
     */
    public List<CartItemBean> getData(List<CartItemBean> cartItemBeans, List<ShoppingCartBean> cartBeans) {
        // Appends to the list it is given and returns that same list. Each shop adds a header
        // (item type 1) followed by its goods (item type 2). For example, shops with 2 and 1 goods
        // add header, goods, goods, header, goods.
        if (cartBeans == null) {
            return cartItemBeans;
        }
        for (ShoppingCartBean cartBean : cartBeans) {
            ShopBean shopBean = new ShopBean();
            shopBean.setShop_name(cartBean.name);
            shopBean.setItemType(1);
            cartItemBeans.add(shopBean);//添加了商铺数据
            List<ShoppingCartBean.DataBean> dataBeans = cartBean.getData();
            if (dataBeans != null) {
                for (ShoppingCartBean.DataBean dataBean : dataBeans) {
                    GoodsBean goodsBean = convertDataBeanToGoodsBean(dataBean);
                    cartItemBeans.add(goodsBean);
                }
            }
        }
        return cartItemBeans;
    }

    /**
     * 获取购物栏----精简的列表数据
     */
    public List<ShoppingCart> getShoppingCartSelectItemList(List<ICartItem> dataList) {
        // Only checked items of type 2 are kept, so shop headers are never cast. Any checked
        // type-2 item must be a GoodsBean.
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList.stream()
                .filter(item -> item.isChecked() && item.getItemType() == 2)
                .map(item -> {
                    GoodsBean goodsBean = (GoodsBean) item;
                    ShoppingCart shoppingCart = convertGoodsBeanToShoppingCart(goodsBean);
                    return shoppingCart;
                })
                .collect(Collectors.toList());
    }

    /**
     * 从基础数据列表中获取基础数据
     */
    public List<ShoppingCart> getBaseShoppingCartSelectItemList(List<ShoppingCart> shoppingCartList, List<ICartItem> dataList) {
        if (dataList == null || shoppingCartList == null) {
            return new ArrayList<>();
        }
        // The goodsKey is taken from shoppingCartList by position. This assumes dataList is one
        // header at index 0 followed by the goods in the same order as shoppingCartList.
        return dataList.stream()
                .filter(item -> item.isChecked() && item.getItemType() == 2)
                .map(item -> {
                    GoodsBean goodsBean = (GoodsBean) item;
                    ShoppingCart shoppingCart = convertGoodsBeanToShoppingCart(goodsBean);
                    // Example: for [header, g0, g1], g1 is at index 2, so it takes the key of
                    // shoppingCartList[1]. indexOf finds the first equal element. An index out of
                    // range leaves goodsKey as the converter set it.
                    int index = dataList.indexOf(item) - 1;//商铺占了一项的原因
                    if (index >= 0 && index < shoppingCartList.size())
                        shoppingCart.goodsKey = shoppingCartList.get(index).goodsKey;
                    return shoppingCart;
                })
                .collect(Collectors.toList());
    }

    /**
     * 删除列表中已选择的子项
     */
    public void delete(List<ICartItem> cartItems) {
        // Logged in: the cart ids of the checked goods are sent as a JSON array, such as [12,15].
        // Otherwise the view supplies its selected base rows, and those are deleted from the local
        // table.
        if (isActivityValid() && activity.isLogin(false)) {
            List<Integer> ids = cartItems.stream()
                    .filter(item -> item.isChecked() && item.getItemType() == 2)
                    .map(item -> ((GoodsBean) item).getId())
                    .collect(Collectors.toList());
            deleteShoppingCartItemFromServer(GsonHelper.getGson().toJson(ids));
        } else if (isViewAttached()) {
            List<ShoppingCart> selectItemList = mvpView.getBaseSelectItemList();
            deleteShoppingCartItemFromDB(selectItemList);
        }
    }

    //从服务器删除购物车列表中的数据
    private void deleteShoppingCartItemFromServer(String ids) {
        // Shows a loading dialog. A Result of "1" is the only outcome that tells the view the
        // delete succeeded.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("id", ids);
        HttpRequest.executePost(new HttpCallBack<CommonBean>(builder) {
            @Override
            public void onSuccess(CommonBean result) {
                super.onSuccess(result);
                if (!isViewAttached()) return;
                if (TextUtils.equals("1", result.Result)) {
                    mvpView.deleteSuccess();
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, "api/cart/delete", param);
    }

    //从DB删除购物车列表中的数据
    private void deleteShoppingCartItemFromDB(List<ShoppingCart> selectItemList) {
        if (selectItemList == null) return;
        // The delete runs on the io scheduler and the result is handled on the main thread.
        // Success means deleteShoppingCartList did not return -1; a failure gives the view no
        // callback.
        Disposable disposable = Observable.just(selectItemList)
                .map(list -> mShoppingCartManager.deleteShoppingCartList(list) != -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//切换主线程更新
                .subscribe(isSuccess -> {
                    if (isViewAttached() && isSuccess)
                        mvpView.deleteSuccess();
                });
        // Kept so that onDestroy can dispose the subscription before it reaches the view.
        disposables.add(disposable);
    }

    //更新数据库中某单项数据情况----不更新列表数据，而是更新数据库或后台的数据
    public void updateShoppingCartCount(GoodsBean goodsBean, int goodsCount) {
        // Logged in: only the server cart id and new count are sent. Otherwise the local row is
        // rewritten.
        if (goodsBean == null) return;
        if (isActivityValid() && activity.isLogin(false)) {
            updateShoppingCartCountFromServer(goodsBean.getId(), goodsCount);
        } else {
            ShoppingCart shoppingCart = convertGoodsBeanToShoppingCart(goodsBean);
            // The row's key, by the rule ShoppingCartManager.getShoppingCart stores it under.
            shoppingCart.goodsKey = shoppingCart.goodsType + "_" + shoppingCart.goodsId + "_" + shoppingCart.sonId;
            shoppingCart.goodsCount = goodsCount;
            // The full converted row, with the new count, is passed to updateShoppingCart. For
            // goodsType 1, goodsId 100 and sonId 5, the key is "1_100_5".
            mShoppingCartManager.updateShoppingCart(shoppingCart);
        }
    }

    //更新服务器单项数据情况
    private void updateShoppingCartCountFromServer(int id, int goodsCount) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // Serialized as one object (id plus count) in the goodsJson parameter.
        UpdateCountBean updateCountBean = new UpdateCountBean(id, goodsCount);
        param.addParam("goodsJson", GsonHelper.getGson().toJson(updateCountBean));
        // A rejected update is reported to the view and the list is fetched again from the server.
        HttpRequest.executePost(new HttpCallBack<CommonBean>(builder) {
            @Override
            public void onSuccess(CommonBean result) {
                super.onSuccess(result);
                // A successful update gives the view no callback. Neither the error nor the reload
                // happens once the view is detached.
                if (!isViewAttached() || TextUtils.equals("1", result.Result)) return;
                mvpView.showErrorSnackbar(result.Msg);
                getCartList();
            }
        }, "api/cart/update", param);
    }

    //列表中是否有服务包---可以使用链式方式获取结果
    public boolean hasUpkeepPackage(List<ICartItem> dataList) {
        // True if any checked goods item has the string goods type "2". A list with no checked
        // goods returns false.
        if (dataList == null) return false;
        return dataList.stream()
                .filter(item -> item.isChecked() && item.getItemType() == 2)
                .map(item -> ((GoodsBean) item))
                .anyMatch(goodsBean -> "2".equals(goodsBean.getGoodsType()));
    }

    //获取服务包json串---提交生成订单需要
    public String getSelectUpkeepPackageJsonString(List<ShoppingCart> selectItemList) {
        // Only type-2 rows are included. goods_id and Id both take goodsId, and quantity takes
        // goodsCount. A null or empty selection produces "[]".
        List<ShoppingCartProductData> dataList = getSelectUpkeepPackageList(selectItemList).stream()
                .map(cart -> {
                    ShoppingCartProductData data = new ShoppingCartProductData();
                    data.goods_id = cart.goodsId;
                    data.quantity = cart.goodsCount;
                    data.Id = cart.goodsId;
                    data.eqmfsn = cart.eqmfsn;
                    return data;
                })
                .collect(Collectors.toList());
        return GsonHelper.getGson().toJson(dataList);
    }

    //从列表中获取选择的服务包列表
    private List<ShoppingCart> getSelectUpkeepPackageList(List<ShoppingCart> selectItemList) {
        if (selectItemList == null) return new ArrayList<>();
        return selectItemList.stream()
                .filter(cart -> cart.goodsType == 2)
                .collect(Collectors.toList());
    }

    //获取普通商品json串---提交生成订单需要
    public String getNormalGoodsJsonString(List<ShoppingCart> selectItemList) {
        // Unlike the package entries, each normal entry also carries son_id and type 0.
        List<ShoppingCartProductData> dataList = getSelectNormalGoods(selectItemList).stream()
                .map(cart -> {
                    ShoppingCartProductData data = new ShoppingCartProductData();
                    data.goods_id = cart.goodsId;
                    data.quantity = cart.goodsCount;
                    data.son_id = cart.sonId;
                    data.type = 0;
                    data.Id = cart.goodsId;
                    data.eqmfsn = cart.eqmfsn;
                    return data;
                })
                .collect(Collectors.toList());
        return GsonHelper.getGson().toJson(dataList);
    }

    //从列表中选择普通商品
    private List<ShoppingCart> getSelectNormalGoods(List<ShoppingCart> selectItemList) {
        if (selectItemList == null) return new ArrayList<>();
        // Types 1 and 3 are treated as normal goods; type 2 goes to the package JSON instead.
        return selectItemList.stream()
                .filter(cart -> cart.goodsType == 1 || cart.goodsType == 3)
                .collect(Collectors.toList());
    }

    //获取服务包结算model
    public OrderInfoModel getUpkeepPackageOrderInfoModel(List<ShoppingCart> selectItemList, double totalMoney) {
        // The same selection is split across two JSON strings: type-2 rows go into
        // maintains_items, and types 1 and 3 go into goods_items. A mixed selection fills both.
        // service_time is the four-letter string "null", not a Java null.
        OrderInfoModel model = new OrderInfoModel();
        model.maintains_items = getSelectUpkeepPackageJsonString(selectItemList);
        model.fuwu_money = 0;
        model.express_id = 0;
        model.shoppingCarts = selectItemList;
        model.sumDouble = totalMoney;
        model.service_provider = -1;
        model.service_time = "null";
        model.goods_items = getNormalGoodsJsonString(selectItemList);
        return model;
    }

    //获取普通购物商品结算model
    public OrderInfoModel getNormalOrderInfoModel(List<ShoppingCart> selectItemList, double totalMoney) {
        // Only goods_items is filled, so any type-2 rows in the selection are left out of the
        // order JSON. They still remain in shoppingCarts.
        OrderInfoModel model = new OrderInfoModel();
        model.goods_items = getNormalGoodsJsonString(selectItemList);
        model.shoppingCarts = selectItemList;
        model.sumDouble = totalMoney;
        model.service_provider = -1;
        model.type = 1;
        return model;
    }

    /**
     * 将已选择的购物车列表转换为购物车适配器所需数据
     */
    public List<ShoppingCartBean> getShoppingCartAdapterData(List<ShoppingCart> shoppingCartList) {
        // All rows are grouped under a single bean with a fixed shop name, whatever shop they came
        // from. A null or empty input returns an empty list.
        List<ShoppingCartBean> result = new ArrayList<>();
        if (shoppingCartList == null || shoppingCartList.isEmpty()) {
            return result;
        }
        ShoppingCartBean cartBean = new ShoppingCartBean();
        cartBean.name = "配件商城";
        List<ShoppingCartBean.DataBean> dataBeans = shoppingCartList.stream()
                .map(this::convertShoppingCartToDataBean).collect(Collectors.toList());
        cartBean.setData(dataBeans);
        result.add(cartBean);
        return result;
    }

    /**
     * 获取GroupName
     */
    public List<String> getGroupNames(List<ShoppingCartBean> cartBeans, List<ShoppingCart> selectItemList) {
        if (cartBeans == null || selectItemList == null)
            return new ArrayList<>();

        // For each selected row, emits the name of every bean holding a data entry with the same
        // Id. A row with no match adds nothing, and a row matching two entries adds two names, so
        // the result is not aligned by index with selectItemList.
        return selectItemList.stream()
                .flatMap(cart -> cartBeans.stream()
                        .filter(bean -> bean.getData() != null)
                        .flatMap(bean -> bean.getData().stream()
                                .filter(data -> cart.Id == data.Id)
                                .map(data -> bean.name)
                        )
                )
                .collect(Collectors.toList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // HTTP callbacks are not tracked here; they check isViewAttached instead.
        disposables.clear();
    }

    /**
     * 将GoodsBean转换为ShoppingCart
     */
    private ShoppingCart convertGoodsBeanToShoppingCart(GoodsBean goodsBean) {
        // goodsType is parsed from a string, and non-numeric or null input falls back to 0; for
        // example "2" becomes 2 and "x" becomes 0. goodsKey is not set here, and callers that need
        // it set it themselves.
        ShoppingCart cart = new ShoppingCart();
        cart.Id = goodsBean.getId();
        cart.goodsId = goodsBean.getGoodsId();
        cart.sonId = goodsBean.getSonId();
        try {
            cart.goodsType = Integer.parseInt(goodsBean.getGoodsType());
        } catch (NumberFormatException e) {
            cart.goodsType = 0;
        }
        cart.goodsCount = goodsBean.getGoodsCount();
        cart.goodsStock = goodsBean.getGoodsStock();
        cart.submitPrice = goodsBean.getSubmitPrice();
        cart.realTimePrice = goodsBean.getRealTimePrice();
        cart.imageURL = goodsBean.getImageURL();
        cart.goodsName = goodsBean.getGoodsName();
        cart.weight = goodsBean.getWeight();
        cart.goodsLimit = goodsBean.getGoodsLimit();
        // Stored as text; convertShoppingCartToDataBean parses it back to an int.
        cart.is_antpay = String.valueOf(goodsBean.getIs_antpay());
        cart.eqmfsn = goodsBean.getEqmfsn();
        cart.share_order_no = goodsBean.getShare_order_no();
        cart.store_no = goodsBean.getStore_no();
        return cart;
    }

    /**
     * 将DataBean转换为GoodsBean
     */
    private GoodsBean convertDataBeanToGoodsBean(ShoppingCartBean.DataBean dataBean) {
        GoodsBean goods = new GoodsBean();
        goods.setId(dataBean.Id);
        goods.setGoodsId(dataBean.goodsId);
        goods.setSonId(dataBean.sonId);
        goods.setGoodsType(dataBean.goodsType);
        goods.setGoodsCount(dataBean.goodsCount);
        goods.setGoodsStock(dataBean.goodsStock);
        goods.setSubmitPrice(dataBean.submitPrice);
        goods.setRealTimePrice((dataBean.realTimePrice));
        goods.setImageURL(dataBean.imageURL);
        goods.setGoodsName(dataBean.goodsName);
        goods.setEqmfsn(dataBean.eqmfsn);
        goods.setShare_order_no(dataBean.share_order_no);
        goods.setWeight(dataBean.weight);
        goods.setGoodsLimit(dataBean.goodsLimit);
        goods.setIs_antpay(dataBean.is_antpay);
        goods.setStore_no(dataBean.store_no);
        // Type 2 marks a goods row, which is what the selection filters in this class look for.
        goods.setItemType(2);
        return goods;
    }

    /**
     * 将ShoppingCart转换为DataBean
     */
    private ShoppingCartBean.DataBean convertShoppingCartToDataBean(ShoppingCart cart) {
        // Reverses convertGoodsBeanToShoppingCart for adapter use. Id is narrowed to int by the
        // cast, and is_antpay falls back to 0 when the stored text is not a number.
        ShoppingCartBean.DataBean data = new ShoppingCartBean.DataBean();
        data.Id = (int) cart.Id;
        data.goodsId = cart.goodsId;
        data.sonId = cart.sonId;
        // Turned back into text because the bean and GoodsBean hold goods type as a string.
        data.goodsType = String.valueOf(cart.goodsType);
        data.goodsCount = cart.goodsCount;
        data.goodsStock = cart.goodsStock;
        data.submitPrice = cart.submitPrice;
        data.realTimePrice = cart.realTimePrice;
        data.imageURL = cart.imageURL;
        data.goodsName = cart.goodsName;
        data.weight = cart.weight;
        data.goodsLimit = cart.goodsLimit;
        try {
            data.is_antpay = Integer.parseInt(cart.is_antpay);
        } catch (NumberFormatException e) {
            data.is_antpay = 0;
        }
        data.eqmfsn = cart.eqmfsn;
        data.share_order_no = cart.share_order_no;
        data.store_no = cart.store_no;
        return data;
    }

    /**
     * Only checks that a view reference is present; it does not check whether the activity is
     * still alive.
     */
    private boolean isViewAttached() {
        return mvpView != null;
    }

    /**
     * Used before every activity.isLogin call, so a missing, finishing or destroyed activity is
     * treated as logged out.
     */
    private boolean isActivityValid() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

}
