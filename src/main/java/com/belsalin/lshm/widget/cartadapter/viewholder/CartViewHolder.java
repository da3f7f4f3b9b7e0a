package com.belsalin.lshm.widget.cartadapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.widget.cartadapter.bean.ICartItem;

/**
 * Holder of a cart row: keeps the row's item (mICartItem) and its check box (checkBoxId), which
 * CartAdapter binds to the item's check.
 */
public abstract class CartViewHolder extends RecyclerView.ViewHolder {

    public ICartItem mICartItem;

    public CheckBox mCheckBox;

    public CartViewHolder(View itemView, int checkBoxId) {
        super(itemView);
        mCheckBox = itemView.findViewById(checkBoxId);
    }

    public void bindData(ICartItem item) {
        mICartItem = item;
        if (mCheckBox != null) {
            mCheckBox.setChecked(item.isChecked());
        }
    }
}
