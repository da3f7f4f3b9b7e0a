/*
 * Bean whose private field names match the JSON keys exactly, capital letters included, so a
 * parser that works by field name can fill them; the setters also let one be built by hand.
 */
package com.belsalin.lshm.modules.dataserver.model;

/**
 * 服务热线: the customer's service representative (ashx:GetCSRInfoByCustomerNo keys Name,
 * MobileNo, Service400tel).
 */
public class FuWuTEL {

    private String Name;
    private String MobileNo;
    private String Service400tel;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getService400tel() {
        return Service400tel;
    }

    public void setService400tel(String service400tel) {
        Service400tel = service400tel;
    }
}
