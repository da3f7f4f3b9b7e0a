/*
 * Callback a screen implements to receive a list of maintenance videos along with the type they
 * belong to.
 */
package com.belsalin.lshm.modules.superdoer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoBean;

import java.util.List;

public interface IVideoFragmentView extends BaseView {
    void getVideoSuccess(List<MaintenanceVideoBean> mMaintenanceVideoBeans, int type);
}
