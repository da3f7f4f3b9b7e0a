/*
 * A promotion row that implements Serializable so a whole row can travel as an intent extra. All
 * fields are Strings or booleans. Only id, title and is_read have setters, and every other field
 * is read through getters alone.
 */
package com.belsalin.lshm.modules.other.model;

import java.io.Serializable;

/**
 * 描述	      ${优惠促销文章} one promotion article (/api/promotion/GetPromotionArticle list rows); passed to
 * YouHuiDetailsActivity as a Serializable extra.
 */

public class YouHuiListData implements Serializable {

    private String id;
    private String title;
    private String zhaiyao;
    private String img_url;
    private String content;
    private String province;
    /**
     * The one state flag with a setter, so it can be changed on a row after it is filled.
     */
    private boolean is_read;
    private boolean is_clicked;
    private boolean eCommerce_share_link_action;
    private String eCommerce_share_link;
    /**
     * clicked_btn_* and reply_btn_* each pair a label with a background text. reply_btn_status is
     * a separate flag.
     */
    private String clicked_btn_text;
    private String clicked_btn_bg;
    private boolean reply_btn_status;
    private String reply_btn_text;
    private String reply_btn_bg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhaiyao() {
        return zhaiyao;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public boolean isIs_clicked() {
        return is_clicked;
    }

    public boolean iseCommerce_share_link_action() {
        return eCommerce_share_link_action;
    }

    public String geteCommerce_share_link() {
        return eCommerce_share_link;
    }

    public String getClicked_btn_text() {
        return clicked_btn_text;
    }

    public String getClicked_btn_bg() {
        return clicked_btn_bg;
    }

    public boolean isReply_btn_status() {
        return reply_btn_status;
    }

    public String getReply_btn_text() {
        return reply_btn_text;
    }

    public String getReply_btn_bg() {
        return reply_btn_bg;
    }
}
