package com.belsalin.lshm.modules.shoppingcart.model;

/**
 * 用于获取支付方式
 */
public class PayWayBean {
    /**
     *  1:支付宝可用
     0:支付宝不可用
     */
    public int AliPay;
    /**
     *  1:微信可用
     0:微信不可用
     */
    public int WxPay;
    /**
     *  1:现金支付可用
     0:现金支付不可用
     */
    public int UnionPay;
    /**
     * 1：蚂蚁可用
     */
    public int AntPay;
    /**
     * B2B支付（在线支付）
     */
    public int B2bOnline;
    /**
     * B2B支付（线下支付）
     */
    public int B2bOffline;
}
