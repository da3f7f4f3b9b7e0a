/*
 * Two-level read-only holder: a category title with its course list, and one ItemsBean per course.
 * Everything is exposed through getters only; nothing is computed or defaulted.
 */
package com.belsalin.lshm.modules.study.model;

import java.util.List;

/**
 * 描述	      ${学习分类} one study category with its courses (ashx:GetStudyCategory list rows).
 */
public class XueXiClassifyData {

    /**
     * title : 分类标题
     * items : [{"category_id":1,"title":"课程","img_url":"","add_time":"","lecturer":"","yuyue":"","num":"","exam_time":"","score":0}]
     */

    private String title;
    /**
     * Nothing here initializes it, so getItems returns null until it is set; check before
     * iterating.
     */
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * The times and the attendee count are kept as strings exactly as received, with no parsing.
     * Besides category_id, score is the only numeric field.
     */
    public static class ItemsBean {
        private int category_id;// 课程ID
        private String title;// 课程名称
        private String img_url;// 课程图片
        private String add_time;// 课程时间
        private String lecturer;// 课程讲师
        private String yuyue;// 课程预约
        private String num;// 课程人数
        private String exam_time;// 考试时间
        private int score;// 成绩

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getYuyue() {
            return yuyue;
        }

        public String getNum() {
            return num;
        }

        public String getExam_time() {
            return exam_time;
        }

        public int getScore() {
            return score;
        }
    }
}
