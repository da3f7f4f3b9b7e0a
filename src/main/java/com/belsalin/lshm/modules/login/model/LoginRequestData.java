/*
 * Mutable bean that holds login inputs: a VipCode, a mobile number, a Code with an int CodeType, a
 * TpPassword, a UserId, and user name, region, customer code and service-agent fields. All of them
 * are filled through setters.
 */
package com.belsalin.lshm.modules.login.model;

public class LoginRequestData {
    private String VipCode;
    private String Mobile;
    /**
     * This field is a primitive int, so it reads as 0 when never set. The String fields read as
     * null instead.
     */
    private int CodeType;
    private String Code;
    private String TpPassword;
    private String UserId;
    private String UserName;
    private String HomeRegion;
    private String CustomerCode;
    private String ServiceAgent;

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String vipCode) {
        VipCode = vipCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTpPassword() {
        return TpPassword;
    }

    public void setTpPassword(String tpPassword) {
        TpPassword = tpPassword;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * UserName, HomeRegion, CustomerCode and ServiceAgent have setters but no getters in this
     * class. Their values can only be read by code that reaches the private fields directly.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setHomeRegion(String homeRegion) {
        HomeRegion = homeRegion;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setServiceAgent(String serviceAgent) {
        ServiceAgent = serviceAgent;
    }
}
