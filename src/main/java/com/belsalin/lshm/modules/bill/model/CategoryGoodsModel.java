package com.belsalin.lshm.modules.bill.model;

/**
 * 账单 - one consumption category with its total amount. index is the 1-based rank the bill
 * screens set before showing the row; it is not part of the response.
 */
public class CategoryGoodsModel {

    private int categoryId;
    private String categoryName;
    private double totalAmount;
    private transient int index;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
