package com.belsalin.lshm.modules.other.enumeration;

/**
 * Product-list categories pairing a key with a label. Keys repeat, with XIN_PIN and CU_XIAO both 1
 * and RE_MEN and QIANG_GOU both 2, so a key alone does not identify one constant.
 */
public enum ProductClassifyEnum {
    XIN_PIN(1, "新品上市"),
    RE_MEN(2, "热门产品"),
    CU_XIAO(1, "特价促销商品"),
    QIANG_GOU(2, "特价限时抢购3"),
    MIAO_SHA(3, "特价秒杀商品"),
    SSSP(4,"无人仓");

    private final String valuse;
    private final int key;

    ProductClassifyEnum(int key, String valuse) {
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
