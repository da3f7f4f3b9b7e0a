/*
 * Holds one user that goods can be shared with and carries it between Android components as a
 * Parcelable. ShareCommitPresenter also serializes a list of these to JSON for the share request.
 */
package com.belsalin.lshm.modules.other.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述 : 分享给用户Bean
 */
public class ShareBean implements Parcelable {

    public String CUNO;
    public String CUNM;
    public String Mobile;
    public boolean IsRegistered = false;
    public int UserId;

    protected ShareBean(Parcel in) {
        CUNO = in.readString();
        CUNM = in.readString();
        Mobile = in.readString();
        IsRegistered = in.readByte() != 0;
        UserId = in.readInt();
    }

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    public ShareBean(String CUNO, String mobile) {
        this.CUNO = CUNO;
        Mobile = mobile;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them, with the boolean as
     * one byte. Changing either order without the other mixes up the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CUNO);
        dest.writeString(CUNM);
        dest.writeString(Mobile);
        dest.writeByte((byte) (IsRegistered ? 1 : 0));
        dest.writeInt(UserId);
    }

}
