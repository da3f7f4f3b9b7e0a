/*
 * Holds the detail of one product. The title, content, image and summary are passed through
 * StringUtils.dataFilter, while the id, model number, reserve flag, cost and deposit are returned
 * exactly as stored.
 */
package com.belsalin.lshm.modules.other.model;

import com.belsalin.lshm.utils.other.StringUtils;

/**
 * 描述	      ${产品详情}
 */

public class ChanPinDetailsData {

    /**
     * title : 两头六二石灰消化机
     * content : 胜多负少地方
     * img_url :
     * zhaiyao : 胜多负少地方
     * id : 8
     * model_no : AAA1
     * is_reserve_machine : false  //是不是备用机 true代表是备用机
     * machine_cost : 20
     * machine_deposit : 20
     */

    private String title;
    private String content;
    private String img_url;
    private String zhaiyao;
    private int id;
    private String model_no;
    private boolean is_reserve_machine;
    private String machine_cost;
    private String machine_deposit;

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getContent() {
        return StringUtils.dataFilter(content);
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public String getZhaiyao() {
        return StringUtils.dataFilter(zhaiyao);
    }

    public int getId() {
        return id;
    }

    /**
     * Unlike the text getters above, model_no, machine_cost and machine_deposit come back
     * unfiltered, so a null field reaches the caller as null. Cost and deposit are kept as
     * strings, not numbers.
     */
    public String getModel_no() {
        return model_no;
    }

    public boolean isIs_reserve_machine() {
        return is_reserve_machine;
    }

    public String getMachine_cost() {
        return machine_cost;
    }

    public String getMachine_deposit() {
        return machine_deposit;
    }
}
