package com.belsalin.lshm.modules.help.model;

/**
 * One question in the consult-help lists (/api/ConsultHelp/QueryListForCustomer and
 * QueryHistoryListForReplyer, Data array). Keys are capitalised like the other ConsultHelp models.
 * Status 1 waits for a reply, 2 to 4 are replied/closed states; StatusDesc is its text.
 */
public class QuestionItem {

    private String Id;
    private String TypeName;
    private String AddTime;
    private int Status;
    private String StatusDesc;

    public String getId() {
        return Id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }
}
