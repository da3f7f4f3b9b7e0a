package com.belsalin.lshm.modules.help.model;

import java.io.Serializable;

/**
 * 帮助列表 one consultation of the user (ashx:GetConsultList / GetConsultDetailById rows); passed to
 * HelpDetailsActivity as a Serializable extra. is_reply: 0 in progress, 1 answered.
 */
public class HelpListData implements Serializable {

    private int id;
    private String title;
    private String consultType;
    private String content;
    private int is_reply;
    private String reply_content;
    private String add_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getContent() {
        return content;
    }

    public int getIs_reply() {
        return is_reply;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getAdd_time() {
        return add_time;
    }
}
