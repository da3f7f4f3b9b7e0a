/*
 * Holds one deposit order's contact, item, price and order identifiers, both as a Parcelable
 * passed between Android components and as JSON text through toString. Quantity and prices are
 * kept as strings, while order_id, purchase_type and payment_id are ints. The Parcel constructor
 * and writeToParcel walk the same thirteen fields in the same sequence: eight strings, then int,
 * string, int, string, int.
 */
package com.belsalin.lshm.modules.constructionmachinery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class DepositOrderModel implements Parcelable {

    public String contact;
    public String cellPhoneNum;
    public String imgUrl;
    public String machineName;
    public String buyNum;
    public String unitPrice;
    public String totalPrice;
    public String remarks;

    public int order_id;
    public String order_no;
    public int purchase_type;
    public String equipment_model;
    public int payment_id;

    /**
     * Builds a new Gson instance on every call and returns the object as JSON, so logging or
     * string concatenation shows every field instead of an identity string.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    protected DepositOrderModel(Parcel in) {
        contact = in.readString();
        cellPhoneNum = in.readString();
        imgUrl = in.readString();
        machineName = in.readString();
        buyNum = in.readString();
        unitPrice = in.readString();
        totalPrice = in.readString();
        remarks = in.readString();
        order_id = in.readInt();
        order_no = in.readString();
        purchase_type = in.readInt();
        equipment_model = in.readString();
        payment_id = in.readInt();
    }

    public static final Creator<DepositOrderModel> CREATOR = new Creator<DepositOrderModel>() {
        @Override
        public DepositOrderModel createFromParcel(Parcel in) {
            return new DepositOrderModel(in);
        }

        @Override
        public DepositOrderModel[] newArray(int size) {
            return new DepositOrderModel[size];
        }
    };

    /**
     * Used when fields are filled one by one before parceling, so every field starts as null or 0.
     */
    public DepositOrderModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contact);
        dest.writeString(cellPhoneNum);
        dest.writeString(imgUrl);
        dest.writeString(machineName);
        dest.writeString(buyNum);
        dest.writeString(unitPrice);
        dest.writeString(totalPrice);
        dest.writeString(remarks);
        dest.writeInt(order_id);
        dest.writeString(order_no);
        dest.writeInt(purchase_type);
        dest.writeString(equipment_model);
        dest.writeInt(payment_id);
    }
}
