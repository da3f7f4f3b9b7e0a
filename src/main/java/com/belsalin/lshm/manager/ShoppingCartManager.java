/*
 * Keeps the shopping cart as ShoppingCart rows in the local database, reached through one lazily
 * created shared instance. Callers build a row from product details or from an older
 * ShoppingCartData record, then save, update or delete it. The queries count rows, list them
 * newest first and read a product's quantity. Each new row carries the logged-in user's id from
 * UserManager, a timestamp and a promotion code mapped from the product tag.
 */
package com.belsalin.lshm.manager;

import android.annotation.SuppressLint;

import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.enumeration.ProductTypeEnum;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartData;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <p>购物车业务管理</p>
 */
public class ShoppingCartManager extends BaseDBManager {

    private static ShoppingCartManager shoppingCartManager;

    private ShoppingCartManager() {

    }

    /**
     * Created at most once under the class lock; later calls return the same instance.
     */
    public static ShoppingCartManager get() {
        if (shoppingCartManager == null) {
            synchronized (ShoppingCartManager.class) {
                if (shoppingCartManager == null) {
                    shoppingCartManager = new ShoppingCartManager();
                }
            }
        }
        return shoppingCartManager;
    }

    /**
     * 添加商品的接口
     *
     * @param typeEnum     商品类型，主要是分别区别配件还是保养包，
     * @param goodsId      商品id，后台数据id
     * @param totalCount   商品数量
     * @param imgUrl       商品图片url
     * @param title        商品名称
     * @param sellPrice    商品售价
     * @param sonId        商品库存id
     * @param limitCount   商品限购数量
     * @param tag          商品标签
     * @param weight       商品重量
     */
    public long saveShoppingCart(ProductTypeEnum typeEnum, int goodsId, int totalCount, String imgUrl,
                                 String title, double sellPrice, int sonId, int limitCount, ProductClassifyEnum tag, String isAntPay, double weight, String storeNo) {

        //构建入库的商品购物车对象
        ShoppingCart shoppingCart = getShoppingCart(typeEnum, goodsId, totalCount, imgUrl, title, sellPrice, sonId, limitCount,
                tag, isAntPay, weight, storeNo);
        // Builds the row with getShoppingCart and inserts it; the long is LiteOrm's save result,
        // returned unchanged.
        long index = save(shoppingCart);
        return index;
    }

    /**
     * Fills a new cart row without saving it. Stock is taken from limitCount and both prices from
     * sellPrice, so a fresh row starts with submitPrice equal to realTimePrice.
     */
    public ShoppingCart getShoppingCart(ProductTypeEnum typeEnum, int goodsId, int totalCount, String imgUrl,
                                        String title, double sellPrice, int sonId, int limitCount, ProductClassifyEnum tag,
                                        String isAntPay, double weight, String store_no) {

        // Reads the logged-in user from the database; when nobody is logged in, userId is left
        // unset.
        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();

        // The zero-padded yyyy-MM-dd HH:mm:ss form sorts as text in time order, which
        // getShoppingCartList relies on when it orders by addTime.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //构建入库的商品购物车对象
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.Id = 0L;
        //此处需要注意，对于商品来说，购物车数据库中的id应该是使用配件或者保养包的类型 + 商品ID + 库存ID来合成goodsKey，这样才能保证唯一
        shoppingCart.goodsKey = typeEnum.getKey() + "_" + goodsId + "_" + sonId;
        shoppingCart.goodsId = goodsId;
        shoppingCart.sonId = sonId;
        shoppingCart.goodsCount = totalCount;
        shoppingCart.goodsLimit = limitCount;
        shoppingCart.goodsType = typeEnum.getKey();
        shoppingCart.imageURL = imgUrl;
        shoppingCart.goodsName = title;
        shoppingCart.submitPrice = sellPrice;
        shoppingCart.realTimePrice = sellPrice;
        shoppingCart.goodsStock = limitCount;
        shoppingCart.addTime = format.format(new Date());
        shoppingCart.promotionStatus = getPromotionStatus(tag);
        if (userModel != null && userModel.isLogin()) {
            shoppingCart.userId = "" + userModel.getId();
        }
        shoppingCart.is_antpay = isAntPay;
        shoppingCart.weight = weight;
        shoppingCart.eqmfsn = "";
        shoppingCart.share_order_no = "";
        shoppingCart.store_no = store_no;
        return shoppingCart;
    }

    /**
     * Converts an older cart record into a ShoppingCart row, taking quantity, price, stock and the
     * key from cartData.
     */
    public ShoppingCart getOldShoppingCart(ShoppingCartData cartData, ProductClassifyEnum tag) {

        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //构建入库的商品购物车对象
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.Id = 0L;
        // A key containing "配件" gives type 1; every other key, including one with neither literal,
        // gives type 2.
        shoppingCart.goodsType = cartData.primaryKey.contains("配件") ? 1 : 2;
        // Rewrites cartData.primaryKey in place, so the caller's object changes too; for example
        // "配件_42_7" becomes "1_42_7", which matches the goodsKey format built by getShoppingCart.
        // A key holding neither literal is kept as it is.
        if (cartData.primaryKey.contains("配件")) {
            cartData.primaryKey = cartData.primaryKey.replace("配件", "1");
        } else if (cartData.primaryKey.contains("保养包")) {
            cartData.primaryKey = cartData.primaryKey.replace("保养包", "2");
        }
        shoppingCart.goodsKey = cartData.primaryKey;
        shoppingCart.goodsId = cartData.goods_id;
        shoppingCart.sonId = cartData.son_id;
        shoppingCart.goodsCount = cartData.quantity;
        shoppingCart.imageURL = cartData.imageUrl;
        shoppingCart.goodsName = cartData.title;
        shoppingCart.submitPrice = cartData.price;
        shoppingCart.goodsStock = cartData.pknum;
        shoppingCart.addTime = format.format(new Date());
        shoppingCart.promotionStatus = getPromotionStatus(tag);
        if (userModel != null && userModel.isLogin()) {
            shoppingCart.userId = "" + userModel.getId();
        }
        shoppingCart.is_antpay = cartData.isAntPay;
        shoppingCart.weight = cartData.weight;
        shoppingCart.share_order_no = cartData.share_order_no;
        shoppingCart.store_no = cartData.store_no;
        return shoppingCart;
    }

    /**
     * tag must not be null, because a switch on a null enum throws NullPointerException. Any tag
     * not listed falls through to "4".
     */
    private String getPromotionStatus(ProductClassifyEnum tag) {
        String promotion = "4";
        switch (tag) {
            case CU_XIAO:
                promotion = "1";
                break;
            case QIANG_GOU:
                promotion = "2";
                break;
            case MIAO_SHA:
                promotion = "3";
                break;
            case RE_MEN:
            default:
                promotion = "4";
                break;
        }
        return promotion;
    }

    /**
     * 获取购物车的总商品数量
     *
     * @return 商品数量
     */
    public int queryGoodsItemsCount() {
        // Counts rows, not units: two rows with goodsCount 3 and 5 give 2. The long count is
        // narrowed to int.
        long count = queryCount(ShoppingCart.class);
        return (int) count;
    }

    public List<ShoppingCart> getShoppingCartList() {
        QueryBuilder qb = QueryBuilder.create(ShoppingCart.class);
        // Newest first, because the addTime text sorts in time order.
        qb.appendOrderDescBy("addTime");
        return queryList(qb);
    }

    /**
     * 返回此类型商品在购物车中的数量
     *
     * @param goodsId 商品ID
     * @param type    商品类型
     * @return 商品数量，没有时为0
     */
    public int queryGoodsCount(int goodsId, int type) {
        // Selects only the goodsCount column, so the other fields of the returned rows stay at
        // their defaults.
        QueryBuilder where = QueryBuilder.create(ShoppingCart.class)
                .columns(new String[]{"goodsCount"})
                .whereEquals("goodsId", goodsId).whereAppendAnd()
                .whereEquals("goodsType", type);
        List<ShoppingCart> list = queryList(where);
        if (list != null && list.size() > 0) {
            // When one product and type has several rows with different sonId values, only the
            // first row's count is returned, not their sum.
            return list.get(0).goodsCount;
        } else {
            return 0;
        }
    }

    /**
     * 返回此类型、此库存id的商品在购物车中的数量
     *
     * @param goodsId 商品ID
     * @param sonId   商品库存id
     * @param type    商品类型
     * @return 商品数量，没有时为0
     */
    public int queryGoodsItemCount(int goodsId, int sonId, int type) {
        QueryBuilder where = QueryBuilder.create(ShoppingCart.class)
                .columns(new String[]{"goodsCount"})
                .whereEquals("goodsId", goodsId).whereAppendAnd()
                .whereEquals("goodsType", type).whereAppendAnd()
                .whereEquals("sonId", sonId);
        // Matches on type, goodsId and sonId, the same three values that make up goodsKey.
        List<ShoppingCart> list = queryList(where);
        if (list != null && list.size() > 0) {
            return list.get(0).goodsCount;
        } else {
            return 0;
        }
    }

    public int deleteShoppingCartList(List<ShoppingCart> list) {
        return delete(list);
    }

    public int updateShoppingCart(ShoppingCart shoppingCart) {
        return update(shoppingCart);
    }

    public void delete() {
        // Clears the whole cart table for every user, not only the current user's rows.
        delete(ShoppingCart.class);
    }

    /**
     * Overridden only to make the inherited method public.
     */
    @Override
    public <T> long save(List<T> list) {
        return super.save(list);
    }

    @Override
    public <T> List<T> queryList(Class<T> clazz) {
        return super.queryList(clazz);
    }
}
