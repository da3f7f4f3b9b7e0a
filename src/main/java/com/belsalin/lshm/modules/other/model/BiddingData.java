/*
 * Holds one machine auction listing and turns its raw server values into display text. The start
 * and high price getters divide yuan amounts by 10000 to show them in 万. All three price getters
 * return coloured SpannableStringBuilder labels built by StringUtils.convertTextColor. Date
 * getters return the date strings as long values through DateUtils.dateToLong, and text getters
 * pass fields through StringUtils.dataFilter. The countdown is measured from a time the caller
 * supplies, not from the device clock.
 */
package com.belsalin.lshm.modules.other.model;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

/**
 * 描述	      ${拍照详情实体类}
 */

public class BiddingData implements Serializable {

    private int ID;
    private String MachineBrand;//品牌

    private String MachineModel;//型号
    private double StartPrice;//起拍价
    private double EveryAddPrice;//每次加价

    private double HighPrice;//现在最高价

    private String StartDate;//开始时间
    private String EndDate;//结束时间
    private double HourNumber;//小时数
    private String ProduceDate;//出厂日期
    private String ParkProvince;//停放省
    private String ParkAddress;//停放地址

    public int getID() {
        return ID;
    }

    public String getMachineBrand() {
        return StringUtils.dataFilter(MachineBrand);
    }

    public String getMachineModel() {
        return StringUtils.dataFilter(MachineModel);
    }

    /**
     * Shows the start price in units of 10000 as a double, so 125000 gives 12.5万. The amount part
     * of the text is passed again as the substring to colour with main_red.
     */
    public SpannableStringBuilder getStartPrice(Activity mActivity) {
        String temp = "起拍价:" + StartPrice / 10000 + "万";

        return StringUtils.convertTextColor(temp,
                (StartPrice / 10000) + "万",
                mActivity.getResources().getColor(R.color.main_red));
    }

    public SpannableStringBuilder getEveryAddPrice(Activity mActivity) {
        String temp = "每次加价不得少于:" + EveryAddPrice + "元";

        return StringUtils.convertTextColor(temp,
                EveryAddPrice + "元",
                mActivity.getResources().getColor(R.color.main_red));
    }

    /**
     * When no bid has been recorded (HighPrice is exactly 0.0), the field itself is overwritten
     * with StartPrice, so this call and later ones show the start price as the current high.
     */
    public SpannableStringBuilder getHighPrice(Activity mActivity) {
        if(HighPrice == 0.0){
            HighPrice = StartPrice;
        }

        String temp = "现在最高价:" + HighPrice / 10000 + "万";
        return StringUtils.convertTextColor(temp,
                (HighPrice / 10000) + "万",
                mActivity.getResources().getColor(R.color.main_red));
    }

    public long getStartDate() {
        return DateUtils.dateToLong(StartDate);
    }

    public long getEndDate() {
        return DateUtils.dateToLong(EndDate);
    }

    /**
     * Splits the remaining milliseconds into days, hours and minutes with long division. For
     * example, 90,060,000 ms gives 1天1小时1分, and any leftover seconds are dropped.
     */
    public SpannableStringBuilder getSurplusDate(long webCorrectTime, Activity mActivity) {
        long ms = DateUtils.dateToLong(EndDate) - webCorrectTime;
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;

        String temp = "倒计时:" + day + "天" + hour + "小时" + minute + "分";
        String surplusDate = day + "天" + hour + "小时" + minute + "分";

        return StringUtils.convertTextColor(temp,
                surplusDate,
                mActivity.getResources().getColor(R.color.blue));
    }

    public double getHourNumber() {
        return HourNumber;
    }

    public String getProduceDate() {
        return StringUtils.dataFilter(ProduceDate);
    }

    public String getParkProvince() {
        return StringUtils.dataFilter(ParkProvince);
    }

    public String getParkAddress() {
        return StringUtils.dataFilter(ParkAddress);
    }
}
