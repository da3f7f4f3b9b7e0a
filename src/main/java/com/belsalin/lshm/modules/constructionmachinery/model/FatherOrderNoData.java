/*
 * Carries a result code, a message, an order number and a double total price between Android
 * components as a Parcelable.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FatherOrderNoData implements Parcelable {

    public int Result;
    public String Msg;
    public String OrderNO;
    public double TotalPrice;

    /**
     * Field order here must match writeToParcel: int, string, string, double. The price travels as
     * a double, not as a string as in DepositOrderModel.
     */
    protected FatherOrderNoData(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        OrderNO = in.readString();
        TotalPrice = in.readDouble();
    }

    public static final Creator<FatherOrderNoData> CREATOR = new Creator<FatherOrderNoData>() {
        @Override
        public FatherOrderNoData createFromParcel(Parcel in) {
            return new FatherOrderNoData(in);
        }

        @Override
        public FatherOrderNoData[] newArray(int size) {
            return new FatherOrderNoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in the sequence the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeString(OrderNO);
        dest.writeDouble(TotalPrice);
    }
}
