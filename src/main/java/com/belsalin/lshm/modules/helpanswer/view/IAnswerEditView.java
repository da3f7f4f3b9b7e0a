/*
 * Declares the callbacks an implementing view receives: question details, the group and expert
 * lists, and the outcome of a transfer (room id and target id) or of an answer (type and message).
 */
package com.belsalin.lshm.modules.helpanswer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;
import com.belsalin.lshm.modules.helpanswer.model.ExpertModel;
import com.belsalin.lshm.modules.helpanswer.model.GroupModel;

import java.util.List;

public interface IAnswerEditView extends BaseView {


    /**
     * 获取问题详情
     */
    void getQuestionDetails(QuestionDetailsModel questionDetailsModel);


    /**
     * 获取群组列表
     */
    void getGroupList(List<GroupModel> groupList);


    /**
     * 获取匹配专家列表
     */
    void getExpertsList(List<ExpertModel> expertList);


    /**
     * 提交转交结果
     */
    void submitDeliverResult(int roomId, String toId);


    /**
     * 解答结果
     */
    void submitAnswer(int type,String msg);


}
