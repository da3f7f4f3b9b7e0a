/*
 * Binds each goods line of an order detail to a list row. It fills the image, title, price,
 * quantity and installment label by the same rules as the order-filling rows, and it decides for
 * each row whether the contract and buy-again buttons appear.
 */
package com.belsalin.lshm.modules.shoppingcart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.OrderDetailInfoBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class OrderDetailInfoAdapter extends BaseQuickAdapter<OrderDetailInfoBean.DataBean.GoodsDetailBean, BaseViewHolder> {
    public OrderDetailInfoAdapter(int layoutResId, @Nullable List<OrderDetailInfoBean.DataBean.GoodsDetailBean> data) {
        super(layoutResId, data);
        // Registering these two ids is what makes taps on the contract and buy-again buttons reach
        // the adapter's child-click listener. A button left out here would not be reported.
        addChildClickViewIds(R.id.tv_cva_contract,R.id.tv_buy_again);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailInfoBean.DataBean.GoodsDetailBean goodsDetailBean) {
        ImageView ivPicture = baseViewHolder.getView(R.id.iv_picture);
        GlideUtils.show(ivPicture, goodsDetailBean.img_url);

        baseViewHolder.setText(R.id.tv_title, subString(goodsDetailBean.goods_title.trim()))
                .setText(R.id.tv_price, "￥" + goodsDetailBean.sell_price)
                .setText(R.id.tv_number,"x" + goodsDetailBean.quantity);

        // is_antpay is turned into text before the comparison, so any value whose text is "0"
        // hides the label.
        if(TextUtils.equals("0",goodsDetailBean.is_antpay+"")){
            baseViewHolder.getView(R.id.tv_hb_staging).setVisibility(View.GONE);
        }else {
            baseViewHolder.getView(R.id.tv_hb_staging).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_hb_staging,"花呗"+goodsDetailBean.is_antpay+"期免息");
        }

        // The contract button appears only when the line carries a non-empty contract_url. A null
        // value counts as empty.
        if(TextUtils.isEmpty(goodsDetailBean.contract_url)){
            baseViewHolder.getView(R.id.tv_cva_contract).setVisibility(View.GONE);
        }else {
            baseViewHolder.getView(R.id.tv_cva_contract).setVisibility(View.VISIBLE);
        }

        // Goods types "1" and "4" never offer buy-again, whatever their status. Every other type
        // offers it only at status 2 or 3.
        if(TextUtils.equals("1",goodsDetailBean.goods_type) || TextUtils.equals("4",goodsDetailBean.goods_type)) {
            baseViewHolder.getView(R.id.tv_buy_again).setVisibility(View.GONE);
        }else {
            if (goodsDetailBean.status == 2 || goodsDetailBean.status == 3) {
                baseViewHolder.getView(R.id.tv_buy_again).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tv_buy_again).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Keeps the last "!"-separated piece when there are two or more. Otherwise it keeps the whole
     * trimmed title.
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
