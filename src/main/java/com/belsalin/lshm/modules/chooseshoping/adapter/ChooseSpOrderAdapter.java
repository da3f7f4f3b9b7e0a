/*
 * Shows a chosen price-offer item as a fixed summary row. Title, offer price, struck-through
 * original price and image are bound the same way as in the picker, and the quantity is shown as
 * text rather than a stepper.
 */
package com.belsalin.lshm.modules.chooseshoping.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class ChooseSpOrderAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public ChooseSpOrderAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsModel item) {
        // Here numberSelect is a text view showing the count with an x prefix, so a count of 2
        // reads x2.
        helper.setText(R.id.name, item.getTitle())
                .setText(R.id.tv_choose_shopping_price, "换购价¥" + item.getSell_price())
                .setText(R.id.tv_o_price, item.getPrice() + "")
                .setText(R.id.numberSelect, "x" + item.getCount());

        // With an empty or null image path no load is started, so a recycled view keeps whatever
        // image it had before.
        if (!TextUtils.isEmpty(item.getImg_url())) {
            String iconUrl = "https://shop-images.example" + item.getImg_url();
            GlideUtils.show((ImageView) helper.getView(R.id.iv_goods_icon), iconUrl);
        }

        // 设置原价的删除线
        TextView tvOPrice = (TextView) helper.getView(R.id.tv_o_price);
        tvOPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        Button delete = helper.getView(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
    }
}
