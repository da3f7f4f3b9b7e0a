package com.belsalin.lshm.modules.other.enumeration;

/**
 * Goods types kept in the local shopping cart (ShoppingCart.goodsType and the prefix of goodsKey):
 * 1 parts, 2 maintenance packages, 4 self-service warehouse goods (3 is CVA, which the cart
 * receives from the server only).
 */
public enum ProductTypeEnum {
    /**
     * 配件
     */
    PEI_JIAN(1, "配件"),

    /**
     * 保养包
     */
    BAO_YANG(2, "保养包"),

    /**
     * 无人仓
     */
    SSSP(4, "无人仓");

    private final String valuse;
    private final int key;

    ProductTypeEnum(int key, String valuse) {
        this.valuse = valuse;
        this.key = key;
    }

    public String getValuse() {
        return valuse;
    }

    public int getKey() {
        return key;
    }
}
