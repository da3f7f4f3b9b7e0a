package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of /api/order/sssp/storageCode{orderId}. Unlike most replies its keys are lower-case:
 * result (1 = success), msg, and data with the pickup code and the number of items in total and
 * still to collect.
 */
public class PickupCodeBean {

    public int result;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Parcelable because PickupCodeDialog receives it through its arguments bundle.
     */
    public static class DataBean implements Parcelable {
        public String code;
        public int total;
        public int left;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            code = in.readString();
            total = in.readInt();
            left = in.readInt();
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeInt(total);
            dest.writeInt(left);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
