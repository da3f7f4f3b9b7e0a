/*
 * Callback contracts a screen implements to receive commodity results. The outer view gets a goods
 * list along with the position it belongs to. The nested detail view gets detail data, commit
 * results, cart counts and added goods ids, or failure signals.
 */
package com.belsalin.lshm.modules.superdoer.view;

import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityBean;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityDetailBean;

import java.util.List;

public interface ICVACommodityView extends BaseView {
    void getCVACommoditySuccess(List<CVACommodityBean> goodsList, int position);

    interface ICVACommodityDetailView extends BaseView{
        void getCvaCommodityDetailFail();

        void commitError(String msg);

        void  commit(HttpResult httpResult);

        void getShoppingCartCountSuc(int shoppingcartCount,  boolean isGo);

        void addShoppingCartSuccess(int goods_pid);

        void getCvaCommodityDetailError();    void getCvaCommodityDetailSuccess(CVACommodityDetailBean.DataBean data);


    }
}
