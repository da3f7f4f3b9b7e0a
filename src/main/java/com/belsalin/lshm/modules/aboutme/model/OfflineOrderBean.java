/*
 * Gson model for an order-status response with capitalized JSON keys, mapped to Java fields
 * through @SerializedName. Each DataBean carries one order's number, status, delivery status and
 * comment status.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineOrderBean {

    @SerializedName("Msg")
    public Object msg;
    @SerializedName("Result")
    public int result;
    @SerializedName("Data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("OriOrderNo")
        public String oriOrderNo;
        @SerializedName("Status")
        public int status;
        @SerializedName("AllDeliveryStatusName")
        public String allDeliveryStatusName;
        @SerializedName("AllDeliveryStatus")
        public int allDeliveryStatus;
        @SerializedName("CommentStatus")
        public int commentStatus;
    }
}
