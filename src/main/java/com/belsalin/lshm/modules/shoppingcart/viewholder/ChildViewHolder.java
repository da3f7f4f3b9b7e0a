/*
 * Binds one goods row of the shopping cart and lets the user change its quantity with a minus
 * button, a plus button, or a tap on the count that opens a quantity dialog. Each path reads the
 * current count from the text of mTvNum, treating blank text as 1, and keeps the new count within
 * the item's bounds. It then writes the number back to the view and, when the bound item is a
 * GoodsBean, stores it with setGoodsCount and calls onNeedCalculate, which subclasses supply.
 */
package com.belsalin.lshm.modules.shoppingcart.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.shoppingcart.model.GoodsBean;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.ChangeQuantityDialogFragment;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.cartadapter.viewholder.CartViewHolder;

public abstract class ChildViewHolder extends CartViewHolder implements View.OnClickListener {
    public ImageView mIvPicture;
    public TextView mTvName;
    public TextView mTvMachineNo;
    public TextView mTvHb;
    public PriceTypefaceTextView mTvPrice;
    public TextView mTvReduce;
    public TextView mTvNum;
    public TextView mTvAdd;
    private String goodsType;
    private int goodsLimit;
    private int goodsNum;
    /**
     * Row view kept so the click handler can reach its Context when building and showing the
     * quantity dialog.
     */
    private final View mView;

    public ChildViewHolder(View itemView, int checkBoxId) {
        super(itemView, checkBoxId);
        mView = itemView;
        mIvPicture = itemView.findViewById(R.id.iv_picture);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvMachineNo = itemView.findViewById(R.id.tv_machineNo);
        mTvHb = itemView.findViewById(R.id.tv_huabai);
        mTvPrice = itemView.findViewById(R.id.tv_price);
        mTvReduce = itemView.findViewById(R.id.tv_reduce);
        mTvNum = itemView.findViewById(R.id.tv_num);
        mTvAdd = itemView.findViewById(R.id.tv_add);

        // Only the three quantity controls get this holder as listener, and onClick tells them
        // apart by view id.
        mTvReduce.setOnClickListener(this);
        mTvNum.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.tv_reduce) {
            String trim = mTvNum.getText().toString().trim();
            // Blank count text is read as 1, so a row with no number shown starts from 1.
            if (TextUtils.isEmpty(trim)) {
                trim = "1";
            }
            int num = Integer.parseInt(trim);
            // This button never takes the count below 1: at 1 a tap does nothing, and at 3 it
            // shows and stores 2.
            if (num > 1) {
                mTvNum.setText(String.valueOf(--num));
                // The view text changes even when the item is not a GoodsBean, but only a
                // GoodsBean gets the new count and the recalculation.
                if (mICartItem instanceof GoodsBean) {
                    ((GoodsBean) mICartItem).setGoodsCount(num);
                    onNeedCalculate((GoodsBean) mICartItem, num);
                }
            }
        } else if (i == R.id.tv_num) {
            String trim = mTvNum.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                trim = "1";
            }
            final int num = Integer.parseInt(trim);

            final int limit;
            // Upper bound passed to the dialog and used to clamp its result; it is 0 when the
            // bound item is not a GoodsBean.
            if (mICartItem instanceof GoodsBean) {
                limit = ((GoodsBean) mICartItem).getGoodsLimit( );
            } else {
                limit = 0;
            }
            ChangeQuantityDialogFragment dialogFragment =
                    ChangeQuantityDialogFragment.newInstance(mView.getContext(), num, limit);
            // Runs when the dialog reports an amount; num and limit come from this click, while
            // the goods type is read from the item at that moment.
            dialogFragment.setOnAmountChangeListener((view, amount) -> {

                String goodsType = "";

                if (mICartItem instanceof GoodsBean) {
                    goodsType = ((GoodsBean) mICartItem).getGoodsType( );
                }
                int count;
                // goods types "2" and "3" may only be bought once
                if ("2".equals(goodsType) || "3".equals(goodsType)) {
                    // Types 2 and 3 are forced to 1 whatever amount was chosen, and the toast text
                    // depends on which of the two types it is.
                    count = 1;

                    ToastUtils.getToastShort("2".equals(goodsType) ? "保养包限购一件" : "CVA商品限购一件");
                } else {
                    // Other types are clamped to the limit: with limit 5, an amount of 8 becomes 5
                    // with a toast, and an amount of 3 stays 3.
                    if (amount > limit) {
                        count = limit;
                        ToastUtils.getToastShort("不能超过库存或者限购量");
                    } else {
                        count = amount;
                    }
                }

                mTvNum.setText(String.valueOf(count));
                if (mICartItem instanceof GoodsBean) {
                    ((GoodsBean) mICartItem).setGoodsCount(count);
                    onNeedCalculate((GoodsBean) mICartItem, count);
                }
            });

            // The dialog is shown through a BaseActivity's support fragment manager; from any
            // other Context it is built but never shown.
            if (mView.getContext( ) instanceof BaseActivity) {
                dialogFragment.show(((BaseActivity) mView.getContext( )).getSupportFragmentManager( ), "ChangeQuantityDialogFragment");
            }
        } else if (i == R.id.tv_add) {
            String goodsType = "";

            if (mICartItem instanceof GoodsBean) {
                goodsType = ((GoodsBean) mICartItem).getGoodsType( );
            }
            // Types 2 and 3 cannot be raised here at all, so the tap only shows the type's toast
            // and returns.
            if ("2".equals(goodsType) || "3".equals(goodsType)) {
                ToastUtils.getToastShort("2".equals(goodsType) ? "保养包限购一件" : "CVA商品限购一件");
                return;
            } else {
                String trim = mTvNum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    trim = "1";
                }
                int num = Integer.parseInt(trim);
                int limit = 0;
                if (mICartItem instanceof GoodsBean) {
                    limit = ((GoodsBean) mICartItem).getGoodsLimit( );
                }

                // Adding one must not pass the limit: with limit 5, a count of 4 becomes 5, and a
                // count of 5 shows the toast and stays; a limit of 0 blocks every increase.
                if ((num + 1) > limit) {
                    ToastUtils.getToastShort("不能超过库存或者限购量");
                } else {
                    mTvNum.setText(String.valueOf(++num));
                    if (mICartItem instanceof GoodsBean) {
                        ((GoodsBean) mICartItem).setGoodsCount(num);
                        onNeedCalculate((GoodsBean) mICartItem, num);
                    }
                }
            }
        }
    }

    /**
     * Called after each stored count change with the item and its new count, so the subclass can
     * react to the new quantity.
     */
    public abstract void onNeedCalculate(GoodsBean bean, int count);
}
