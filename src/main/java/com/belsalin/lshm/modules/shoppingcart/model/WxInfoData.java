package com.belsalin.lshm.modules.shoppingcart.model;

/**
 * WeChat pay order data returned by WeChatPayByApp and /api/pay/{orderNo}/6; the fields go into the
 * SDK's PayReq unchanged.
 */
public class WxInfoData {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
