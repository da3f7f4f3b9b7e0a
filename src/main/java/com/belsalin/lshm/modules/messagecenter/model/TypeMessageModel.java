/*
 * Holds one message-center entry as plain fields. Every field has a getter, but only the read flag
 * has a setter, so isRead is the one value that callers can change after the object is filled.
 */
package com.belsalin.lshm.modules.messagecenter.model;

/**
 * One message of a type (/api/MessageCenter/List "Data.data"). type is the sub-type (e.g.
 * order_shangcheng, to_replyer), businessParams a JSON text with the ids a tap needs.
 */
public class TypeMessageModel {

    private String id;
    private String type;
    private String title;
    private String content;
    private String time;
    /**
     * The flag that setRead flips. This is the only field here with a setter.
     */
    private boolean isRead;
    private String businessParams;
    private boolean eCommerce_share_link_action;
    private String eCommerce_share_link;
    private String androidRedirectUrl;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getBusinessParams() {
        return businessParams;
    }

    /**
     * The getter keeps the field's lower-case "e" right after the "is" prefix, so the accessor
     * name matches the field name exactly.
     */
    public boolean iseCommerce_share_link_action() {
        return eCommerce_share_link_action;
    }

    public String geteCommerce_share_link() {
        return eCommerce_share_link;
    }

    public String getAndroidRedirectUrl() {
        return androidRedirectUrl;
    }
}
