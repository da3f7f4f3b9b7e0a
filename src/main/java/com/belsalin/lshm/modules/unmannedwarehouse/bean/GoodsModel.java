package com.belsalin.lshm.modules.unmannedwarehouse.bean;

/**
 * One row of the flat category list in CategoryActivity: a section title (isTitle true, only name
 * set) or one goods item copied from CategoryGoodsBean.ItemsBean.
 */
public class GoodsModel {

    public boolean isTitle;
    public String name;
    public String img_url;
    public double price;
    public double sell_price;
    public String store_no;
    public String goods_no;
}
