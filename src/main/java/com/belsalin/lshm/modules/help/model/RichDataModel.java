package com.belsalin.lshm.modules.help.model;

/**
 * One attachment cell of a question (QuestionRichInfoAdapter): type 0 an image loaded from resUrl,
 * 1 a video, 2 a local drawable res.
 */
public class RichDataModel {

    private int type;
    private String resUrl;
    private int res;

    public int getType() {
        return type;
    }

    public String getResUrl() {
        return resUrl;
    }

    public int getRes() {
        return res;
    }
}
