/*
 * Home-page category entries, each pairing a key with the label shown for it. Keys run from 1 to
 * 18 in declaration order and are all distinct, so a key maps back to exactly one constant.
 */
package com.belsalin.lshm.modules.other.enumeration;

/**
 * 首页分类枚举
 */
public enum HomeClassifyEnum {
    /**
     * 机械
     */
    JI_XIE(1, "恒远重工"),

    /**
     * 工程机械
     */
    GONG_CHENG_JI_XIE(2, "新机展厅"),

    /**
     * 动力系统
     */
    DONG_LI_XI_TON(3, "动力系统"),

    /**
     * 二手设备
     */
    ER_SHOU_SHE_BER(4, "二手设备"),

    /**
     * 配件商城
     */
    PEI_JIAN(5, "配件商城"),

    /**
     * 优惠促销
     */
    YOU_HUI(6, "优惠促销"),

    /**
     * 保养
     */
    WO_YAO_BAO_YANG(7, "我要保养"),


    /**
     * 在线报修
     */
    ZAI_XIAN_BAO_XIU(8, "在线报修"),

    /**
     * 更多
     */
    MORE(9, "更多"),


    /**
     * 数据服务
     */
    SHU_JU_FU_WU(10, "数据服务"),

    /**
     * 我要学习
     */
    WO_YAO_XUE_XI(11, "我要学习"),

    /**
     * 咨询帮助
     */
    ZI_XUN_BANG_ZHU(12, "咨询与帮助"),


    /**
     * The entries from here on have no doc comments, and their keys continue the sequence up to
     * 18.
     */
    INFORMATION_DESK(13, "服务中心"),
    SUPER_DOER(14, "卡特价值宝"),

    HELP_ANSWER(15, "帮助回答"),


    FREE_CLINIC_ONLINE(16, "在线义诊"),
    CATER_MALL(17, "更多商品"),

    SELF_HELP_HONEYCOMB(18, "自助蜂巢");

    /**
     * Holds the display label; the getter keeps the same spelling, getValuse.
     */
    private final String valuse;
    private final int key;

    HomeClassifyEnum(int key, String valuse) {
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
