/*
 * Shows the cart as one flat list of shop header rows, each followed by its goods rows. The base
 * adapter holds mDatas and onCheckChangeListener, and it asks this class for holders and layouts.
 * Each row is bound by the class of its holder, and the last goods row of each shop gets rounded
 * bottom corners.
 */
package com.belsalin.lshm.modules.shoppingcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.GoodsBean;
import com.belsalin.lshm.modules.shoppingcart.model.ShopBean;
import com.belsalin.lshm.modules.shoppingcart.viewholder.ChildViewHolder;
import com.belsalin.lshm.modules.shoppingcart.viewholder.GroupViewHolder;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.cartadapter.CartAdapter;
import com.belsalin.lshm.widget.cartadapter.viewholder.CartViewHolder;

import java.util.List;

public class ShoppingCartAdapter extends CartAdapter<CartViewHolder> {
    private final Context mContext;

    public ShoppingCartAdapter(Context context, List datas) {
        super(context, datas);
        this.mContext = context;
    }

    @Override
    protected CartViewHolder getGroupViewHolder(View itemView) {
        return new GroupViewHolder(itemView, R.id.scb_check);
    }

    @Override
    protected CartViewHolder getChildViewHolder(View itemView) {
        // The anonymous subclass forwards a goods row's recalculation request to the shared
        // listener, with null as the first argument. Nothing happens while no listener is set.
        return new ChildViewHolder(itemView, R.id.scb_check) {
            @Override
            public void onNeedCalculate(GoodsBean goodsBean, int goodsCount) {
                if (ShoppingCartAdapter.this.onCheckChangeListener != null) {
                    ShoppingCartAdapter.this.onCheckChangeListener.onCalculateChanged(null, goodsBean, goodsCount);
                }
            }
        };
    }

    @Override
    protected int getChildItemLayout() {
        return R.layout.item_shopping_cart_child;//子布局
    }

    @Override
    protected int getGroupItemLayout() {
        return R.layout.item_shopping_cart_group;//组布局
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // The base binding runs first. The branches below then cast the item at the same position
        // to match the holder's class.
        super.onBindViewHolder(holder, position);

        if (holder instanceof ChildViewHolder) {
            ChildViewHolder childViewHolder = ((ChildViewHolder) holder);
            //设置商品图片
            GlideUtils.show(childViewHolder.mIvPicture, ((GoodsBean) mDatas.get(position)).getImageURL(), null);

            //商品名称
            childViewHolder.mTvName.setText(((GoodsBean) mDatas.get(position)).getGoodsName());

            //商品价格
            childViewHolder.mTvPrice.setText(((GoodsBean) mDatas.get(position)).getRealTimePrice()+"");

            //设置商品数量
            childViewHolder.mTvNum.setText(String.valueOf(((GoodsBean) mDatas.get(position)).getGoodsCount()));

            // Zero or a negative value hides the label. A value of 6 shows it with 6 in the
            // installment text.
            if(((GoodsBean) mDatas.get(position)).getIs_antpay() > 0){
                childViewHolder.mTvHb.setVisibility(View.VISIBLE);
                childViewHolder.mTvHb.setText("花呗"+((GoodsBean) mDatas.get(position)).getIs_antpay()+"期免息");
            }else {
                childViewHolder.mTvHb.setVisibility(View.GONE);
            }

            // The machine-number line appears only for goods with a non-empty eqmfsn.
            if(!TextUtils.isEmpty(((GoodsBean) mDatas.get(position)).getEqmfsn())){
                childViewHolder.mTvMachineNo.setVisibility(View.VISIBLE);
                childViewHolder.mTvMachineNo.setText(((GoodsBean) mDatas.get(position)).getEqmfsn());
            }else {
                childViewHolder.mTvMachineNo.setVisibility(View.GONE);
            }

            // Last child of a group (next item is a group header, item type 1) gets rounded bottom corners
            if ((position != mDatas.size() - 1 && mDatas.get(position + 1).getItemType() == 1) || position == mDatas.size() - 1) {
                // The size check comes first, so get(position + 1) is never read past the end. For
                // example, with [shop, goods, goods, shop, goods], positions 2 and 4 get rounded
                // corners and position 1 does not.
                childViewHolder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_bottom_white_8dp));
            } else {
                // Rows are reused, so clearing the background here stops rounded corners set by an
                // earlier binding from staying on a middle row.
                childViewHolder.itemView.setBackground(null);
            }

        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = ((GroupViewHolder) holder);
            groupViewHolder.mTvTitle.setText(((ShopBean)mDatas.get(position)).getShop_name());
        }
    }
}
