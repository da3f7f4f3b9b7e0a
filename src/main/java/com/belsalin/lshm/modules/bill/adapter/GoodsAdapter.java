/*
 * Binds one category summary row, showing its position number, category name and total amount from
 * a CategoryGoodsModel.
 */
package com.belsalin.lshm.modules.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.bill.model.CategoryGoodsModel;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<CategoryGoodsModel, BaseViewHolder> {

    public GoodsAdapter(int layoutResId, List<CategoryGoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryGoodsModel item) {
        // The number shown comes from the model rather than from the row position, so whoever
        // fills the list must set it. The amount is printed unformatted after ¥.
        helper.setText(R.id.tv_index, item.getIndex() + "")
                .setText(R.id.tv_goods_name, item.getCategoryName())
                .setText(R.id.tv_money, "¥" + item.getTotalAmount());
    }

}
