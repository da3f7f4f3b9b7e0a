/*
 * Carries the product fields of a cart line (ids, quantity, type and eqmfsn) through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the same six fields in the same order,
 * so the two must always change together.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartProductData implements Parcelable {

    public int goods_id;
    public int quantity;
    public int son_id;
    public int type;
    public int Id;
    public String eqmfsn;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five ints, then one string; the reader relies on this exact sequence, with eqmfsn last.
        dest.writeInt(this.goods_id);
        dest.writeInt(this.quantity);
        dest.writeInt(this.son_id);
        dest.writeInt(this.type);
        dest.writeInt(this.Id);
        dest.writeString(this.eqmfsn);
    }

    public ShoppingCartProductData() {
    }

    protected ShoppingCartProductData(Parcel in) {
        this.goods_id = in.readInt();
        this.quantity = in.readInt();
        this.son_id = in.readInt();
        this.type = in.readInt();
        this.Id = in.readInt();
        this.eqmfsn = in.readString();
    }

    /**
     * Lets the Parcel framework rebuild single items and arrays of this type.
     */
    public static final Parcelable.Creator<ShoppingCartProductData> CREATOR = new Parcelable.Creator<ShoppingCartProductData>() {
        @Override
        public ShoppingCartProductData createFromParcel(Parcel source) {
            return new ShoppingCartProductData(source);
        }

        @Override
        public ShoppingCartProductData[] newArray(int size) {
            return new ShoppingCartProductData[size];
        }
    };
}
