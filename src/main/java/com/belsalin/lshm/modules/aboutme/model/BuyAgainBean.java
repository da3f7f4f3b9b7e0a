/*
 * Buy-again response with a Result code, Msg text and integer data.
 */
package com.belsalin.lshm.modules.aboutme.model;

/**
 * 订单中的" 再次购买 "请求
 */
public class BuyAgainBean {

    public int Result;
    public String Msg;
    public int data;

}
