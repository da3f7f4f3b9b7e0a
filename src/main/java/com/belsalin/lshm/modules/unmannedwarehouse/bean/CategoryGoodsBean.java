/*
 * Holds a titled group of goods whose items, read via getItems, carry store and goods codes, name,
 * image and two prices.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.bean;

import java.util.List;

public class CategoryGoodsBean {

    public String title;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        public String store_no;
        public String goods_no;
        public String name;
        public String img_url;
        public double sell_price;
        public double price;
    }
}
