/*
 * Exposes a machine record's fields through read-only getters. Only img_url, title and ton pass
 * through StringUtils.dataFilter before being returned. The other fields come back exactly as
 * stored, including null.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import com.belsalin.lshm.utils.other.StringUtils;

public class GongJiXieData {
    private int id;
    /**
     * There are no setters, so within this class these fields are only read.
     */
    private String img_url, ar_url, title, ton, model_no;
    private String machine_cost, machine_deposit;

    private boolean is_reserve_machine;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public String getAr_url() {
        return ar_url;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getTon() {
        return StringUtils.dataFilter(ton);
    }

    public String getModel_no() {
        return model_no;
    }

    public boolean is_reserve_machine() {
        return is_reserve_machine;
    }

    public String getMachine_cost() {
        return machine_cost;
    }

    public String getMachine_deposit() {
        return machine_deposit;
    }
}
