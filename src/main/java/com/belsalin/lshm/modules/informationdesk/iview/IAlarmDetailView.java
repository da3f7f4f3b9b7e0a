/*
 * Declares a view that, beyond BaseView, accepts one AlarmDetailBean.DataBean through
 * getAlarmDetailSuc.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.AlarmDetailBean;

public interface IAlarmDetailView extends BaseView {

    void getAlarmDetailSuc(AlarmDetailBean.DataBean bean);
}
