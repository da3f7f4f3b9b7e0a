package com.belsalin.lshm.modules.constructionmachinery.model;

/**
 * Reply of SaveReserveOrder: Result/Msg and, on success, the new order in "list".
 */
public class DepositOrderCommitData {

    public int Result;
    public String Msg;
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public int order_id;
        public String order_no;
    }
}
