/*
 * Binds each price-offer row: title, offer price, struck-through original price and image, then
 * either a buy icon or a quantity stepper. Every count change runs the same steps. It writes the
 * count into the static FillOrderActivity.chooseData, broadcasts ACTION_CALCULATE_NOTIFY and calls
 * updateInfo on the hosting ChooseShoppingActivity. The total across chooseData is capped by
 * FillOrderActivity.CURRENT_LIMIT through is2Top, which is checked before a count goes up. The
 * host context must be a ChooseShoppingActivity, or the casts in the click handlers throw
 * ClassCastException.
 */
package com.belsalin.lshm.modules.chooseshoping.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.chooseshoping.activity.ChooseShoppingActivity;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.AdderSubtracter;

import java.util.List;

public class ChooseShoppingAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    public ChooseShoppingAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsModel item) {
        helper.setText(R.id.name, item.getTitle())
                .setText(R.id.tv_choose_shopping_price, "换购价¥" + item.getSell_price())
                .setText(R.id.tv_o_price, item.getPrice() + "");

        String iconUrl = "https://shop-images.example" + item.getImg_url();
        GlideUtils.show((ImageView) helper.getView(R.id.iv_goods_icon), iconUrl);

        // 设置原价的删除线
        TextView tvOPrice = (TextView) helper.getView(R.id.tv_o_price);
        // setFlags replaces the whole flag set, so only strike-through and anti-aliasing stay on
        // for this text.
        tvOPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        final int count = item.getCount();
        final ImageView ivBuy = helper.getView(R.id.iv_buy);
        final AdderSubtracter numberSelect = helper.getView(R.id.numberSelect);

        // Rows are recycled, so each branch sets the visibility of both views; a count of zero
        // shows the buy icon, and anything else shows the stepper preset to that count.
        if (count == 0) {
            ivBuy.setVisibility(View.VISIBLE);
            numberSelect.setVisibility(View.GONE);
            ivBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a limit of 3 and chosen counts already totalling 3, the toast shows and
                    // the item stays at zero.
                    if (is2Top()) {
                        Toast.makeText(getContext(), "已达换购的限制数量", Toast.LENGTH_LONG).show();
                        return;
                    }
                    item.setCount(1);
                    // Rebinding moves this row into the stepper branch, since its count is now
                    // non-zero.
                    notifyDataSetChanged();
                    item.setCount(1);
                    setGoodsNum(item);
                    sendNotify();

                    ((ChooseShoppingActivity) getContext()).updateInfo();
                }
            });
        } else {
            ivBuy.setVisibility(View.GONE);
            numberSelect.setVisibility(View.VISIBLE);
            numberSelect.setSelectNum(count);
            // item.getLimit() is handed to the stepper as this item's own maximum, separate from
            // the shared total cap.
            numberSelect.setOnClickCallback(new AdderSubtracter.OnClickCallback() {
                @Override
                public void onSelectClick(int content) {
                    // chooseData still holds the old count here. With a limit of 5 and a total of
                    // 5 that includes this item at 2, a tap giving 3 shows the toast and resets
                    // the stepper to 2. The second check is still true, so nothing is stored.
                    if (is2Top()) {
                        Toast.makeText(getContext(), "已达换购的限制数量", Toast.LENGTH_LONG).show();
                        numberSelect.setSelectNum(content - 1);
                    }
                    if (!is2Top()) {
                        // Any non-negative value is stored, zero included.
                        if (content > -1) {
                            item.setCount(content);
                            setGoodsNum(item);
                        }
                        sendNotify();
                        ((ChooseShoppingActivity) getContext()).updateInfo();

                    }
                }

                @Override
                public void onSubtraction(int content) {
                    // Only positive values are stored; dropping to zero reaches setZero, which
                    // removes the entry instead.
                    if (content > 0) {
                        item.setCount(content);
                        setGoodsNum(item);
                    }
                    sendNotify();
                    ((ChooseShoppingActivity) getContext()).updateInfo();
                }

                @Override
                public void setZero() {
                    // The entry leaves chooseData entirely, and the rebind sends the row back to
                    // the buy icon branch.
                    item.setCount(0);
                    delGoodsModel(item);
                    ((ChooseShoppingActivity) getContext()).updateInfo();
                    notifyDataSetChanged();
                    sendNotify();
                }
            }, item.getLimit()); // 设置限制数值
        }
    }

    /**
     * Called after every count change: FillOrderActivity recalculates freight, totals and the 换购 banner.
     */
    private void sendNotify() {
        // setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent(FillOrderActivity.ACTION_CALCULATE_NOTIFY);
        intent.setPackage(getContext().getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().sendBroadcast(intent);
    }

    /**
     * Updates the count of the first entry with the same id; otherwise it adds this very object,
     * so later setCount calls on it also change chooseData.
     */
    private void setGoodsNum(GoodsModel goods) {
        for (GoodsModel gm : FillOrderActivity.chooseData) {
            if (gm.getId() == goods.getId()) {
                gm.setCount(goods.getCount());
                return;
            }
        }
        FillOrderActivity.chooseData.add(goods);
    }


    /**
     * Counts 2 and 1 against a limit of 3 give true; any total at or above the limit counts as
     * full.
     */
    private boolean is2Top() {
        int num = 0;
        for (GoodsModel gm : FillOrderActivity.chooseData) {
            num += gm.getCount();
        }
        return num >= FillOrderActivity.CURRENT_LIMIT;
    }

    public void delGoodsModel(GoodsModel goods) {
        // Removes every entry carrying the item's id, not just the first.
        FillOrderActivity.chooseData.removeIf(gm -> gm.getId() == goods.getId());
    }
}
