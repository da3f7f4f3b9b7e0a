/*
 * Carries one cart line, fixing goods type, goods id, count, son id and eqmfsn in the constructor;
 * submitPrice is not set there and starts at 0.0.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class CVAShoppingCartModel {
    private final String eqmfsn;
    private final int goodsType;
    private final int goodsId;
    private final int goodsCount;
    private final int sonId;
    private double submitPrice;

    public CVAShoppingCartModel(int goodsType, int goodsId, int goodsCount, int sonId, String eqmfsn) {
        this.goodsType = goodsType;
        this.goodsId = goodsId;
        this.goodsCount = goodsCount;
        this.sonId = sonId;
        this.eqmfsn = eqmfsn;
    }
}
