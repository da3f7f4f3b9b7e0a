/*
 * Plain field holder for one item's id, name, image URL, goods number, two from/to price ranges,
 * status and antpay value.
 */
package com.belsalin.lshm.modules.superdoer.bean;

public class CVACommodityBean {
    public int id;
    public String name;
    public String img_url;
    public String goods_no;
    public double price_from;
    public double price_to;
    public double sell_price_from;
    public double sell_price_to;
    public int status;
    public int antpay;

}
