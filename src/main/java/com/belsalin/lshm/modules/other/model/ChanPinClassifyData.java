/*
 * Holds one product in a category list and formats its fields for display, adding fixed Chinese
 * labels or units to the tonnage and hour values.
 */
package com.belsalin.lshm.modules.other.model;

import android.text.TextUtils;

import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;

/**
 * 描述	      ${产品分类}
 */

public class ChanPinClassifyData {

    /**
     * id : 33
     * title : 移动破碎机
     * ton : 10-100
     * factory_life : 2018-03-31
     * smu : 3000
     */

    private int id;
    private String img_url;
    private String title;
    private String ton;
    private String factory_life;
    private String smu;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    /**
     * The label is joined before filtering, so dataFilter receives the labelled text rather than
     * the raw ton value.
     */
    public String getTon() {
        return StringUtils.dataFilter("吨位: " + ton);
    }

    public String getFactory_life() {
        // Only non-empty dates go to DateUtils.getTime; null or empty values go to dataFilter
        // instead.
        if(!TextUtils.isEmpty(factory_life)){
            return DateUtils.getTime(factory_life);
        }else {
           return StringUtils.dataFilter(factory_life);
        }

    }

    public String getSmu() {
        return StringUtils.dataFilter(smu) + "小时";
    }
}
