/*
 * Plain data holder filled from JSON. Only count has a setter, so the server fields stay as parsed
 * while count follows the user's local choice.
 */
package com.belsalin.lshm.modules.chooseshoping.model;

/**
 * 凑单换购商品 from /api/part/mergingShoppingGoods ("data.list"). count is the quantity the user
 * picked locally, limited to limit.
 */
public class GoodsModel {

    private int id;
    private int goods_id;
    private String title;
    private String img_url;
    private double price;
    private double sell_price;
    private int limit;
    private int count;

    public int getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public double getPrice() {
        return price;
    }

    public double getSell_price() {
        return sell_price;
    }

    public int getLimit() {
        return limit;
    }

    public int getCount() {
        return count;
    }

    /**
     * Stores the value as given; keeping it within limit is left to the caller.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
