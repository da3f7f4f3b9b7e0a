/*
 * Holds up to two order ids and numbers, one pair with the P suffix and one with the B suffix, and
 * treats an id of 0 as an absent order. getOrderIds, isDoubleOrder and getOrderNumbers each branch
 * on which of the two ids are nonzero.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import java.io.Serializable;

/**
 * All four fields are kept by Java serialization, so a deserialized copy keeps both ids and
 * both order numbers.
 */
public class OrderNumberData implements Serializable {
    /*多个订单中P表示零件 B表示保养*/
    private int order_id_P;
    private String order_no_P; //零件订单号
    private int order_id_B;
    private String order_no_B;

    public int getOrder_id_P() {
        return order_id_P;
    }

    public void setOrder_id_P(int order_id_P) {
        this.order_id_P = order_id_P;
    }

    public String getOrder_no_P() {
        return order_no_P;
    }

    public void setOrder_no_P(String order_no_P) {
        this.order_no_P = order_no_P;
    }

    public int getOrder_id_B() {
        return order_id_B;
    }

    public void setOrder_id_B(int order_id_B) {
        this.order_id_B = order_id_B;
    }

    public String getOrder_no_B() {
        return order_no_B;
    }

    public void setOrder_no_B(String order_no_B) {
        this.order_no_B = order_no_B;
    }

    /**
     * Joins the nonzero ids with a comma: P=12, B=34 gives "12,34"; P=12, B=0 gives "12"; both 0
     * gives null.
     */
    public String getOrderIds(){
        if(order_id_P != 0 && order_id_B != 0){
            return order_id_P + "," + order_id_B;
        }else if(order_id_P != 0){
            return String.valueOf(order_id_P);
        }else if(order_id_B != 0){
            return String.valueOf(order_id_B);
        }
        return null;
    }

    public boolean isDoubleOrder(){
        return order_id_P != 0 && order_id_B != 0;
    }

    /**
     * {orderNumberP,orderNumberB}
     */
    public String[] getOrderNumbers(){
        // With both ids set, the P number gets a trailing newline, so joining the two elements
        // puts them on separate lines. String.valueOf turns a null number into the text "null".
        // Returns null when both ids are 0, even if numbers are stored.
        if(order_id_P != 0 && order_id_B != 0){
            return new String[]{order_no_P + "\n",String.valueOf(order_no_B)};
        }else if(order_id_P != 0){
            return new String[]{String.valueOf(order_no_P)};
        }else if(order_id_B !=0){
            return new String[]{String.valueOf(order_no_B)};
        }
        return null;
    }

}
