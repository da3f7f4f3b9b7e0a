/*
 * Holds a result code, a message and a nested ListBean with one Expire int. Both classes implement
 * Parcelable, so instances can be written into and rebuilt from a Parcel.
 */
package com.belsalin.lshm.modules.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckUserInfo implements Parcelable {

    public int Result;
    private ListBean list;
    public String Msg;

    /**
     * Reads fields in the same order writeToParcel writes them (Result, Msg, list); changing one
     * order without the other misreads every later field.
     */
    protected CheckUserInfo(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // The ListBean class loader lets readParcelable find ListBean's CREATOR; a null list
        // written by writeParcelable reads back as null.
        list = in.readParcelable(ListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeParcelable(list, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling, so the field must keep
     * that name and type.
     */
    public static final Creator<CheckUserInfo> CREATOR = new Creator<CheckUserInfo>() {
        @Override
        public CheckUserInfo createFromParcel(Parcel in) {
            return new CheckUserInfo(in);
        }

        @Override
        public CheckUserInfo[] newArray(int size) {
            return new CheckUserInfo[size];
        }
    };

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        public int Expire;


        /**
         * Only Expire travels through the parcel.
         */
        protected ListBean(Parcel in) {
            Expire = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Expire);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }


}
