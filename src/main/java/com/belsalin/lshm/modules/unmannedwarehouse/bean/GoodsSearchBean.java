/*
 * A goods search result that implements Parcelable so it can be carried between Android components
 * in a Bundle or Intent. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order and with the same types, because a Parcel stores values by position only. Adding
 * a field means inserting its read and its write at the same spot in both methods. Prices are kept
 * as strings, unlike CategoryGoodsBean.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品搜索
 */
public class GoodsSearchBean implements Parcelable {

    public int id;
    public String store_no;
    public String store_name;
    public String store_address;
    public String goods_no;
    public String name;
    public String img_url;
    public String price;
    public String sell_price;
    public int stock;
    public String tip;
    public int is_antpay;
    /**
     * Reads in exactly writeToParcel's order; a mismatch would shift every later field into the
     * wrong member.
     */
    protected GoodsSearchBean(Parcel in) {
        id = in.readInt();
        store_no = in.readString();
        store_name = in.readString();
        store_address = in.readString();
        goods_no = in.readString();
        name = in.readString();
        img_url = in.readString();
        price = in.readString();
        sell_price = in.readString();
        stock = in.readInt();
        tip = in.readString();
        is_antpay = in.readInt();
    }

    /**
     * The Parcelable contract requires this static CREATOR, which Android uses to rebuild objects
     * and arrays from a Parcel.
     */
    public static final Creator<GoodsSearchBean> CREATOR = new Creator<GoodsSearchBean>() {
        @Override
        public GoodsSearchBean createFromParcel(Parcel in) {
            return new GoodsSearchBean(in);
        }

        @Override
        public GoodsSearchBean[] newArray(int size) {
            return new GoodsSearchBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(store_no);
        dest.writeString(store_name);
        dest.writeString(store_address);
        dest.writeString(goods_no);
        dest.writeString(name);
        dest.writeString(img_url);
        dest.writeString(price);
        dest.writeString(sell_price);
        dest.writeInt(stock);
        dest.writeString(tip);
        dest.writeInt(is_antpay);
    }
}
