package com.belsalin.lshm.modules.home.model;

/**
 * One entry of the home menu (GetHomePage "list"). title routes the tap in
 * HomePresenter.startActivityUi, name identifies the fixed buttons, permission 0 means the user
 * may not open it. msgNum is the red-point count filled in locally.
 */
public class HomeData {

    private String title;
    private String name;
    private String icon_url;
    private int permission;
    private Metadata metadata;
    private int msgNum;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getPermission() {
        return permission;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
