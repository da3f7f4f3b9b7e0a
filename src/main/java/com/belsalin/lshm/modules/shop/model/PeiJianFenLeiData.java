/*
 * Read-only holder for one part category: its own id, a category id, title, image URL and zhaiyao
 * text. There are no setters, so values are only read back here.
 */
package com.belsalin.lshm.modules.shop.model;

/**
 * 配件分类: one part category from GetShopCategory / GetShopCategoryById.
 */
public class PeiJianFenLeiData {

    private int id;
    private int category_id;
    private String title;
    private String img_url;
    private String zhaiyao;

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getZhaiyao() {
        return zhaiyao;
    }
}
