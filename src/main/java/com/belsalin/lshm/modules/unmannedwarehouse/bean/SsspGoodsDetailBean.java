/*
 * Read-only holder for one store goods reply. Result and Msg are public fields that also have
 * getters, while data and its nested DataBean and StoreBean are private and reached only through
 * getters. DataBean holds the item's prices, stock, limit and instalment period, and StoreBean the
 * store record.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.bean;

/**
 * Response of /api/sssp/{storeNo}/goods/{goodsNo}: {Result, Msg, data: DataBean}, one goods item
 * of a self-service store with its stock there.
 */
public class SsspGoodsDetailBean {

    public int Result;
    public String Msg;
    /**
     * Nothing initializes it, so getData returns null until it is set; callers chaining
     * getData().getX() must check first.
     */
    private DataBean data;

    public int getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * limit: purchase limit, 0 for none (stock is the cap then); antpay_period: 0 when no
         * instalment is offered.
         */
        private int id;
        private String name;
        private String img_url;
        private double price;
        private double sell_price;
        private int stock;
        private int limit;
        private int antpay_period;
        /**
         * This store_no and getStore().getStore_no() are separate fields; this class does not keep
         * them equal.
         */
        private String store_no;
        private String content;
        /**
         * Stays null unless set, like data above, so check it before reading the store name or
         * location.
         */
        private StoreBean store;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public double getPrice() {
            return price;
        }

        public double getSell_price() {
            return sell_price;
        }

        public int getStock() {
            return stock;
        }

        public int getLimit() {
            return limit;
        }

        public int getAntpay_period() {
            return antpay_period;
        }

        public String getStore_no() {
            return store_no;
        }

        public String getContent() {
            return content;
        }

        public StoreBean getStore() {
            return store;
        }

        /**
         * The store the goods item is offered in.
         */
        public static class StoreBean {
            private String store_no;
            private String name;
            private String location;

            public String getStore_no() {
                return store_no;
            }

            public String getName() {
                return name;
            }

            public String getLocation() {
                return location;
            }
        }
    }
}
