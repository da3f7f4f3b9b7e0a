/*
 * Holds a server reply listing service stores: a Result code, a Msg text and two store lists, all
 * of which can pass through an Android Parcel. Entries in list carry a distance text, while
 * entries in lateAddress have none. Each store type can render itself as multi-line display text,
 * passing every value through StringUtils.dataFilter before appending it. Reading and writing keep
 * the same order (Result, Msg, list, lateAddress), and each list is rebuilt with its element
 * type's CREATOR.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

public class StoreData implements Parcelable {

    public int Result;
    public String Msg;
    /**
     * Reached through getList and setList, which hand over the list object itself rather than a
     * copy; the same holds for lateAddress and its accessors.
     */
    private List<ListBean> list;
    private List<LateAddressBean> lateAddress;

    protected StoreData(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // The two lists must be read in the order writeTypedList wrote them; swapping them would
        // feed store records into the wrong CREATOR.
        list = in.createTypedArrayList(ListBean.CREATOR);
        lateAddress = in.createTypedArrayList(LateAddressBean.CREATOR);
    }

    public static final Creator<StoreData> CREATOR = new Creator<StoreData>() {
        @Override
        public StoreData createFromParcel(Parcel in) {
            return new StoreData(in);
        }

        @Override
        public StoreData[] newArray(int size) {
            return new StoreData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        dest.writeTypedList(list);
        dest.writeTypedList(lateAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<LateAddressBean> getLateAddress() {
        return lateAddress;
    }

    public void setLateAddress(List<LateAddressBean> lateAddress) {
        this.lateAddress = lateAddress;
    }

    /**
     * A store entry that has a distance text; its ID is a String, while LateAddressBean's ID is an
     * int.
     */
    public static class ListBean implements Parcelable {
        public String ID;
        public String ProviceName;
        public String StoreNo;
        public String ServerStoreName;
        public String LinkMan;
        public String LinkTel;
        public String Address;
        public String distanceText;
        public boolean e_invoice;
        /**
         * Builds five labelled lines joined by newlines: store name, contact, phone, address and
         * distance, in that order. Each value first goes through StringUtils.dataFilter, so how an
         * empty field appears depends on that filter. ID, ProviceName, StoreNo and e_invoice are
         * left out of the text.
         */
        public String getText() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("网点名称: ").append(StringUtils.dataFilter(ServerStoreName));
            stringBuilder.append("\n联系人: ").append(StringUtils.dataFilter(LinkMan));
            stringBuilder.append("\n电话：").append(StringUtils.dataFilter(LinkTel));
            stringBuilder.append("\n地址：").append(StringUtils.dataFilter(Address));
            stringBuilder.append("\n距收货地址：").append(StringUtils.dataFilter(distanceText));
            return stringBuilder.toString();
        }

        protected ListBean(Parcel in) {
            ID = in.readString();
            ProviceName = in.readString();
            StoreNo = in.readString();
            ServerStoreName = in.readString();
            LinkMan = in.readString();
            LinkTel = in.readString();
            Address = in.readString();
            distanceText = in.readString();
            // e_invoice travels as one byte: 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            e_invoice = in.readByte() != 0;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(ProviceName);
            dest.writeString(StoreNo);
            dest.writeString(ServerStoreName);
            dest.writeString(LinkMan);
            dest.writeString(LinkTel);
            dest.writeString(Address);
            dest.writeString(distanceText);
            dest.writeByte((byte) (e_invoice ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * A store entry without distanceText; apart from that it has the same fields as ListBean, but
     * with ID as an int.
     */
    public static class LateAddressBean implements Parcelable{
        public int ID;
        public String ProviceName;
        public String StoreNo;
        public String ServerStoreName;
        public String LinkMan;
        public String LinkTel;
        public String Address;
        public boolean e_invoice;

        /**
         * Same layout as ListBean.getText without the distance line, giving four labelled lines.
         */
        public String getLateText() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("网点名称: ").append(StringUtils.dataFilter(ServerStoreName));
            stringBuilder.append("\n联系人: ").append(StringUtils.dataFilter(LinkMan));
            stringBuilder.append("\n电话：").append(StringUtils.dataFilter(LinkTel));
            stringBuilder.append("\n地址：").append(StringUtils.dataFilter(Address));
            return stringBuilder.toString();
        }

        protected LateAddressBean(Parcel in) {
            // ID is read as an int to match writeInt in writeToParcel, so a ListBean parcel, whose
            // ID is a string, cannot be read with this constructor.
            ID = in.readInt();
            ProviceName = in.readString();
            StoreNo = in.readString();
            ServerStoreName = in.readString();
            LinkMan = in.readString();
            LinkTel = in.readString();
            Address = in.readString();
            e_invoice = in.readByte() != 0;
        }

        public static final Creator<LateAddressBean> CREATOR = new Creator<LateAddressBean>() {
            @Override
            public LateAddressBean createFromParcel(Parcel in) {
                return new LateAddressBean(in);
            }

            @Override
            public LateAddressBean[] newArray(int size) {
                return new LateAddressBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeString(ProviceName);
            dest.writeString(StoreNo);
            dest.writeString(ServerStoreName);
            dest.writeString(LinkMan);
            dest.writeString(LinkTel);
            dest.writeString(Address);
            dest.writeByte((byte) (e_invoice ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
