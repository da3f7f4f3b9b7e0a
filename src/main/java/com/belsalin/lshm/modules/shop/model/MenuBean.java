/*
 * Menu response parsed with Gson: a result code and message mapped from capitalised keys, plus a
 * list of menu entries with title, image, content type and id, and an optional redirect link.
 */
package com.belsalin.lshm.modules.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class MenuBean {

    /**
     * Result : 1
     * Msg :
     */
    @SerializedName("Result")
    public int result;
    @SerializedName("Msg")
    public String msg;
    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id : 228
         * type : 1
         * title : 美容
         * content_type : 2
         * content_id : 2
         * is_link : false
         * redirect_url :
         * category : {}
         */

        public int id;
        public int type;
        public String title;
        public String img_url;
        public int content_type;
        public int content_id;
        public boolean is_link;
        public String redirect_url;
        private CategoryBean category;
        /**
         * Empty, so a category object is accepted but none of its keys are kept.
         */
        public static class CategoryBean {
        }
    }
}
