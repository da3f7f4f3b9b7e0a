package com.belsalin.lshm.modules.bill.model;

/**
 * 账单 - one bought product of a category (BillGoodsListActivity). index is the 1-based row number
 * the screen sets; it is not part of the response.
 */
public class GoodsModel {

    private String title;
    private String imgUrl;
    private double sellPrice;
    private int quantity;
    private transient int index;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
