/*
 * Holds one bidder entry, made of a phone number, a price and a time, and returns each one as
 * display text through StringUtils.dataFilter.
 */
package com.belsalin.lshm.modules.other.model;

import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;

/**
 * 描述	      ${拍照联系人实体类}
 */

public class BiddingLinkmanData {

    private String user_tel;
    private double price;
    private String add_time;

    public String getUser_tel() {
        return StringUtils.dataFilter(user_tel);
    }

    /**
     * A price of 123456 becomes 12.3456 before roundDouble takes it to one decimal place.
     */
    public String getPrice() {
        //四舍五入
        return StringUtils.dataFilter(StringUtils.roundDouble(price / 10000, 1) + "万元");
    }

    public String getAdd_time() {
        return StringUtils.dataFilter(DateUtils.getTime(add_time));
    }
}
