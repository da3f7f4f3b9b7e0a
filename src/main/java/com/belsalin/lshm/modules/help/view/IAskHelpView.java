/*
 * Callbacks for a paged question list: each loaded page arrives with its operation type, and a
 * failure arrives only as a message.
 */
package com.belsalin.lshm.modules.help.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.help.model.QuestionItem;

import java.util.List;

public interface IAskHelpView extends BaseView {
    /**
     * 获取问题列表
     * @param type 操作类型 1，首次加载   2，刷新   3，加载更多
     */
    void getQuestionItems(List<QuestionItem> items ,int type);

    void getDataFail(String msg);

}
