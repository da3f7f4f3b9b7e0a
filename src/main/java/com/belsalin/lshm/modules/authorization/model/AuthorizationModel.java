/*
 * Holds one grant record as parsed from the server: grantee id, name and mobile, role code and
 * name, equipment, start and end dates, and grantor id, mobile, name and customer code.
 * MyAuthorizationPresenter fills arrays of it with Gson, which by default matches JSON keys to
 * field names exactly. The capitalized field names are therefore the key spellings the parser
 * relies on, and renaming a field leaves it unset after parsing. Only plain getters and setters
 * are exposed, with no checks on any value.
 */
package com.belsalin.lshm.modules.authorization.model;

import java.io.Serializable;

public class AuthorizationModel implements Serializable {

    private String Id;
    /**
     * Unlike GrantorUserId this id is an int, so a record whose JSON lacks the key keeps 0 rather
     * than null.
     */
    private int GranteeUserId;
    private String GranteeUserName;
    private String GranteeMobile;
    private String RoleCode;
    private String RoleName;
    /**
     * Kept as one string that this class never splits or interprets; AuthorizationPresenter.doEdit
     * likewise sends the equipment values as a single parameter of the same name.
     */
    private String Eqmfsns;
    /**
     * Both dates stay as the strings received. Nothing here parses them or checks their range, so
     * a StartDate later than EndDate is not caught in this class.
     */
    private String StartDate;
    private String EndDate;
    private String GrantorUserId;
    private String GrantorMobile;
    private String GrantorUserName;
    private String GrantorCustomerCode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getGranteeUserId() {
        return GranteeUserId;
    }

    public void setGranteeUserId(int granteeUserId) {
        GranteeUserId = granteeUserId;
    }

    public String getGranteeUserName() {
        return GranteeUserName;
    }

    public void setGranteeUserName(String granteeUserName) {
        GranteeUserName = granteeUserName;
    }

    public String getGranteeMobile() {
        return GranteeMobile;
    }

    public void setGranteeMobile(String granteeMobile) {
        GranteeMobile = granteeMobile;
    }

    public String getRoleCode() {
        return RoleCode;
    }

    public void setRoleCode(String roleCode) {
        RoleCode = roleCode;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getEqmfsns() {
        return Eqmfsns;
    }

    public void setEqmfsns(String eqmfsns) {
        Eqmfsns = eqmfsns;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getGrantorUserId() {
        return GrantorUserId;
    }

    public void setGrantorUserId(String grantorUserId) {
        GrantorUserId = grantorUserId;
    }

    public String getGrantorMobile() {
        return GrantorMobile;
    }

    public void setGrantorMobile(String grantorMobile) {
        GrantorMobile = grantorMobile;
    }

    public String getGrantorUserName() {
        return GrantorUserName;
    }

    public void setGrantorUserName(String grantorUserName) {
        GrantorUserName = grantorUserName;
    }

    public String getGrantorCustomerCode() {
        return GrantorCustomerCode;
    }

    public void setGrantorCustomerCode(String grantorCustomerCode) {
        GrantorCustomerCode = grantorCustomerCode;
    }
}
