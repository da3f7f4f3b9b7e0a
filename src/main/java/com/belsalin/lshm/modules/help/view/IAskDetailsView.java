/*
 * Callbacks that deliver one question's details and the message and code returned when the
 * question is closed.
 */
package com.belsalin.lshm.modules.help.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;

public interface IAskDetailsView extends BaseView {
    void getQuestionDetails(QuestionDetailsModel model);
    void resultCloseQuestion(String msg,int code);
}
