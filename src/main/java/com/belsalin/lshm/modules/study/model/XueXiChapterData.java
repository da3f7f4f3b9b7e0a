/*
 * Describes one chapter group and turns its raw fields into labels ready to show. Each text getter
 * builds its label first and then passes it through StringUtils.dataFilter, while getId and
 * getImg_url return the raw values.
 */
package com.belsalin.lshm.modules.study.model;

import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class XueXiChapterData implements Serializable {

    private int id;
    private String title;
    private String img_url;
    private String lecturer;
    private int chapterNum;// 章节数量
    private int totalTime;// 总时间
    private String add_time;// 加入时间

    public int getId() {
        return id;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getChapterNum() {
        // The count goes into a fixed phrase, so chapterNum 12 yields "共12节课" before filtering.
        return StringUtils.dataFilter("共"+chapterNum+"节课");
    }

    public String getAdd_time() {
        return StringUtils.dataFilter(DateUtils.getTime(add_time)+" 更新");
    }

    public String getTotalTime() {
        // For totalTime 45 this builds "时长：45分钟" before filtering.
        return StringUtils.dataFilter("时长："+totalTime+"分钟");
    }

    public String getLecturer() {
        return StringUtils.dataFilter("讲师："+lecturer);
    }

    public String getImg_url() {
        return img_url;
    }
}
