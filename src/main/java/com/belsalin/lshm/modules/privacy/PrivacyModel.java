package com.belsalin.lshm.modules.privacy;

/**
 * One row of the privacy settings: a permission shown by alias, the title of its usage rule and
 * whether it is granted. id picks the row's check and rule page.
 */
public class PrivacyModel {

    private int id;
    private String alias;
    private String rule;
    private String permissionKey;
    private boolean isGet;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }
}
