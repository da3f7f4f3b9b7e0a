/*
 * Carries a shared-order response across Android parcels: a result code, a message and a list of
 * shares. Each share (ListBean) holds the sender and receiver details plus a list of goods lines
 * (ItemsBean). Each of the three classes writes its fields in writeToParcel and reads them back in
 * its protected Parcel constructor, which its CREATOR calls, so the two must keep the same field
 * order and types. The nested lists are written with writeTypedList and rebuilt through the child
 * class's CREATOR, so unparcelling goes from the response down to each share and then to each
 * item.
 */
package com.belsalin.lshm.modules.aboutme.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 分享订单
 */

public class ShareOrderData implements Parcelable {

    public int Result;
    public String Msg;
    /**
     * Exposed through getList and setList rather than through a getter named after the field.
     */
    private List<ListBean> data;

    protected ShareOrderData(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // Must follow Result and Msg in this order because writeToParcel writes them first;
        // reading in any other order would misread the stream.
        data = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors, as the Parcelable contract defines.
        return 0;
    }


    /**
     * Android calls this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<ShareOrderData> CREATOR = new Creator<ShareOrderData>() {
        @Override
        public ShareOrderData createFromParcel(Parcel in) {
            return new ShareOrderData(in);
        }

        @Override
        public ShareOrderData[] newArray(int size) {
            return new ShareOrderData[size];
        }
    };

    public List<ListBean> getList() {
        return data;
    }

    public void setList(List<ListBean> list) {
        this.data = list;
    }


    public static class ListBean implements Parcelable {

        /**
         * Callers read and write these public fields directly; only items is private, behind
         * getItems and setItems.
         */
        public int id;
        public String share_from_mobile;
        public String share_from_name;
        public String share_to_mobile;
        public String share_to_name;
        public String order_no;
        public String add_time;
        private List<ItemsBean> items;
        public boolean is_read;

        protected ListBean(Parcel in) {
            id = in.readInt();
            share_from_mobile = in.readString();
            share_from_name = in.readString();
            share_to_mobile = in.readString();
            share_to_name = in.readString();
            order_no = in.readString();
            add_time = in.readString();
            items = in.createTypedArrayList(ItemsBean.CREATOR);
            // The boolean travels as one byte, 1 for true and 0 for false, because writeToParcel
            // writes it with writeByte; any non-zero byte reads back as true.
            is_read = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(share_from_mobile);
            dest.writeString(share_from_name);
            dest.writeString(share_to_mobile);
            dest.writeString(share_to_name);
            dest.writeString(order_no);
            dest.writeString(add_time);
            // Items are written between add_time and is_read, matching the read order in the
            // constructor.
            dest.writeTypedList(items);
            dest.writeByte((byte) (is_read ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One goods line within a share, written into the parcel field by field.
         */
        public static class ItemsBean implements Parcelable {
            public String share_order_no;
            public int goods_id;
            public int son_id;
            public String img_url;
            public String goods_no;
            public String goods_title;
            public int count;
            public String is_antpay;
            public String goodsType;
            public double sell_price;
            public double weight;
            public int limit_num;
            public String eqmfsn;
            public String contract_url;

            protected ItemsBean(Parcel in) {
                share_order_no = in.readString();
                goods_id = in.readInt();
                son_id = in.readInt();
                img_url = in.readString();
                goods_no = in.readString();
                goods_title = in.readString();
                count = in.readInt();
                is_antpay = in.readString();
                goodsType = in.readString();
                // sell_price and weight are doubles and must be read with readDouble at the
                // positions where they were written, after the strings is_antpay and goodsType.
                sell_price = in.readDouble();
                weight = in.readDouble();
                limit_num = in.readInt();
                eqmfsn = in.readString();
                contract_url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A new field must be added at the same position here and in the Parcel
                // constructor above.
                dest.writeString(share_order_no);
                dest.writeInt(goods_id);
                dest.writeInt(son_id);
                dest.writeString(img_url);
                dest.writeString(goods_no);
                dest.writeString(goods_title);
                dest.writeInt(count);
                dest.writeString(is_antpay);
                dest.writeString(goodsType);
                dest.writeDouble(sell_price);
                dest.writeDouble(weight);
                dest.writeInt(limit_num);
                dest.writeString(eqmfsn);
                dest.writeString(contract_url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel in) {
                    return new ItemsBean(in);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };
        }
    }
}
