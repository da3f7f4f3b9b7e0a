/*
 * Holds a detail response and its data part, and lets both be sent through a Parcel. The outer
 * bean writes the result, the message and then the data part. The data part writes its scalar
 * fields in a fixed order, followed by the spec item list and the sn item list, and each list
 * element writes itself through its own Creator. Besides parceling, the data part turns its lists
 * into display arrays of spec names and of machine numbers built from sn and alias. It also looks
 * up a spec by name and copies its fields into a fresh SpecItemsBean.
 */
package com.belsalin.lshm.modules.superdoer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class CVACommodityDetailBean implements Parcelable {

    public int Result;
    public String Msg;
    /**
     * Final, and the only constructor shown reads it from a Parcel.
     */
    private final DataBean data;

    /**
     * Reads in the same order writeToParcel writes, and data is rebuilt by DataBean's Creator
     * found through DataBean's class loader.
     */
    protected CVACommodityDetailBean(Parcel in) {
        Result = in.readInt( );
        Msg = in.readString( );
        data = in.readParcelable(DataBean.class.getClassLoader( ));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        // writeParcelable also writes the class name, which readParcelable needs to find
        // DataBean's CREATOR again.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CVACommodityDetailBean> CREATOR = new Creator<CVACommodityDetailBean>( ) {
        @Override
        public CVACommodityDetailBean createFromParcel(Parcel in) {
            return new CVACommodityDetailBean(in);
        }

        @Override
        public CVACommodityDetailBean[] newArray(int size) {
            return new CVACommodityDetailBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        public int id;
        public String name;
        public String dspmdl;
        public String img_url;
        public int status;
        public String content;
        public double price_from;
        public double price_to;
        public double sell_price_from;
        public double sell_price_to;
        public int antpay;
        public int stock;
        private List<SpecItemsBean> spec_items;
        private List<SnItemsBean> sn_items;

        /**
         * Mirrors writeToParcel field for field and ends with the two lists, so the ints, strings
         * and doubles must keep the same order on both sides.
         */
        protected DataBean(Parcel in) {
            id = in.readInt( );
            name = in.readString( );
            dspmdl = in.readString( );
            img_url = in.readString( );
            status = in.readInt( );
            content = in.readString( );
            price_from = in.readDouble( );
            price_to = in.readDouble( );
            sell_price_from = in.readDouble( );
            sell_price_to = in.readDouble( );
            antpay = in.readInt( );
            stock = in.readInt( );
            // createTypedArrayList gives null when a null list was written, so either list can be
            // null after unparceling.
            spec_items = in.createTypedArrayList(SpecItemsBean.CREATOR);
            sn_items = in.createTypedArrayList(SnItemsBean.CREATOR);
        }

        /**
         * The no-argument constructor leaves both lists null until something else sets them.
         */
        public DataBean() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(dspmdl);
            dest.writeString(img_url);
            dest.writeInt(status);
            dest.writeString(content);
            dest.writeDouble(price_from);
            dest.writeDouble(price_to);
            dest.writeDouble(sell_price_from);
            dest.writeDouble(sell_price_to);
            dest.writeInt(antpay);
            dest.writeInt(stock);
            dest.writeTypedList(spec_items);
            dest.writeTypedList(sn_items);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>( ) {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public List<SpecItemsBean> getSpec_items() {
            return spec_items;
        }

        public List<SnItemsBean> getSn_items() {
            return sn_items;
        }

        /**
         * Returns the spec names in list order, so items named A and B give {A, B}; it returns
         * null rather than an empty array when there are no spec items.
         */
        public String[] getSpecification() {
            String[] specifications;
            // Expects spec_items to be set, because size is read directly.
            if (spec_items.size( ) > 0) {
                specifications = new String[spec_items.size( )];
                for (int i = 0; i < spec_items.size( ); i++) {
                    specifications[i] = spec_items.get(i).name;
                }
            } else {
                return null;
            }
            return specifications;
        }

        /**
         * Builds one label per sn item: the sn alone when the alias is null or empty, otherwise
         * the sn, a slash and the alias, so sn 123 with alias front becomes 123/front. An empty
         * list gives null.
         */
        public String[] getMachineNo() {
            String[] machineNo;
            if (sn_items.size( ) > 0) {
                machineNo = new String[sn_items.size( )];
                for (int i = 0; i < machineNo.length; i++) {
                    if (TextUtils.isEmpty(sn_items.get(i).alias)) {
                        machineNo[i] = sn_items.get(i).sn;
                    } else {
                        machineNo[i] = sn_items.get(i).sn + "/" + sn_items.get(i).alias;
                    }
                }
            } else {
                return null;
            }
            return machineNo;
        }

        /**
         * Finds the first spec whose name equals content and copies its id, sell_price, stock,
         * status and contract_url into a new object, while name and limit stay null and 0. With no
         * match it returns an object holding only defaults, never null.
         */
        public SpecItemsBean getSpecData(String content) {
            SpecItemsBean itemsBean = new SpecItemsBean( );
            for (SpecItemsBean spec_item : spec_items) {
                if (content.equals(spec_item.name)) {
                    itemsBean.id = spec_item.id;
                    itemsBean.sell_price = spec_item.sell_price;
                    itemsBean.stock = spec_item.stock;
                    itemsBean.status = spec_item.status;
                    itemsBean.contract_url = spec_item.contract_url;
                    return itemsBean;
                }
            }
            return itemsBean;
        }

        public static class SpecItemsBean implements Parcelable {

            public int id;
            public String name;
            public int limit;
            public int stock;
            public double sell_price;
            public int status;
            public String contract_url;

            /**
             * The parcel order is id, name, limit, stock, price, status, contract_url, the same
             * order writeToParcel uses.
             */
            protected SpecItemsBean(Parcel in) {
                id = in.readInt( );
                name = in.readString( );
                limit = in.readInt( );
                stock = in.readInt( );
                sell_price = in.readDouble( );
                status = in.readInt( );
                contract_url = in.readString( );
            }

            /**
             * Used by getSpecData to build a copy, and all fields start at their defaults.
             */
            public SpecItemsBean() {

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeInt(limit);
                dest.writeInt(stock);
                dest.writeDouble(sell_price);
                dest.writeInt(status);
                dest.writeString(contract_url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SpecItemsBean> CREATOR = new Creator<SpecItemsBean>( ) {
                @Override
                public SpecItemsBean createFromParcel(Parcel in) {
                    return new SpecItemsBean(in);
                }

                @Override
                public SpecItemsBean[] newArray(int size) {
                    return new SpecItemsBean[size];
                }
            };
        }

        public static class SnItemsBean implements Parcelable {

            public String sn;
            public String alias;

            /**
             * Reads sn and then alias, the same order writeToParcel uses.
             */
            protected SnItemsBean(Parcel in) {
                sn = in.readString( );
                alias = in.readString( );
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(sn);
                dest.writeString(alias);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SnItemsBean> CREATOR = new Creator<SnItemsBean>( ) {
                @Override
                public SnItemsBean createFromParcel(Parcel in) {
                    return new SnItemsBean(in);
                }

                @Override
                public SnItemsBean[] newArray(int size) {
                    return new SnItemsBean[size];
                }
            };
        }
    }


}
