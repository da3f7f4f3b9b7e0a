package com.belsalin.lshm.modules.home.model;

/**
 * The category currently chosen on the product-centre screen; its id is sent as category_id.
 */
public class HomeVisitData {

    private int titleId;

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
