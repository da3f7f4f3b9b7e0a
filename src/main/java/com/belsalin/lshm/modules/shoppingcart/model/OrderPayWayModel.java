package com.belsalin.lshm.modules.shoppingcart.model;

/**
 * The flags here are strings, unlike the int fields of PayWayBean.
 */
public class OrderPayWayModel {
    public String AliPay; //支付宝1可用 0不可用
    public String WxPay; //微信
    public String UnionPay;//现金支付
    public String AntPay;

}
