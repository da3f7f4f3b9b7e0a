/*
 * Carries a reply that AnswerEditPresenter submits. Content and ConsultHelpId go out as form
 * fields, each Imgs string becomes an image file part after compression, and non-blank Audios and
 * Videos are treated as file paths.
 */
package com.belsalin.lshm.modules.helpanswer.model;

import java.util.ArrayList;

/**
 * 提交答案请求页面参数
 */
public class ReqReply {
    private String ConsultHelpId;
    private String Content;
    /**
     * Defaults to an empty list, which the presenter reads as "no images" and uploads at once.
     * Setting it to null would make that size check throw.
     */
    private ArrayList<String> Imgs=new ArrayList<>();
    private String Audios;
    private String Videos;
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getConsultHelpId() {
        return ConsultHelpId;
    }

    public void setConsultHelpId(String consultHelpId) {
        ConsultHelpId = consultHelpId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public ArrayList<String> getImgs() {
        return Imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        Imgs = imgs;
    }

    public String getAudios() {
        return Audios;
    }

    public void setAudios(String audios) {
        Audios = audios;
    }

    public String getVideos() {
        return Videos;
    }

    public void setVideos(String videos) {
        Videos = videos;
    }
}
