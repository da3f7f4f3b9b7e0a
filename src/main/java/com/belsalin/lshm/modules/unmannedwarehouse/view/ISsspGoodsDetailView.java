/*
 * Callbacks a goods-detail presenter uses to deliver results to its screen: detail data, a
 * finished add-to-cart, stores for the filter box and the cart badge count.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.SsspGoodsDetailBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;

import java.util.List;

public interface ISsspGoodsDetailView extends BaseView {
    /**
     * 拿到详情数据
     */
    void getDetailSucc(SsspGoodsDetailBean.DataBean data);

    /**
     * 添加购物车
     */
    void addShoppingCartSuccess();

    /**
     * 拿到筛选框的店铺
     */
    void getStoreSuccess(List<StoreBean> list);

    /**
     * 拿到购物车小圆点
     */
    void getItemCount(int count);
}
