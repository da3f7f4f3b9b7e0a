/*
 * Carries one machine's number, purchase type and purchase quantity between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor use the same field order (one string,
 * then two ints) and must be changed together.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DepositDeviceData implements Parcelable {
    public String machine_no;
    public int purchase_type;
    public int purchase_quantity;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later value.
     */
    protected DepositDeviceData(Parcel in) {
        machine_no = in.readString();
        purchase_type = in.readInt();
        purchase_quantity = in.readInt();
    }

    public static final Creator<DepositDeviceData> CREATOR = new Creator<DepositDeviceData>() {
        @Override
        public DepositDeviceData createFromParcel(Parcel in) {
            return new DepositDeviceData(in);
        }

        @Override
        public DepositDeviceData[] newArray(int size) {
            return new DepositDeviceData[size];
        }
    };

    public DepositDeviceData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machine_no);
        dest.writeInt(purchase_type);
        dest.writeInt(purchase_quantity);
    }
}
