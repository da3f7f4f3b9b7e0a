/*
 * Callback a screen implements to receive the loaded maintenance video groups, delivered as one
 * list.
 */
package com.belsalin.lshm.modules.superdoer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoGroupBean;

import java.util.List;

public interface IMaintenanceVideoView extends BaseView {
    void getVideoGroupSuccess(List<MaintenanceVideoGroupBean> mMaintenanceVideoGroupBeans);
}
