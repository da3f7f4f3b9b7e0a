/*
 * Binds shopping-cart lines for a share confirmation list, showing each line's image, name, price
 * and quantity.
 */
package com.belsalin.lshm.base.recyclerview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

public class ShareGoodsConfirmAdapter extends BaseQuickAdapter<ShoppingCart, BaseViewHolder> {
    public ShareGoodsConfirmAdapter(int layoutResId, List<ShoppingCart> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCart item) {
        ImageView ivPicture = helper.getView(R.id.iv_picture);
        GlideUtils.show(ivPicture,item.imageURL);
        helper.setText(R.id.tv_name,item.goodsName);
        // A realTimePrice of 0 counts as absent and falls back to submitPrice; for example, 0 and
        // 12.5 display 12.5 formatted by dataFilter with 2 places.
        double maxPrice;
        if (item.realTimePrice==0){
            maxPrice=item.submitPrice;
        }else {
            maxPrice=item.realTimePrice;
        }
        helper.setText(R.id.tv_price,"￥"+ StringUtils.dataFilter(maxPrice,2));
        // The quantity is prefixed with "x", so 3 shows as "x3".
        helper.setText(R.id.number,"x"+item.goodsCount);
    }

}
