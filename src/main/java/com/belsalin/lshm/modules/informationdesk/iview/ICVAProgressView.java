/*
 * Declares a view that, beyond BaseView, receives a list of ContractData through getHttpContent.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.model.ContractData;

import java.util.List;

public interface ICVAProgressView extends BaseView {

    void getHttpContent(List<ContractData> list);

}
