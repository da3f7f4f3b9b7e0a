/*
 * Holds the server reply to an order submission: a Result code, a Msg text and an optional
 * DataBean. The DataBean holds the created order's id, order number, parent order number and
 * effective_time. The whole reply can pass through an Android Parcel, with the nested DataBean
 * written by writeParcelable and read back by readParcelable.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderBean implements Parcelable {

    public int Result;
    public String Msg;
    public DataBean data;

    protected SubmitOrderBean(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // readParcelable uses DataBean's class loader to find the class named in the parcel; a
        // null data written by writeParcelable comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<SubmitOrderBean> CREATOR = new Creator<SubmitOrderBean>() {
        @Override
        public SubmitOrderBean createFromParcel(Parcel in) {
            return new SubmitOrderBean(in);
        }

        @Override
        public SubmitOrderBean[] newArray(int size) {
            return new SubmitOrderBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        // Writes the DataBean's class name before its fields, which is what lets readParcelable
        // rebuild it on the other side.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable{

        public int order_id;
        public String order_no;
        public String father_order_no;
        public int effective_time;

        protected DataBean(Parcel in) {
            order_id = in.readInt();
            order_no = in.readString();
            father_order_no = in.readString();
            effective_time = in.readInt();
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
            dest.writeInt(order_id);
            dest.writeString(order_no);
            dest.writeString(father_order_no);
            dest.writeInt(effective_time);
        }
    }
}
