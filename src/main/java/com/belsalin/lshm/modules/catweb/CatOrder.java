/*
 * Serializable holder for one order's payment details: its order number, a parent order number,
 * the receiving store number, the amount as text, a payment id and a period. It only stores
 * values; the constructor sets all six, and each has a plain getter and setter. Because it is
 * Serializable, it can be placed in an Intent or Bundle as an extra.
 */
package com.belsalin.lshm.modules.catweb;

import java.io.Serializable;

public class CatOrder implements Serializable {

    private String orderNo;
    private String father_order_no;
    private String receivableStoreNo;
    /**
     * The amount is kept as a String, so it has to be parsed before any arithmetic.
     */
    private String orderAmount;
    private int paymentId;
    private int period;

    /**
     * The argument order matches the field order, and no argument is checked or converted.
     */
    public CatOrder(String orderNo, String father_order_no, String receivableStoreNo, String orderAmount, int paymentId, int period) {
        this.orderNo = orderNo;
        this.father_order_no = father_order_no;
        this.receivableStoreNo = receivableStoreNo;
        this.orderAmount = orderAmount;
        this.paymentId = paymentId;
        this.period = period;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFather_order_no() {
        return father_order_no;
    }

    public void setFather_order_no(String father_order_no) {
        this.father_order_no = father_order_no;
    }

    public String getReceivableStoreNo() {
        return receivableStoreNo;
    }

    public void setReceivableStoreNo(String receivableStoreNo) {
        this.receivableStoreNo = receivableStoreNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

}
