/*
 * Binds each goods entry of a hose part to a cell holding only its goods number; HosePartsAdapter
 * creates one per part row and receives its item clicks.
 */
package com.belsalin.lshm.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shop.model.HosePartsBean;

import java.util.List;

public class PrefixGoodsAdapter extends BaseQuickAdapter<HosePartsBean.DataBean.GoodsListBean, BaseViewHolder> {

    public PrefixGoodsAdapter(int layoutResId, List<HosePartsBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HosePartsBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_goods_num, item.GoodsNo);
    }
}
