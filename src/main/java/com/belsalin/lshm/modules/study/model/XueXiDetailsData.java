/*
 * Holds one lesson video of a chapter and formats its fields as labels. Each text getter builds
 * its label before calling StringUtils.dataFilter, while getId and getImg_url return the raw
 * values.
 */
package com.belsalin.lshm.modules.study.model;

import com.belsalin.lshm.utils.other.StringUtils;

public class XueXiDetailsData {

    private int id;
    private String title;// 标题
    private String duration;// 时长
    private String video_src;// 播放链接
    private String add_time;// 时间
    private int click;// 播放
    private String img_url;// 图片地址

    public int getId() {
        return id;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getDuration() {
        // A duration of "30" becomes "时长:30分钟" before filtering.
        return StringUtils.dataFilter("时长:"+duration+"分钟");
    }

    public String getVideo_src() {
        return StringUtils.dataFilter(video_src);
    }

    public String getAdd_time() {
        return StringUtils.dataFilter("时间:"+add_time);
    }

    public String getClick() {
        // The numeric play count is appended to a label, so click 120 gives "播放:120".
        return StringUtils.dataFilter("播放:"+click);
    }

    public String getImg_url() {
        return img_url;
    }
}
