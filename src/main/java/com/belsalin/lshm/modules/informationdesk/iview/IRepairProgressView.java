/*
 * Declares a view receiving a RepairData list through getHttpContent; this signature erases to the
 * same one as in ICVAProgressView and IRepairDetailsView, so no single class can implement two of
 * these interfaces.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.RepairData;

import java.util.List;

public interface IRepairProgressView extends BaseView {

    void getHttpContent(List<RepairData> list);

}
