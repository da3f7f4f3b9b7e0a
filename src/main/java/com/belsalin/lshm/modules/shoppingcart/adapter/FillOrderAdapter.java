/*
 * Binds each ShoppingCart of an order being filled in to a list row with its image, shortened
 * title, price, count and an optional installment label.
 */
package com.belsalin.lshm.modules.shoppingcart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class FillOrderAdapter extends BaseQuickAdapter<ShoppingCart, BaseViewHolder> {
    public FillOrderAdapter(int layoutResId, @Nullable List<ShoppingCart> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingCart shoppingCart) {
        ImageView ivPicture = baseViewHolder.getView(R.id.iv_picture);
        GlideUtils.show(ivPicture, shoppingCart.imageURL);

        baseViewHolder.setText(R.id.tv_title, subString(shoppingCart.goodsName.trim()))
                .setText(R.id.tv_price, "￥" + shoppingCart.realTimePrice)
                .setText(R.id.tv_number,"x" + shoppingCart.goodsCount);

        // Only the exact text "0" hides the label. Any other value, such as "3", is shown inside
        // the installment text.
        if(TextUtils.equals("0",shoppingCart.is_antpay)){
            baseViewHolder.getView(R.id.tv_hb_staging).setVisibility(View.GONE);
        }else {
            baseViewHolder.getView(R.id.tv_hb_staging).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_hb_staging,"花呗"+shoppingCart.is_antpay+"期免息");
        }

    }

    /**
     * Returns the last "!"-separated piece when there are two or more, so "Set!Blue" gives "Blue".
     * Otherwise the name comes back whole, and that includes "Blue!", because split drops trailing
     * empty pieces.
     */
    private String subString(String names){
        String[] name = names.split("!");
        if(name.length > 1){
            return name[name.length-1];
        }else {
            return names;
        }
    }
}
