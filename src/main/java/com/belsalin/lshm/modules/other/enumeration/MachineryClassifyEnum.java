/*
 * Machinery-section entries pairing a key with a label. Keys are not contiguous, running 3 to 5
 * and then 52 to 57, so a key cannot be derived from the ordinal.
 */
package com.belsalin.lshm.modules.other.enumeration;

public enum MachineryClassifyEnum {

    CEO_ZHI_CI(3, "CEO致辞"),
    JAN_JIE(4, "恒远重工简介"),
    QI_YE(5,"企业社会责任"),
    ZHOU_YUE(52, "卓越经营"),
    CHENG_GONG(53, "成功故事"),
    CHAN_PIN_ZHONG_XIN(54, "更多"),
    CHANG_PIN_ZU_LIN(55, "产品租赁"),
    RONG_ZI(56, "融资与物流"),
    ZHUI_XIN(57, "最新消息");

    private final String valuse;
    private final int key;
    /**
     * The constructor never assigns this field and no accessor reads it, so it keeps the int
     * default of 0.
     */
    private int imageId;

    MachineryClassifyEnum(int key, String valuse) {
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
