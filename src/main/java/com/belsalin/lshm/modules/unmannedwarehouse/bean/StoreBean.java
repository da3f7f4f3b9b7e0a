/*
 * A store that implements Parcelable, adding an isCheck selection flag that the bottom sheet
 * adapter shows as a check box. The Parcel constructor and writeToParcel must keep the same field
 * order and types. The public constructor leaves longitude and latitude at 0.0.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店
 */
public class StoreBean implements Parcelable {

    public String store_no;
    public String name;
    public double longitude;
    public double latitude;
    public String location;
    public String distance_desc;
    public boolean isCheck;

    /**
     * Mirrors writeToParcel's order; the doubles sit between name and location.
     */
    protected StoreBean(Parcel in) {
        store_no = in.readString();
        name = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        location = in.readString();
        distance_desc = in.readString();
        // Parcel has no boolean here, so a byte is used: any nonzero value reads as true.
        isCheck = in.readByte() != 0;
    }

    /**
     * Does not set coordinates, so they stay 0.0 until assigned.
     */
    public StoreBean(String storeNo, String name, String location, String distanceDesc, boolean isCheck) {
        this.store_no = storeNo;
        this.name = name;
        this.location = location;
        this.distance_desc = distanceDesc;
        this.isCheck = isCheck;
    }

    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel in) {
            return new StoreBean(in);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(store_no);
        dest.writeString(name);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(location);
        dest.writeString(distance_desc);
        // true is written as 1 and false as 0, matching the read in the Parcel constructor.
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
