/*
 * Serializable agreement record with id, content, image link and title. Every getter except getId
 * passes its field through StringUtils.dataFilter, and getIdString returns the id in that filtered
 * string form.
 */
package com.belsalin.lshm.modules.machinery.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

/**
 * 协议
 */
public class AgeementData implements Serializable {
    private int id;//id
    private String content;//内容
    private String img_url;//图标链接
    private String title;//前台显示的标题

    public int getId() {
        return id;
    }

    public String getIdString() {
        return StringUtils.dataFilter(id);
    }

    public String getContent() {
        return StringUtils.dataFilter(content);
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }
}
