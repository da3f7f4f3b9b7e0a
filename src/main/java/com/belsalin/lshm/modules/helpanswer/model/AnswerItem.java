package com.belsalin.lshm.modules.helpanswer.model;

/**
 * One question waiting for the expert's reply (/api/ConsultHelp/QueryListForReplyer, Data array).
 * Keys are capitalised like the other ConsultHelp models.
 */
public class AnswerItem {

    private String Id;
    private String TypeName;
    private String AssignTime;

    public String getId() {
        return Id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getAssignTime() {
        return AssignTime;
    }
}
