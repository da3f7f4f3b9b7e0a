package com.belsalin.lshm.modules.login.model;

/**
 * Identity sent, as encoded JSON in "param", to /api/user/login (WeChat login) and
 * /api/user/wechat_bind_mobile; the field names are the JSON keys. Fields left unset are null and
 * omitted.
 */
public class BindWeChatParam {

    private String Mobile;
    private String UnionId;
    private String TpPassword;
    private String OneId;
    private String Code;

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public void setTpPassword(String tpPassword) {
        TpPassword = tpPassword;
    }

    public void setOneId(String oneId) {
        OneId = oneId;
    }

    public void setCode(String code) {
        Code = code;
    }
}
