/*
 * Plain holder that pairs a customer code with a user name. Both fields are set through setters
 * and read through getters, and they start as null.
 */
package com.belsalin.lshm.modules.login.model;

public class AccountModel{
    private String CustomerCode;
    private String UserName;

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
