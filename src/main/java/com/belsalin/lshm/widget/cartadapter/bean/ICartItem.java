package com.belsalin.lshm.widget.cartadapter.bean;

/**
 * A row of the cart list: a group header (TYPE_GROUP) or a goods row (TYPE_CHILD) under the last
 * header before it, and whether it is checked.
 */
public interface ICartItem {

    int TYPE_GROUP = 1;

    int TYPE_CHILD = 2;

    int getItemType();

    void setItemType(int itemType);

    boolean isChecked();

    void setChecked(boolean checked);
}
