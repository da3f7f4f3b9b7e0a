package com.belsalin.lshm.modules.login.model;

import java.util.List;

/**
 * WeChat identity of a user: the accounts (dcnList) the bound mobile may log in with, plus the
 * mobile, unionId and oneId to log in with. It arrives from /api/user/wechat_bind_mobile and, as
 * JSON in the "RespWechat" extra, with the WECHAT_LOGIN broadcast.
 */
public class RespBindWeChat {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AccountModel> dcnList;
        private String mobile;
        private String unionId;
        private String oneId;

        public List<AccountModel> getDcnList() {
            return dcnList;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getOneId() {
            return oneId;
        }
    }
}
