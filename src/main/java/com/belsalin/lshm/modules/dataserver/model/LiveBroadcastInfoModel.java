/*
 * Carries a result code, a message and a nested ListBean holding one VideoUrl string, and makes
 * both classes Parcelable so Android can pass them in a Parcel. In each class, writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order. Both constructors
 * are protected and read from a Parcel, and each class's CREATOR calls them when Android rebuilds
 * an object.
 */
package com.belsalin.lshm.modules.dataserver.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBroadcastInfoModel implements Parcelable {

    private ListBean list;
    public int Result;
    public String Msg;
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        public String VideoUrl;

        protected ListBean(Parcel in) {
            VideoUrl = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild ListBean objects from a
         * Parcel.
         */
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

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(VideoUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (Result, Msg, list) must match the reads in the Parcel constructor;
        // otherwise the fields receive each other's data.
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeParcelable(list, flags);
    }

    protected LiveBroadcastInfoModel(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // readParcelable uses the ListBean class loader to resolve the class name that
        // writeParcelable recorded; a null list round-trips as null.
        list = in.readParcelable(ListBean.class.getClassLoader());
    }

    public static final Creator<LiveBroadcastInfoModel> CREATOR = new Creator<LiveBroadcastInfoModel>() {
        @Override
        public LiveBroadcastInfoModel createFromParcel(Parcel in) {
            return new LiveBroadcastInfoModel(in);
        }

        @Override
        public LiveBroadcastInfoModel[] newArray(int size) {
            return new LiveBroadcastInfoModel[size];
        }
    };

}
