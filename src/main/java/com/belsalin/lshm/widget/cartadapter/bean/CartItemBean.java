package com.belsalin.lshm.widget.cartadapter.bean;

/**
 * Common state of a cart row: its type (ICartItem.TYPE_GROUP or TYPE_CHILD) and its check.
 */
public class CartItemBean implements ICartItem {

    private int itemType;

    private boolean isChecked;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
