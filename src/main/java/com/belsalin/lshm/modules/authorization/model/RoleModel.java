package com.belsalin.lshm.modules.authorization.model;

import java.io.Serializable;

/**
 * One role of /api/UserGrant/RoleList ("Data" array). Gson maps the capitalised server keys to
 * these field names as written, as in AuthorizationModel.
 */
public class RoleModel implements Serializable {

    private String RoleCode;
    private String RoleName;
    /**
     * The app sections this role opens, as one display string.
     */
    private String NavigationNames;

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

    public String getNavigationNames() {
        return NavigationNames;
    }

    public void setNavigationNames(String navigationNames) {
        NavigationNames = navigationNames;
    }
}
