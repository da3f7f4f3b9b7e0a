/*
 * Holds the sync state an H5 page reports for three areas, shopping cart, coupon and order, each
 * as a StateInfo that stays null until its setter is called.
 */
package com.belsalin.lshm.modules.catweb;

/**
 * H5同步状态信息实体类
 */
public class SyncStateInfo {
    private StateInfo shoppingCart;
    private StateInfo coupon;
    private StateInfo order;

    public StateInfo getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(StateInfo shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public StateInfo getCoupon() {
        return coupon;
    }

    public void setCoupon(StateInfo coupon) {
        this.coupon = coupon;
    }

    /**
     * 订单信息的同步
     */
    public StateInfo getOrder() {
        return order;
    }

    public void setOrder(StateInfo order) {
        this.order = order;
    }
}
