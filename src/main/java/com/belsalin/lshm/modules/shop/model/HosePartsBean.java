/*
 * Response for hose parts, where each entry has a part name, a URL and a list of goods ids and
 * numbers. HosePartsPresenter hands the entries to its view when Result is 1.
 */
package com.belsalin.lshm.modules.shop.model;

import java.util.List;

public class HosePartsBean {
    public int Result;

    private List<DataBean> Data;

    public Object Msg;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        public String PartName;
        public String PartUrl;

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        private List<GoodsListBean> GoodsList;

        public static class GoodsListBean {
            public int GoodsId;
            public  String GoodsNo;
        }
    }
}
