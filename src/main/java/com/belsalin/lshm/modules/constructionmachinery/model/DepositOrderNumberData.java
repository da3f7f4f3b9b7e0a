/*
 * Holds a single order id and order number set through setters, and exposes them as a string id
 * and a one-element number array. Both getters return null while no id has been set. Both fields
 * are transient, so Gson leaves them out. The Parcelable methods write and read nothing, so an
 * instance rebuilt from a Parcel reports no order.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositOrderNumberData implements Parcelable {


    private transient int order_id_D;
    private transient String order_no_D;

    protected DepositOrderNumberData(Parcel in) {

    }

    public DepositOrderNumberData() {

    }

    public void setOrder_id_D(int order_id_D) {
        this.order_id_D = order_id_D;
    }

    public void setOrder_no_D(String order_no_D) {
        this.order_no_D = order_no_D;
    }


    public static final Creator<DepositOrderNumberData> CREATOR = new Creator<DepositOrderNumberData>() {
        @Override
        public DepositOrderNumberData createFromParcel(Parcel in) {
            return new DepositOrderNumberData(in);
        }

        @Override
        public DepositOrderNumberData[] newArray(int size) {
            return new DepositOrderNumberData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    /**
     * Zero stands for unset, so an id of 0 returns null rather than "0".
     */
    public String getOrderId() {
        if (order_id_D != 0) {
            return String.valueOf(order_id_D);
        } else {
            return null;
        }
    }

    public String[] getOrderNumbers() {
        if (order_id_D != 0) {
            return new String[]{String.valueOf(order_no_D)};
        } else {
            return null;
        }
    }

}
