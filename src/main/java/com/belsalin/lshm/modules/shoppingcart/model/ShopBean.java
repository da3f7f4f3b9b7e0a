/*
 * Extends GroupItemBean with a shop_name string that has a plain getter and setter.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import com.belsalin.lshm.widget.cartadapter.bean.GroupItemBean;

public class ShopBean extends GroupItemBean {

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
