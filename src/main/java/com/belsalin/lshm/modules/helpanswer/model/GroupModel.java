package com.belsalin.lshm.modules.helpanswer.model;

/**
 * A reply group a question can be handed on to (/api/ConsultHelp/QueryReplyGroups, Data array);
 * Value is the group id sent as toGroupId.
 */
public class GroupModel {

    private String Value;
    private String Name;

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }
}
