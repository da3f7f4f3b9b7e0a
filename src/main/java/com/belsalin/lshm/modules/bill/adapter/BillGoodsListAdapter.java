/*
 * Binds one purchased item per row of the category goods list, showing its running number, title,
 * unit price, quantity, line total and image.
 */
package com.belsalin.lshm.modules.bill.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.bill.model.GoodsModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class BillGoodsListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {


    public BillGoodsListAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        // The line total is unit price times quantity with two decimals, so 12.5 × 3 gives ￥37.50.
        // The unit price itself keeps default double formatting.
        helper.setText(R.id.tv_index, item.getIndex() + "")
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_money, "金额  ¥" + item.getSellPrice())
                .setText(R.id.tv_num, "x" + item.getQuantity())
                .setText(R.id.tv_sum_money, "￥" + new DecimalFormat("#0.00").format(
                        item.getSellPrice() * item.getQuantity()));
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The image address is a fixed host prefix followed by the item's relative image path,
        // loaded through GlideUtils.
        GlideUtils.show(iv_img, "https://mall.example" + item.getImgUrl());
    }
}
