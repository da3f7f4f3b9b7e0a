/*
 * Parcelable holder of a user's mobile number, ids, region, customer code and service agent, so it
 * can be passed between Android components. writeToParcel and the Parcel constructor write and
 * read the six strings in one fixed order.
 */
package com.belsalin.lshm.modules.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckUserInfoData implements Parcelable {

    public String Mobile;
    public String UserId;
    public String UserName;
    public String HomeRegion;
    public String CustomerCode;
    public String ServiceAgent;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift each value into the wrong field.
     */
    protected CheckUserInfoData(Parcel in) {
        Mobile = in.readString();
        UserId = in.readString();
        UserName = in.readString();
        HomeRegion = in.readString();
        CustomerCode = in.readString();
        ServiceAgent = in.readString();
    }

    public CheckUserInfoData(){
    }

    public static final Creator<CheckUserInfoData> CREATOR = new Creator<CheckUserInfoData>() {
        @Override
        public CheckUserInfoData createFromParcel(Parcel in) {
            return new CheckUserInfoData(in);
        }

        @Override
        public CheckUserInfoData[] newArray(int size) {
            return new CheckUserInfoData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Mobile);
        parcel.writeString(UserId);
        parcel.writeString(UserName);
        parcel.writeString(HomeRegion);
        parcel.writeString(CustomerCode);
        parcel.writeString(ServiceAgent);
    }
}
