package com.belsalin.lshm.modules.helpanswer.model;

/**
 * An expert a question can be handed on to (/api/ConsultHelp/QueryReplyerListForTransfer, Data
 * array); Mobile and Name are sent as replyAccount and replyerName.
 */
public class ExpertModel {

    private String Name;
    private String Mobile;
    private String AreaName;

    public String getName() {
        return Name;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getAreaName() {
        return AreaName;
    }
}
