/*
 * Single callback through which a presenter delivers searched goods and a separate total count.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;

import java.util.List;

public interface StoreSearchView extends BaseView {
    // 拿到搜索商品数据
    void getSearchGoodsSuc(List<GoodsSearchBean> list,int total);
}
