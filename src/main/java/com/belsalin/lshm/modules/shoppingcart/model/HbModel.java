/*
 * Immutable holder of two strings fixed at construction, with no accessors or other methods.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

public class HbModel {
    private final String hb_fq_num;
    private final String hb_fq_seller_percent;

    public HbModel(String hb_fq_num, String hb_fq_seller_percent) {
        this.hb_fq_num = hb_fq_num;
        this.hb_fq_seller_percent = hb_fq_seller_percent;
    }
}
