/*
 * Holds one month's bill as parsed from JSON. The payload sits under the key "data" and is read
 * through getData. DataBean field names must equal the JSON keys. A missing key leaves a list or
 * array null and a number 0, so callers should check lists before use.
 */
package com.belsalin.lshm.modules.bill.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

import java.util.List;

/**
 * Response of /api/bill/{year}/{month}: {Result, Msg, data: DataBean}.
 */
public class RespBillMonthData extends BaseHttpResponse<RespBillMonthData.DataBean> {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * yearRange : [2019,2020]
         * asNowMonthAmount : [{"date":"1月","totalAmount":100.5}]
         * categoryAmount : [{"categoryId":1,"categoryName":"配件","totalAmount":100.5}]
         * count : 3
         * totalAmount : 100.5
         */
        private int[] yearRange;
        private List<AsNowMonthAmountBean> asNowMonthAmount;
        /**
         * Rows reuse CategoryGoodsModel. Its transient index is not filled by parsing and stays 0
         * until a screen sets it.
         */
        private List<CategoryGoodsModel> categoryAmount;
        private int count;
        private double totalAmount;

        public int[] getYearRange() {
            return yearRange;
        }

        public List<AsNowMonthAmountBean> getAsNowMonthAmount() {
            return asNowMonthAmount;
        }

        public List<CategoryGoodsModel> getCategoryAmount() {
            return categoryAmount;
        }

        public int getCount() {
            return count;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        /**
         * The amount of one month of the year up to now.
         */
        public static class AsNowMonthAmountBean {
            /**
             * The month as a text label such as "1月", not a number.
             */
            private String date;
            private double totalAmount;

            public String getDate() {
                return date;
            }

            public double getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
