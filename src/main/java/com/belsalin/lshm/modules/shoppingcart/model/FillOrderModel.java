/*
 * Flat public-field record of one order line, sharing its field names with private fields of
 * GoodsBean.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

//提交订单JavaBean
public class FillOrderModel {

    public int Id;
    public int goodsId;
    public int sonId;
    public String goodsType;
    public int goodsCount;
    public double realTimePrice;
    public String store_no;
    public String eqmfsn;
    public String share_order_no;
}
