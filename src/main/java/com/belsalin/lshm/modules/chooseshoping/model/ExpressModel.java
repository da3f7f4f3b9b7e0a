/*
 * Holds a response with a numeric result code, a message and one nested data block. The block
 * carries an express flag, an order fee, a discount fee, a total weight, an extra string and a
 * field named Con. Both classes are plain holders with getters and setters and no checks. DataBean
 * also derives the fee left to pay.
 */
package com.belsalin.lshm.modules.chooseshoping.model;

public class ExpressModel {

    private int Result;
    private String Msg;
    private DataBean data;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int ExpressFlag;
        private double OrderFee;
        private double DiscountFee;
        private double Con;
        private double TotalWeight;
        private String Extra;

        /**
         * Derived on each call rather than stored. An order fee of 12.0 with a discount of 5.0
         * gives 7.0. A discount above the fee gives a negative result. Double subtraction can
         * leave rounding noise, as 0.3 minus 0.1 yields 0.19999999999999998.
         */
        public double getNeedFee() {
            return OrderFee - DiscountFee;
        }

        public int getExpressFlag() {
            return ExpressFlag;
        }

        public void setExpressFlag(int ExpressFlag) {
            this.ExpressFlag = ExpressFlag;
        }

        public double getOrderFee() {
            return OrderFee;
        }

        public void setOrderFee(double OrderFee) {
            this.OrderFee = OrderFee;
        }

        public double getDiscountFee() {
            return DiscountFee;
        }

        public void setDiscountFee(double DiscountFee) {
            this.DiscountFee = DiscountFee;
        }

        public double getCon() {
            return Con;
        }

        public void setCon(double Con) {
            this.Con = Con;
        }

        public double getTotalWeight() {
            return TotalWeight;
        }

        public void setTotalWeight(double TotalWeight) {
            this.TotalWeight = TotalWeight;
        }

        public String getExtra() {
            return Extra;
        }

        public void setExtra(String Extra) {
            this.Extra = Extra;
        }
    }
}
