/*
 * Immutable pair of a cart entry Id and its new goods count, both set once in the constructor.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

/**
 * Title: 更新个数实体类
 * </p>
 */
public class UpdateCountBean {
    private final int Id;
    private final int goodsCount;

    public UpdateCountBean(int id, int goodsCount) {
        this.Id = id;
        this.goodsCount = goodsCount;
    }
}
