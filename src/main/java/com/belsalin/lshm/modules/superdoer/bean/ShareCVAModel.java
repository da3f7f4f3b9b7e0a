/*
 * Holds goods id, son id, count, type and eqmfsn, all as strings rather than numbers.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class ShareCVAModel {

    public String goodsId;
    public String sonId;
    public String goodsCount;
    public String goodsType;
    public String eqmfsn;
}
