/*
 * Serializable integral record with raw and string forms of its value and a formatted add time.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

/**
 * 分销积分
 */

public class MeIntegralData implements Serializable {

    private int value;
    private String remark;
    private String add_time;

    public int getValue() {
        return value;
    }

    public String getValueS() {
        // String form of value; getValue returns the plain int.
        return StringUtils.dataFilter(value);
    }

    public String getRemark() {
        return StringUtils.dataFilter(remark);
    }


    public String getAdd_time() {
        // Converts add_time with DateUtils.getTime before filtering it.
        return StringUtils.dataFilter(DateUtils.getTime(add_time));
    }

}
