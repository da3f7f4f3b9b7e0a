/*
 * Holds the fields of an answer submission: the question id, text content, image strings, one
 * audio value, one video value and user info. Each field has a plain getter and setter with no
 * checks.
 */
package com.belsalin.lshm.modules.helpanswer.model;

import java.util.ArrayList;

/**
 * 提交答案请求页面参数
 */
public class ReqAnswerQuestion {
    private String ConsultHelpId;
    private String Content;
    /**
     * Starts as an empty list, so getImgs does not return null unless setImgs replaces the list.
     * The getter hands out this same list, so adding to it changes the request.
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
