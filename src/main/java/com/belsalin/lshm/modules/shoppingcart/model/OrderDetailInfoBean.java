/*
 * Models an order detail response and lets it travel between Android components as a Parcelable.
 * Field names follow Gson mapping: Result and Msg come through @SerializedName, and every other
 * key matches its field name. The nested DataBean holds the order and in turn nests ServiceBean,
 * StoreBean, SsspStoreBean and a list of GoodsDetailBean. Every class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor, so the two sequences must stay
 * identical in order and type. Each CREATOR rebuilds its class through that constructor.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer envelope: a numeric result, a message and the order data.
 */
public class OrderDetailInfoBean implements Parcelable {

    /**
     * The JSON key Result is an int here, while CommonBean declares a field of the same name as a
     * String.
     */
    @SerializedName("Result")
    public int result;
    @SerializedName("Msg")
    public String msg;
    /**
     * Has no annotation, so Gson maps this field from the key data.
     */
    public DataBean data;

    /**
     * Reads result, msg and data in exactly the order writeToParcel wrote them; the class loader
     * lets readParcelable instantiate DataBean.
     */
    protected OrderDetailInfoBean(Parcel in) {
        result = in.readInt();
        msg = in.readString();
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field named CREATOR to rebuild the object. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<OrderDetailInfoBean> CREATOR = new Creator<OrderDetailInfoBean>() {
        @Override
        public OrderDetailInfoBean createFromParcel(Parcel in) {
            return new OrderDetailInfoBean(in);
        }

        @Override
        public OrderDetailInfoBean[] newArray(int size) {
            return new OrderDetailInfoBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags pass through unchanged to the nested DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }

    /**
     * Order body: ids and order numbers, recipient, payment, express, discount amounts, status,
     * invoices, and the nested service, store, sssp_store and goods records.
     */
    public static class DataBean implements Parcelable {

        public int id;
        public String order_no;
        public String father_order_no;
        public String customer_code;
        public String service_agent;
        public double order_amount;
        public double real_amount;
        public String accept_name;
        public String accept_phone;
        public String accept_address;
        public int payment_id;
        public String payment_name;
        public String add_time;
        public int express_id;
        public String express_name;
        public String express_time;
        public String express_rule;
        public double original_express_fee;
        public double total_weight;
        public String payment_time;
        public String discount_type;
        public double discount_amount;
        public double coupon_discount;
        public double express_discount;
        public double merging_shopping_discount;
        public int left_time;
        public ServiceBean service;
        public StoreBean store;

        public SsspStoreBean sssp_store;

        public int status;
        public String remark;
        /**
         * String array that gets a count-prefixed encoding in the parcel methods below instead of
         * a single writeString.
         */
        public String[] invoice_url;
        public int invoice_type;
        public List<GoodsDetailBean> goods_detail;

        /**
         * Must mirror writeToParcel field by field. For instance, reading a double where an int
         * was written consumes 8 bytes instead of 4 and shifts every later field.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            order_no = in.readString();
            father_order_no = in.readString();
            customer_code = in.readString();
            service_agent = in.readString();
            order_amount = in.readDouble();
            real_amount = in.readDouble();
            accept_name = in.readString();
            accept_phone = in.readString();
            accept_address = in.readString();
            payment_id = in.readInt();
            payment_name = in.readString();
            add_time = in.readString();
            express_id = in.readInt();
            express_name = in.readString();
            express_time = in.readString();
            express_rule = in.readString();
            original_express_fee = in.readDouble();
            total_weight = in.readDouble();
            payment_time = in.readString();
            discount_type = in.readString();
            discount_amount = in.readDouble();
            coupon_discount = in.readDouble();
            express_discount = in.readDouble();
            merging_shopping_discount = in.readDouble();
            left_time = in.readInt();
            // writeParcelable records a null reference, so a missing service, store or sssp_store
            // is read back as null. Each class loader lets the nested class be resolved.
            service = in.readParcelable(ServiceBean.class.getClassLoader());
            store = in.readParcelable(StoreBean.class.getClassLoader());
            sssp_store = in.readParcelable(SsspStoreBean.class.getClassLoader());
            status = in.readInt();
            remark = in.readString();

            // 先读数组长度，长度为0时表示没有发票图片
            int l = in.readInt();
            // With two URLs the outer count is 2, so a String[2] is allocated and readStringArray
            // fills it. readStringArray needs the array length to match the count that
            // writeStringArray stored inside, and the outer count ensures that match.
            if (l > 0) {
                invoice_url = new String[l];
                in.readStringArray(invoice_url);
            }



            invoice_type = in.readInt();
            // Pairs with writeTypedList: each element is rebuilt through GoodsDetailBean.CREATOR,
            // and a null list written there comes back as null.
            goods_detail = in.createTypedArrayList(GoodsDetailBean.CREATOR);
        }

        /**
         * Writes in the same sequence the Parcel constructor reads, so a field added here must be
         * added to the constructor at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(order_no);
            dest.writeString(father_order_no);
            dest.writeString(customer_code);
            dest.writeString(service_agent);
            dest.writeDouble(order_amount);
            dest.writeDouble(real_amount);
            dest.writeString(accept_name);
            dest.writeString(accept_phone);
            dest.writeString(accept_address);
            dest.writeInt(payment_id);
            dest.writeString(payment_name);
            dest.writeString(add_time);
            dest.writeInt(express_id);
            dest.writeString(express_name);
            dest.writeString(express_time);
            dest.writeString(express_rule);
            dest.writeDouble(original_express_fee);
            dest.writeDouble(total_weight);
            dest.writeString(payment_time);
            dest.writeString(discount_type);
            dest.writeDouble(discount_amount);
            dest.writeDouble(coupon_discount);
            dest.writeDouble(express_discount);
            dest.writeDouble(merging_shopping_discount);
            dest.writeInt(left_time);
            // flags pass through to the writeToParcel of each nested bean.
            dest.writeParcelable(service, flags);
            dest.writeParcelable(store, flags);
            dest.writeParcelable(sssp_store, flags);
            dest.writeInt(status);
            dest.writeString(remark);
            // A null or empty array is written as a lone 0 and read back as null.
            if (invoice_url == null || invoice_url.length == 0) {
                dest.writeInt(0);
            } else {
                // The outer count comes first so the reader can size the array before the own
                // length and strings of writeStringArray follow.
                dest.writeInt(invoice_url.length);
                dest.writeStringArray(invoice_url);
            }
            dest.writeInt(invoice_type);
            // Writes the element count and then each GoodsDetailBean, matching
            // createTypedArrayList in the constructor.
            dest.writeTypedList(goods_detail);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found through the DataBean class loader by readParcelable in the outer constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Service provider record nested in the order; every field is a primitive or a string.
         */
        public static class ServiceBean implements Parcelable {

            public double smu;
            public int service_id;
            public String service_logo;
            public String service_name;
            public String service_tel;
            public String service_fax;
            public String service_address;
            public double service_price;
            public String EQMFSN;
            public String service_time;

            /**
             * Starts with the double smu and then follows the order of writeToParcel exactly.
             */
            protected ServiceBean(Parcel in) {
                smu = in.readDouble();
                service_id = in.readInt();
                service_logo = in.readString();
                service_name = in.readString();
                service_tel = in.readString();
                service_fax = in.readString();
                service_address = in.readString();
                service_price = in.readDouble();
                EQMFSN = in.readString();
                service_time = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(smu);
                dest.writeInt(service_id);
                dest.writeString(service_logo);
                dest.writeString(service_name);
                dest.writeString(service_tel);
                dest.writeString(service_fax);
                dest.writeString(service_address);
                dest.writeDouble(service_price);
                dest.writeString(EQMFSN);
                dest.writeString(service_time);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds a ServiceBean for readParcelable in the DataBean constructor.
             */
            public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
                @Override
                public ServiceBean createFromParcel(Parcel in) {
                    return new ServiceBean(in);
                }

                @Override
                public ServiceBean[] newArray(int size) {
                    return new ServiceBean[size];
                }
            };
        }

        /**
         * Store record with an int id and four strings.
         */
        public static class StoreBean implements Parcelable {

            public int store_id;
            public String store_name;
            public String store_linkman;
            public String store_tel;
            public String store_address;

            protected StoreBean(Parcel in) {
                store_id = in.readInt();
                store_name = in.readString();
                store_linkman = in.readString();
                store_tel = in.readString();
                store_address = in.readString();
            }

            /**
             * Declared before writeToParcel, which has no effect on parcel layout; only the order
             * of the read and write calls matters.
             */
            public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel in) {
                    return new StoreBean(in);
                }

                @Override
                public StoreBean[] newArray(int size) {
                    return new StoreBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(store_id);
                dest.writeString(store_name);
                dest.writeString(store_linkman);
                dest.writeString(store_tel);
                dest.writeString(store_address);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Store record that adds longitude and latitude as doubles and a code string.
         */
        public static class SsspStoreBean implements Parcelable {

            public String store_no;
            public String name;
            public String address;
            public double longitude;
            public double latitude;
            public String code;

            /**
             * Strings and doubles follow the exact sequence that writeToParcel uses, with store_no
             * first and code last.
             */
            protected SsspStoreBean(Parcel in) {
                store_no = in.readString();
                name = in.readString();
                address = in.readString();
                longitude = in.readDouble();
                latitude = in.readDouble();
                code = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(store_no);
                dest.writeString(name);
                dest.writeString(address);
                dest.writeDouble(longitude);
                dest.writeDouble(latitude);
                dest.writeString(code);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SsspStoreBean> CREATOR = new Creator<SsspStoreBean>() {
                @Override
                public SsspStoreBean createFromParcel(Parcel in) {
                    return new SsspStoreBean(in);
                }

                @Override
                public SsspStoreBean[] newArray(int size) {
                    return new SsspStoreBean[size];
                }
            };
        }

        /**
         * One ordered goods line with price, quantity, weight, contract link and status.
         */
        public static class GoodsDetailBean implements Parcelable {

            /**
             * Declared first but written and read last, because declaration order does not decide
             * parcel layout.
             */
            public int status;
            public int id;
            public int order_id;
            public int goods_id;
            public String goods_type;
            public String goods_no;
            public String goods_title;
            public String img_url;
            public String spec_text;
            public double goods_price;
            public double sell_price;
            public int quantity;
            public double weight;
            public int is_antpay;
            public String contract_url;

            /**
             * Rebuilds one element for createTypedArrayList in the DataBean constructor.
             */
            protected GoodsDetailBean(Parcel in) {
                id = in.readInt();
                order_id = in.readInt();
                goods_id = in.readInt();
                goods_type = in.readString();
                goods_no = in.readString();
                goods_title = in.readString();
                img_url = in.readString();
                spec_text = in.readString();
                goods_price = in.readDouble();
                sell_price = in.readDouble();
                quantity = in.readInt();
                weight = in.readDouble();
                is_antpay = in.readInt();
                contract_url = in.readString();
                // status comes last here to match its last write in writeToParcel. Moving it on
                // one side only would give status the value of id and shift every field after it.
                status = in.readInt();
            }

            public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
                @Override
                public GoodsDetailBean createFromParcel(Parcel in) {
                    return new GoodsDetailBean(in);
                }

                @Override
                public GoodsDetailBean[] newArray(int size) {
                    return new GoodsDetailBean[size];
                }
            };

            /**
             * DataBean writes nested goods through writeTypedList, which calls this method for
             * each element.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(order_id);
                dest.writeInt(goods_id);
                dest.writeString(goods_type);
                dest.writeString(goods_no);
                dest.writeString(goods_title);
                dest.writeString(img_url);
                dest.writeString(spec_text);
                dest.writeDouble(goods_price);
                dest.writeDouble(sell_price);
                dest.writeInt(quantity);
                dest.writeDouble(weight);
                dest.writeInt(is_antpay);
                dest.writeString(contract_url);
                dest.writeInt(status);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
