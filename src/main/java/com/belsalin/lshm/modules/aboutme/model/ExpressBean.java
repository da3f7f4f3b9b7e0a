/*
 * Logistics query response in Gson-mapped form. The Result, Msg and Data keys are mapped to
 * lower-case fields by SerializedName. Data holds the recipient and a list of waybills. Each
 * waybill carries an expressInfo block whose tracking entries sit under the JSON key data but are
 * read through getList.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查物流
 */

public class ExpressBean {

    @SerializedName("Result")
    public int result;
    @SerializedName("Msg")
    public Object msg;
    @SerializedName("Data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {

        public String acceptName;
        public String address;
        public String telphone;
        private List<WaybillsBean> waybills;

        public List<WaybillsBean> getWaybills() {
            return waybills;
        }

        public static class WaybillsBean {

            public String transport;
            public String waybillNo;
            public String telephone;

            public ExpressInfoBean getExpressInfo() {

                return expressInfo;
            }

            private ExpressInfoBean expressInfo;

            public static class ExpressInfoBean {

                public String expSpellName;
                public boolean flag;
                public String expTextName;
                public String msg;
                public String logo;
                public String tel;              //快递电话
                /**
                 * Holds the update time as a number, while updateStr holds it as text.
                 */
                public long update;             //更新时间
                public int status;
                public String statusName;       //状态
                public int fee_num;
                public int ret_code;
                public String updateStr;        //更新时间
                public int queryTimes;
                public String upgrade_info;
                /**
                 * The field name must stay data to match the JSON key; callers use getList
                 * instead.
                 */
                private List<ListBean> data;

                public List<ListBean> getList() {
                    return data;
                }

                public static class ListBean {

                    /**
                     * Each tracking entry pairs a time string with its description text.
                     */
                    public String time;
                    public String context;
                }
            }
        }
    }
}
