/*
 * Callbacks a presenter uses to hand the category screen its results: primary category tabs, the
 * store list and category goods, with failures passed on as a message string.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryGoodsBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;

import java.util.List;

public interface CategoryView extends BaseView {

    void getPrimarySuccess(List<CategoryBean> list);
    void getPrimaryFail(String msg);
    void getStoreSuccess(List<StoreBean> list);
    void getGoodsSuccess(List<CategoryGoodsBean> list);
    void getGoodsFail(String msg);

}
