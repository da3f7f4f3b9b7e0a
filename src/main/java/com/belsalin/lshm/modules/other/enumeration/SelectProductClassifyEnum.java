package com.belsalin.lshm.modules.other.enumeration;

/**
 * Records which of parts and maintenance packs a user selected. The keys line up as flags:
 * PEI_JIAN is 1, BAO_YANG is 2, ALL is 3 (1 | 2), and NULL is 0 when nothing is chosen.
 */
public enum SelectProductClassifyEnum {
    NULL(0, "没有选择"),
    PEI_JIAN(1, "只选择了配件"),
    BAO_YANG(2, "只选择了保养包"),
    ALL(3, "保养包配件都有选择");


    private final String valuse;
    private final int key;

    SelectProductClassifyEnum(int key, String valuse) {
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
