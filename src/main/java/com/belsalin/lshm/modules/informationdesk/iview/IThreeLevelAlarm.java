/*
 * Declares a view that receives an AlarmBean list together with an int level through
 * getListSuccess.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.AlarmBean;

import java.util.List;

public interface IThreeLevelAlarm extends BaseView {

    void getListSuccess(List<AlarmBean> list, int level);

}
