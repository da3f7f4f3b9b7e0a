/*
 * Callback delivering the parsed express data for the logistics screen.
 */
package com.belsalin.lshm.modules.aboutme.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.aboutme.model.ExpressBean;

/**
 * 物流信息
 */

public interface LogisticsView extends BaseView {

    void getLogisticsInfoSuccess(ExpressBean.DataBean logisticsBean);

}
