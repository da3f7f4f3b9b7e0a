/*
 * Callbacks a presenter uses to give the add-question screen its question types, the code and
 * message of a submission, and the user's device list.
 */
package com.belsalin.lshm.modules.help.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.help.model.QuestionType;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;

import java.util.List;

public interface IAddQuestionView extends BaseView {
    void getQuestionTypes(List<QuestionType> types);
    void submitQuestionResult(int code, String msg);

    void getMyDevice(List<MeDeviceData> items);
}
