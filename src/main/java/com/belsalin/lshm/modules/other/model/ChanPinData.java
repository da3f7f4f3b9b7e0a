/*
 * Holds one top-level product category with its list of sub-categories. Each ItemsBean carries a
 * selection flag that starts false and can be changed in place through setSelect.
 */
package com.belsalin.lshm.modules.other.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      ${产品左右分类}
 */

public class ChanPinData {

    /**
     * category_id : 1
     * title : 整机
     * items : [{"category_id":1,"title":"bbb"},{"category_id":2,"title":"bbb"},{"category_id":3,"title":"bbb"}]
     */

    private int category_id;
    private String title;
    private ArrayList<ItemsBean> items;

    public int getCategory_id() {
        return category_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes made through it, such as to selection flags, are
     * seen by every holder of this object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * category_id : 1
         * title : bbb
         */

        private int category_id;
        private String title;
        private boolean isSelect = false;

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
