/*
 * Callbacks that CategoryPresenter uses to deliver a category's goods, for single months and whole
 * years alike.
 */
package com.belsalin.lshm.modules.bill.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.bill.model.RespGoodsModelData;

public interface ICategoryView extends BaseView {

    void getCategoryYearData();

    void getCategoryMonthData(RespGoodsModelData model);
}
