/*
 * Private-field bean with getters and setters for one cart goods line: ids, type, count, stock,
 * limit, two prices, weight, image, name, and store and order numbers. It inherits from
 * ChildItemBean in the cart adapter widget package. Each setter stores its argument and each
 * getter returns it, so no range is checked here, such as a count above goodsStock or goodsLimit;
 * callers must enforce those. Its Id, goodsId, sonId, goodsType, goodsCount, realTimePrice,
 * eqmfsn, store_no and share_order_no match the public field names of FillOrderModel.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import com.belsalin.lshm.widget.cartadapter.bean.ChildItemBean;

public class GoodsBean extends ChildItemBean {

    /**
     * Capitalized field that getId and setId read and write.
     */
    private int Id;
    private int goodsId;
    private int sonId;
    private String goodsType;
    private int goodsCount;
    private int goodsStock;
    /**
     * submitPrice and realTimePrice are stored independently; nothing here keeps them equal or
     * compares them.
     */
    private double submitPrice;
    private double realTimePrice;
    private String imageURL;
    private String goodsName;
    private String eqmfsn;
    private double weight;
    //限购数量
    private int goodsLimit;

    /**
     * Free-form string key; this class enforces no format on it.
     */
    private String goodsKey;

    //二手免密支付
    private int is_antpay;
    //提货点编号
    private String store_no;

    private String share_order_no; //"母单号"(string)
    public  String getShare_order_no() {
        return share_order_no;
    }

    public  void setShare_order_no(String share_order_no) {
        this.share_order_no = share_order_no;
    }

    public String getGoodsKey() {
        return goodsKey;
    }

    public void setGoodsKey(String goodsKey) {
        this.goodsKey = goodsKey;
    }

    public int getId() {
        return Id;
    }

    /**
     * The parameter id differs in case from the field Id, so the plain assignment targets the
     * field without needing this.
     */
    public void setId(int id) {
        Id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getSonId() {
        return sonId;
    }

    public void setSonId(int sonId) {
        this.sonId = sonId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public double getSubmitPrice() {
        return submitPrice;
    }

    public void setSubmitPrice(double submitPrice) {
        this.submitPrice = submitPrice;
    }

    public double getRealTimePrice() {
        return realTimePrice;
    }

    public void setRealTimePrice(double realTimePrice) {
        this.realTimePrice = realTimePrice;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getEqmfsn() {
        return eqmfsn;
    }

    public void setEqmfsn(String eqmfsn) {
        this.eqmfsn = eqmfsn;
    }


    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(int goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public int getIs_antpay() {
        return is_antpay;
    }

    public void setIs_antpay(int is_antpay) {
        this.is_antpay = is_antpay;
    }

    public String getStore_no() {
        return store_no;
    }

    public void setStore_no(String store_no) {
        this.store_no = store_no;
    }
}
