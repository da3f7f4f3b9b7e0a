package com.belsalin.lshm.modules.chooseshoping.model;

/**
 * Reply of /api/invoice/title/JudgeEInvoice: data.allow tells whether an electronic invoice may be
 * chosen, data.msg why not.
 */
public class JudgeResultModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean allow;
        private String msg;

        public boolean isAllow() {
            return allow;
        }

        public String getMsg() {
            return msg;
        }
    }
}
