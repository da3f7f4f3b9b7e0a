/*
 * Callbacks that give an implementing view a list of answer items, together with the reply status
 * the request used, or a failure message.
 */
package com.belsalin.lshm.modules.helpanswer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.helpanswer.model.AnswerItem;

import java.util.List;

public interface IHelpAnswerView extends BaseView {

    /**
     * 获取要解答的问题列表
     * @param replyStatus 请求时传的状态
     */
    void getQuestionItems(List<AnswerItem> answerList,int replyStatus);

    void getDataFail(String msg);
}
