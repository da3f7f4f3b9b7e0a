package com.belsalin.lshm.widget.cartadapter.bean;

/**
 * A goods row of the cart, under the group header before it.
 */
public class ChildItemBean extends CartItemBean {
}
