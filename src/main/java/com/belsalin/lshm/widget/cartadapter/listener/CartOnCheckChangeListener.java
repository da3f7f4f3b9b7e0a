package com.belsalin.lshm.widget.cartadapter.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.modules.shoppingcart.model.GoodsBean;
import com.belsalin.lshm.widget.cartadapter.CartAdapter;
import com.belsalin.lshm.widget.cartadapter.bean.ICartItem;

import java.util.List;

/**
 * Keeps the checks of a cart consistent: checking a group checks all its goods, and a group is
 * checked exactly when all its goods are. After each change the rows are redrawn and
 * onCalculateChanged is told (with the changed row, and no goods / count), so totals can be
 * worked out again; CartAdapter subclasses also call it for a changed goods count.
 */
public abstract class CartOnCheckChangeListener {

    private final RecyclerView recyclerView;

    private final CartAdapter<?> adapter;

    public CartOnCheckChangeListener(RecyclerView recyclerView, CartAdapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public void onCheckedChanged(int position, boolean isChecked) {
        List<ICartItem> data = adapter.getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        ICartItem item = data.get(position);
        item.setChecked(isChecked);
        if (item.getItemType() == ICartItem.TYPE_GROUP) {
            for (int i = position + 1; i < data.size() && data.get(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
                data.get(i).setChecked(isChecked);
            }
        } else {
            int group = position;
            while (group >= 0 && data.get(group).getItemType() != ICartItem.TYPE_GROUP) {
                group--;
            }
            if (group >= 0) {
                boolean all = true;
                for (int i = group + 1; i < data.size() && data.get(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
                    if (!data.get(i).isChecked()) {
                        all = false;
                        break;
                    }
                }
                data.get(group).setChecked(all);
            }
        }
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(adapter::notifyDataSetChanged);
        } else {
            adapter.notifyDataSetChanged();
        }
        onCalculateChanged(item, null, 0);
    }

    /**
     * The checks or a goods count changed. cartItemBean is the row whose check changed (null for
     * a count change or select-all); goodsBean and goodsCount are given for a count change.
     */
    public abstract void onCalculateChanged(ICartItem cartItemBean, GoodsBean goodsBean, int goodsCount);
}
