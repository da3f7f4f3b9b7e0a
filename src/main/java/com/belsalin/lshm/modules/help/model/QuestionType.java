package com.belsalin.lshm.modules.help.model;

/**
 * One question type offered when asking (/api/ConsultHelp/QueryTypes, Data array): the text shown
 * and the code sent as ReqAddQuestion.type (e.g. "Tech").
 */
public class QuestionType {

    private String Name;
    private String Type;

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }
}
