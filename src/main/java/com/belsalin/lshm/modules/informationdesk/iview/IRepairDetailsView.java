/*
 * Declares a view that, beyond BaseView, receives a list of RepairNodeData through getHttpContent.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.RepairNodeData;

import java.util.List;

public interface IRepairDetailsView extends BaseView {

    void getHttpContent(List<RepairNodeData> list);

}
