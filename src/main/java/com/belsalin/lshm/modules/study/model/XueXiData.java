/*
 * One course entry in the flat study list, built by XueXiPresenter from a category and one of that
 * category's items. Getters return display text: most add a label prefix and run the result
 * through StringUtils.dataFilter, while getCategory_idInt and getScore return the raw numbers.
 * getScoreRecord joins the filtered exam time and the score into one summary line.
 */
package com.belsalin.lshm.modules.study.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class XueXiData implements Serializable {

    /**
     * The same category title is copied into every course that came from that category.
     */
    private String classifytitle;// 课程分类标题
    private int category_id;// 课程ID
    private String title;// 课程名称
    private String img_url;// 课程图片
    private String add_time;// 课程时间
    private String lecturer;// 课程讲师
    private String yuyue;// 课程预约
    private String num;// 课程人数
    private String exam_time;// 考试时间
    private int score;// 成绩

    public XueXiData(String classifytitle, int category_id, String title, String img_url, String add_time, String lecturer, String yuyue, String num, String exam_time, int score) {
        this.classifytitle = classifytitle;
        this.category_id = category_id;
        this.title = title;
        this.img_url = img_url;
        this.add_time = add_time;
        this.lecturer = lecturer;
        this.yuyue = yuyue;
        this.num = num;
        this.exam_time = exam_time;
        this.score = score;
    }

    /**
     * Returns the id as filtered text; getCategory_idInt gives the plain number.
     */
    public String getCategory_id() {

        return StringUtils.dataFilter(category_id);
    }

    public int getCategory_idInt() {

        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getClassifytitle() {

        return StringUtils.dataFilter("分类：" + classifytitle);
    }

    public void setClassifytitle(String classifytitle) {
        this.classifytitle = classifytitle;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAdd_time() {
        return StringUtils.dataFilter("时间：" + add_time);
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getLecturer() {
        return StringUtils.dataFilter("讲师：" + lecturer);
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getYuyue() {
        return StringUtils.dataFilter(yuyue);
    }

    public void setYuyue(String yuyue) {
        this.yuyue = yuyue;
    }

    public String getNum() {
        return StringUtils.dataFilter(num + "人已学习");
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getExam_time() {
        return StringUtils.dataFilter(exam_time, "");
    }

    public int getScore() {
        return score;
    }

    /**
     * A blank exam time means no exam has been taken, and a fixed prompt is returned. Otherwise
     * the line holds the score and the part of the exam time before its first space, so score 85
     * with exam time "X Y" gives "考试记录：85分 | X".
     */
    public String getScoreRecord() {
        if (StringUtils.isBlank(getExam_time())) {
            return "本课程您还没有考试哦!";
        } else {
            // The exam time must contain a space at this point, because indexOf would return -1
            // and substring(0, -1) would throw.
            return "考试记录：" + getScore() + "分 | " + getExam_time().substring(0, getExam_time().indexOf(" "));
        }
    }
}
