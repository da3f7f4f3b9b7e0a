/*
 * Serializable integral store item whose getters format raw fields for display. getPknum adds the
 * redeemed-count suffix, and getPoint returns a styled points label.
 */
package com.belsalin.lshm.modules.aboutme.model;

import android.content.Context;
import android.text.SpannableString;

import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

/**
 * 分销积分商城
 */

public class IntegralStoreData implements Serializable {

    private int id;
    private String title;
    private String content;
    private String img_url;
    private String zhaiyao;
    private int point;
    private int pknum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }


    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }


    public String getZhaiyao() {
        return StringUtils.dataFilter(zhaiyao);
    }


    public String getPknum() {
        // For example, pknum 12 gives "12人已兑换" before filtering.
        return StringUtils.dataFilter(pknum + "人已兑换");
    }

    /**
     * For example, point 120 gives "120积分"; characters 0 to 3, the digits only, are styled red at
     * 1.5 size and the suffix stays plain.
     */
    public SpannableString getPoint(Context context) {
        String string = StringUtils.dataFilter(point + "积分");

        return StringUtils.setTextStyle(string, context.getResources().getColor(R.color.red), 0, String.valueOf(point).length(), 1.5f, false);
    }

    public String getContent() {
        return content;
    }
}
