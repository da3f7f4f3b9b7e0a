/*
 * View contract whose one callback hands a RemittanceInfo to the screen, on top of BaseView.
 */
package com.belsalin.lshm.modules.shoppingcart.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.shoppingcart.model.RemittanceInfo;

public interface IOfflinePublicPayView extends BaseView {

    void getRemittanceCode(RemittanceInfo remittanceInfo);

}
