/*
 * Holds the bill totals across years, parsed the same way as the month response. It has yearly
 * rows in asNowYearAmount instead of monthly ones, and no year range. The payload is under "data";
 * missing keys leave lists null and numbers 0.
 */
package com.belsalin.lshm.modules.bill.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

import java.util.List;

/**
 * Response of /api/bill/{year}: {Result, Msg, data: DataBean}.
 */
public class RespBillYearData extends BaseHttpResponse<RespBillYearData.DataBean> {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * asNowYearAmount : [{"date":"2020年","totalAmount":1000.5}]
         * categoryAmount : [{"categoryId":1,"categoryName":"配件","totalAmount":100.5}]
         * count : 3
         * totalAmount : 1000.5
         */
        private List<AsNowYearAmountBean> asNowYearAmount;
        /**
         * Same CategoryGoodsModel rows as in the month response; index stays 0 until a screen sets
         * it.
         */
        private List<CategoryGoodsModel> categoryAmount;
        private int count;
        private double totalAmount;

        public List<AsNowYearAmountBean> getAsNowYearAmount() {
            return asNowYearAmount;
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
         * The amount of one year.
         */
        public static class AsNowYearAmountBean {
            /**
             * A year label such as "2020年", sent as text rather than a number.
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
