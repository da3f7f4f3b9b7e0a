/*
 * Parcelable result for consignment and reservation orders, nested three levels deep: the response
 * holds ListBean orders, and each order holds DetailBean machine lines. Each level writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in exactly the same order
 * and types. Its CREATOR lets Parcel.createTypedArrayList rebuild the child list. The only
 * constructors take a Parcel, so the CREATOR is the way to rebuild instances from a parcel.
 */
package com.belsalin.lshm.modules.aboutme.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的寄售，预约订单结果
 */

public class DepositOrderData implements Parcelable {

    private List<ListBean> list;
    public int Result;
    public String Msg;

    /**
     * The read order Result, Msg, list must match writeToParcel; if one side is reordered or gains
     * a field without the other, later fields are read from the wrong bytes.
     */
    protected DepositOrderData(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // Uses the ListBean CREATOR for each element; a list written as null by writeTypedList
        // comes back as null, not empty.
        list = in.createTypedArrayList(ListBean.CREATOR);

    }

    /**
     * Required by the Parcelable contract: Android finds this static field to rebuild instances
     * and arrays.
     */
    public static final Creator<DepositOrderData> CREATOR = new Creator<DepositOrderData>() {
        @Override
        public DepositOrderData createFromParcel(Parcel in) {
            return new DepositOrderData(in);
        }

        @Override
        public DepositOrderData[] newArray(int size) {
            return new DepositOrderData[size];
        }
    };

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are inside the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeTypedList(list);
    }

    public static class ListBean implements Parcelable {

        public int id;

        public String order_no;
        public int user_id;
        public String user_name;
        public String user_mobile;
        public String consumer_name;
        public String consumer_mobile;
        public String consumer_note;
        public int payment_id;
        public String payment_time;
        public int payment_status;
        public int delivery_status;
        public int order_status;
        public String father_order_no;
        public double order_amount;
        public String add_time;
        private List<DetailBean> detail;

        /**
         * add_time is read right after payment_id, matching the write order rather than the field
         * declaration order; keep both methods aligned when adding fields.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            order_no = in.readString();
            user_id = in.readInt();
            user_name = in.readString();
            user_mobile = in.readString();
            consumer_name = in.readString();
            consumer_mobile = in.readString();
            consumer_note = in.readString();
            payment_id = in.readInt();
            add_time = in.readString();
            payment_time = in.readString();
            payment_status = in.readInt();
            delivery_status = in.readInt();
            order_status = in.readInt();
            father_order_no = in.readString();
            order_amount = in.readDouble();
            // Reads the detail lines last, mirroring writeTypedList at the end of writeToParcel.
            detail = in.createTypedArrayList(DetailBean.CREATOR);
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean implements Parcelable {

            public String machine_no;
            public String machine_title;
            public String machine_image;
            public double machine_deposit;
            public double machine_cost;
            public int purchase_type;
            public int purchase_quantity;

            /**
             * Two doubles (deposit, cost) follow the three strings, then the two ints, the same
             * sequence writeToParcel uses.
             */
            protected DetailBean(Parcel in) {
                machine_no = in.readString();
                machine_title = in.readString();
                machine_image = in.readString();
                machine_deposit = in.readDouble();
                machine_cost = in.readDouble();
                purchase_type = in.readInt();
                purchase_quantity = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(machine_no);
                dest.writeString(machine_title);
                dest.writeString(machine_image);
                dest.writeDouble(machine_deposit);
                dest.writeDouble(machine_cost);
                dest.writeInt(purchase_type);
                dest.writeInt(purchase_quantity);
            }

            public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
                @Override
                public DetailBean createFromParcel(Parcel in) {
                    return new DetailBean(in);
                }

                @Override
                public DetailBean[] newArray(int size) {
                    return new DetailBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Writes order fields in the sequence the Parcel constructor reads them; order_amount goes
         * as a double and detail last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(order_no);
            dest.writeInt(user_id);
            dest.writeString(user_name);
            dest.writeString(user_mobile);
            dest.writeString(consumer_name);
            dest.writeString(consumer_mobile);
            dest.writeString(consumer_note);
            dest.writeInt(payment_id);
            dest.writeString(add_time);
            dest.writeString(payment_time);
            dest.writeInt(payment_status);
            dest.writeInt(delivery_status);
            dest.writeInt(order_status);
            dest.writeString(father_order_no);
            dest.writeDouble(order_amount);
            dest.writeTypedList(detail);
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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
