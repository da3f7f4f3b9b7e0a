/*
 * Callbacks that BillPresenter uses to hand a fetched monthly or yearly bill to the screen.
 */
package com.belsalin.lshm.modules.bill.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.bill.model.RespBillMonthData;
import com.belsalin.lshm.modules.bill.model.RespBillYearData;

public interface IBillView extends BaseView {

    void getRespBillMonthData(RespBillMonthData model);

    void getRespBillYearData(RespBillYearData model);
}
