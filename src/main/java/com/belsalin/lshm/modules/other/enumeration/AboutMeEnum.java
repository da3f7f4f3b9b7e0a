/*
 * Lists the entries of an account menu, each with a numeric key, a leading icon, a title and a
 * trailing arrow image. Keys run from 0 to 9 in declaration order, so each key equals the
 * constant's ordinal. Some icons are reused, for example R.mipmap.contract for both MY_CONTRACT
 * and AUTHORIZATION.
 */
package com.belsalin.lshm.modules.other.enumeration;

import com.belsalin.lshm.R;

public enum AboutMeEnum {
    MY_COUPON(0, R.mipmap.coupon, "优惠券",R.mipmap.cat_account_arrows_gray),
    MY_CONTRACT(1, R.mipmap.contract, "合约查看",R.mipmap.cat_account_arrows_gray),
    MY_INVOICE(2, R.mipmap.cat_account_icon_3, "我的电子发票",R.mipmap.cat_account_arrows_gray),

    MY_DEVICE(3, R.mipmap.cat_account_icon_2, "设备列表",R.mipmap.cat_account_arrows_gray),
    MY_POINTS(4, R.mipmap.device, "我的积分",R.mipmap.cat_account_arrows_gray),
    AUTHORIZATION(5, R.mipmap.contract, "我的授权",R.mipmap.cat_account_arrows_gray),

    MY_CSR_CALL(6, R.mipmap.cat_account_icon_1, "我的客服代表",R.mipmap.cat_account_arrows_gray),
    MY_BILL(7, R.mipmap.bill, "我的账单",R.mipmap.cat_account_arrows_gray),
    MY_CLEAR(8, R.mipmap.cat_account_icon_4, "清除缓存",R.mipmap.cat_account_arrows_gray),
    MY_HISTORY_ORDER(9, R.mipmap.cat_account_icon_5, "历史订单",R.mipmap.cat_account_arrows_gray);

    private int key;
    private int iconId;
    private String title;
    private int imageId;

    AboutMeEnum(int key, int iconId, String title, int imageId) {
        this.key = key;
        this.iconId = iconId;
        this.title = title;
        this.imageId = imageId;
    }

    public int getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes that entry for every
     * user in the process until it ends.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
