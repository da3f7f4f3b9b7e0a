package com.belsalin.lshm.widget.cartadapter.bean;

/**
 * A group header row of the cart (a shop).
 */
public class GroupItemBean extends CartItemBean {
}
