/*
 * Holds a user's code, name, phone and two flags, and passes them between Android components as a
 * Parcelable. Both flags default to false.
 */
package com.belsalin.lshm.modules.other.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述 : 分享用户信息
 */
public class ShareInfoModel implements Parcelable {
    public String CUNO;
    public String CUNM;
    public String phone;
    public boolean IsRegistered = false;
    public boolean isChecked = false;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, then
     * IsRegistered and isChecked as one byte each. Any non-zero byte counts as true.
     */
    protected ShareInfoModel(Parcel in) {
        CUNO = in.readString();
        CUNM = in.readString();
        phone = in.readString();
        IsRegistered = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<ShareInfoModel> CREATOR = new Creator<ShareInfoModel>() {
        @Override
        public ShareInfoModel createFromParcel(Parcel in) {
            return new ShareInfoModel(in);
        }

        @Override
        public ShareInfoModel[] newArray(int size) {
            return new ShareInfoModel[size];
        }
    };

    /**
     * Sets every field directly from the arguments; nothing is filtered or checked for null.
     */
    public ShareInfoModel(String CUNO, String CUNM, String phone, boolean IsRegistered, boolean isChecked) {
        this.CUNO = CUNO;
        this.CUNM = CUNM;
        this.phone = phone;
        this.IsRegistered = IsRegistered;
        this.isChecked = isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CUNO);
        dest.writeString(CUNM);
        dest.writeString(phone);
        dest.writeByte((byte) (IsRegistered ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
