/*
 * Carries a named group of cart items, each a DataBean, and lets the whole group pass through an
 * Android Parcel. Writing sends name and then the item list. Reading rebuilds the list with
 * DataBean.CREATOR, so the list and each item come back as new objects. DataBean repeats part of
 * ShoppingCart but gives some fields other types: Id is an int, goodsType a String and is_antpay
 * an int. Moving values between the two classes therefore needs conversion.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppingCartBean implements Parcelable {

    public String name;
    /**
     * Reached only through getData and setData, which hand over the list object itself, so changes
     * a caller makes to the returned list also change this bean.
     */
    private List<DataBean> data;

    protected ShoppingCartBean(Parcel in) {
        name = in.readString();
        // Pairs with writeTypedList in writeToParcel; a null list written there reads back as null
        // here, not as an empty list.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public ShoppingCartBean() {
        //必须有默认的构造函数
    }

    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel in) {
            return new ShoppingCartBean(in);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One cart item in this group; its Parcel constructor and writeToParcel handle the same
     * sixteen fields in the same order.
     */
    public static class DataBean implements Parcelable{

        public int Id;
        public int goodsId;
        public int sonId;
        public String goodsType;
        public int goodsCount;
        public int goodsStock;
        public double submitPrice;
        public double realTimePrice;
        public String imageURL;
        public String goodsName;
        public String eqmfsn;
        public String share_order_no;
        public double weight;
        public int goodsLimit;
        public int is_antpay;
        public String store_no;

        protected DataBean(Parcel in) {
            Id = in.readInt();
            goodsId = in.readInt();
            sonId = in.readInt();
            goodsType = in.readString();
            goodsCount = in.readInt();
            goodsStock = in.readInt();
            submitPrice = in.readDouble();
            realTimePrice = in.readDouble();
            imageURL = in.readString();
            goodsName = in.readString();
            eqmfsn = in.readString();
            share_order_no = in.readString();
            weight = in.readDouble();
            goodsLimit = in.readInt();
            is_antpay = in.readInt();
            store_no = in.readString();
        }

        public DataBean() {
            //必须有默认的构造函数
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format for the DataBean Parcel constructor; moving one
            // line here without moving its matching read shifts every later field.
            dest.writeInt(Id);
            dest.writeInt(goodsId);
            dest.writeInt(sonId);
            dest.writeString(goodsType);
            dest.writeInt(goodsCount);
            dest.writeInt(goodsStock);
            dest.writeDouble(submitPrice);
            dest.writeDouble(realTimePrice);
            dest.writeString(imageURL);
            dest.writeString(goodsName);
            dest.writeString(eqmfsn);
            dest.writeString(share_order_no);
            dest.writeDouble(weight);
            dest.writeInt(goodsLimit);
            dest.writeInt(is_antpay);
            dest.writeString(store_no);
        }
    }
}
