/*
 * Declares a view that, beyond BaseView, receives a list of CVAItemData through getHistorySuccess.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;

import java.util.List;

public interface IMaintenanceProcess extends BaseView {

    void getHistorySuccess(List<CVAItemData> list);

}
