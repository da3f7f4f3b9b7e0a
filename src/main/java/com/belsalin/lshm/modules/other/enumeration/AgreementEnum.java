package com.belsalin.lshm.modules.other.enumeration;

/**
 * Pages shown by AgreementActivity: the value is the toolbar title, the key is what
 * AgreementPresenter.getHttpData asks the server for. GUANG_YU is the local "about" page.
 */
public enum AgreementEnum {
    /**
     * 关于
     */
    GUANG_YU(1, "关于");

    private final String valuse;
    private final int key;

    AgreementEnum(int key, String valuse) {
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
