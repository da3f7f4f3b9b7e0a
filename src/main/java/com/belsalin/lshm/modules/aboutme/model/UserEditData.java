package com.belsalin.lshm.modules.aboutme.model;

/**
 * Profile fields sent by UpdateUserInfo: serialised to JSON and encoded into "Param", so the field
 * names are the JSON keys.
 */
public class UserEditData {

    private String UserName;
    private String Telphone;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTelphone() {
        return Telphone;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }
}
