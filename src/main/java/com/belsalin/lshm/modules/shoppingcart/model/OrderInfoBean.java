/*
 * Moves an order-info response between Android components through a Parcel: an int Result, a
 * String Msg and one DataBean payload. Each class writes its fields in writeToParcel and reads
 * them back in a protected Parcel constructor in the same sequence, and its static CREATOR calls
 * that constructor. The Parcel data lines up only while both sides list the fields identically.
 * DataBean holds the express, discount and invoice beans as single nested Parcelables and the
 * coupon, address and merging-condition beans as typed lists, so writing an OrderInfoBean recurses
 * through every nested writeToParcel. Apart from DataBean's public no-arg constructor, each class
 * here declares only its Parcel constructor.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfoBean implements Parcelable{
    public int Result;
    public String Msg;
    /**
     * Final and assigned only in the Parcel constructor, so in this code it is fixed once the
     * object is read; getData hands back this same instance.
     */
    private final DataBean data;

    /**
     * Reads Result, Msg and data in exactly the order writeToParcel writes them; swapping any two
     * reads shifts every later value. data comes back null when null was written, because
     * readParcelable mirrors writeParcelable's null marker.
     */
    protected OrderInfoBean(Parcel in) {
        Result = in.readInt();
        Msg = in.readString();
        // DataBean's class loader is passed so the Parcel can resolve the nested class from the
        // class name stored by writeParcelable.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Result);
        dest.writeString(Msg);
        // writeParcelable stores the class name before calling DataBean.writeToParcel, and passes
        // flags on unchanged.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no file descriptors among the written contents; each nested class
        // does the same.
        return 0;
    }

    /**
     * Used by readParcelable and Parcel array reads to rebuild instances, with newArray supplying
     * arrays of the right type.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the response payload. Its public no-arg constructor leaves every field null, and the
     * Parcel constructor may also set any of them to null.
     */
    public static class DataBean implements Parcelable {
        public ExpressBean express;
        public DiscountBean discount;
        /**
         * The three lists are private, and their getters return the stored list itself, so changes
         * a caller makes to a returned list change this bean.
         */
        private List<CouponBean> coupon;
        private List<AddressBean> address;
        private List<MergingConditionBean> merging_shopping_condition;
        public InvoiceInfoBean invoice_sos;

        public DataBean() {
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "express=" + express +
                    ", discount=" + discount +
                    ", coupon=" + coupon +
                    ", address=" + address +
                    ", merging_shopping_condition=" + merging_shopping_condition +
                    '}';
        }

        /**
         * Reads the six fields in writeToParcel's order. Each list comes from createTypedArrayList
         * with the element CREATOR, so a list written as null reads back as null and an empty list
         * reads back empty.
         */
        protected DataBean(Parcel in) {
            express = in.readParcelable(ExpressBean.class.getClassLoader());
            discount = in.readParcelable(DiscountBean.class.getClassLoader());
            coupon = in.createTypedArrayList(CouponBean.CREATOR);
            address = in.createTypedArrayList(AddressBean.CREATOR);
            merging_shopping_condition = in.createTypedArrayList(MergingConditionBean.CREATOR);
            invoice_sos = in.readParcelable(InvoiceInfoBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(express, flags);
            dest.writeParcelable(discount, flags);
            // writeTypedList stores only element contents, not class names, so the reading side
            // has to name the matching CREATOR as the constructor does.
            dest.writeTypedList(coupon);
            dest.writeTypedList(address);
            dest.writeTypedList(merging_shopping_condition);
            dest.writeParcelable(invoice_sos, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public List<MergingConditionBean> getMergingConditions() {
            return merging_shopping_condition;
        }

        public static class ExpressBean implements Parcelable {
            public String express_rule;
            public int express_flag;
            public int express_fee;
            /**
             *  净重  kg
             */
            public double total_weight;

            /**
             * Order is express_rule, express_flag, express_fee, total_weight; express_fee is an
             * int and total_weight a double, so the matching readInt and readDouble calls must
             * stay in step with the writes.
             */
            protected ExpressBean(Parcel in) {
                express_rule = in.readString();
                express_flag = in.readInt();
                express_fee = in.readInt();
                total_weight = in.readDouble();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(express_rule);
                dest.writeInt(express_flag);
                dest.writeInt(express_fee);
                dest.writeDouble(total_weight);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ExpressBean> CREATOR = new Creator<ExpressBean>() {
                @Override
                public ExpressBean createFromParcel(Parcel in) {
                    return new ExpressBean(in);
                }

                @Override
                public ExpressBean[] newArray(int size) {
                    return new ExpressBean[size];
                }
            };
        }

        public static class DiscountBean implements Parcelable {
            public double gift;
            public double cash;
            public double condition;
            public boolean is_exclusive;
            public String tips;

            @Override
            public String toString() {
                return "DiscountBean{" +
                        "gift=" + gift +
                        ", cash=" + cash +
                        ", condition=" + condition +
                        ", is_exclusive=" + is_exclusive +
                        ", tips='" + tips + '\'' +
                        '}';
            }

            /**
             * Reads three doubles, the is_exclusive byte and tips, in writeToParcel's order.
             */
            protected DiscountBean(Parcel in) {
                gift = in.readDouble();
                cash = in.readDouble();
                condition = in.readDouble();
                // A boolean goes through the Parcel as one byte, written as 1 or 0; any nonzero
                // byte reads back as true.
                is_exclusive = in.readByte() != 0;
                tips = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(gift);
                dest.writeDouble(cash);
                dest.writeDouble(condition);
                dest.writeByte((byte) (is_exclusive ? 1 : 0));
                dest.writeString(tips);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DiscountBean> CREATOR = new Creator<DiscountBean>() {
                @Override
                public DiscountBean createFromParcel(Parcel in) {
                    return new DiscountBean(in);
                }

                @Override
                public DiscountBean[] newArray(int size) {
                    return new DiscountBean[size];
                }
            };
        }

        public static class CouponBean implements Parcelable {
            public String id;
            public String name;
            public String type;
            public String type_name;
            public double condition;
            public double discount;
            public String use_time;
            public String remark;
            public int status;
            public List<String> exclusion_rule;
            public boolean isCheck;
            public boolean isUse;
            public boolean isReceive;

            /**
             * Reads thirteen values in writeToParcel's order: four strings, two doubles, two
             * strings, an int, a string list and three flag bytes.
             */
            protected CouponBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                type = in.readString();
                type_name = in.readString();
                condition = in.readDouble();
                discount = in.readDouble();
                use_time = in.readString();
                remark = in.readString();
                status = in.readInt();
                // createStringArrayList returns null when writeStringList was given null, so
                // exclusion_rule can be null after reading.
                exclusion_rule = in.createStringArrayList();
                // The flags isCheck, isUse and isReceive are read one byte each, in the same
                // sequence writeToParcel uses.
                isCheck = in.readByte() != 0;
                isUse = in.readByte() != 0;
                isReceive = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(type);
                dest.writeString(type_name);
                dest.writeDouble(condition);
                dest.writeDouble(discount);
                dest.writeString(use_time);
                dest.writeString(remark);
                dest.writeInt(status);
                dest.writeStringList(exclusion_rule);
                dest.writeByte((byte) (isCheck ? 1 : 0));
                dest.writeByte((byte) (isUse ? 1 : 0));
                dest.writeByte((byte) (isReceive ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
                @Override
                public CouponBean createFromParcel(Parcel in) {
                    return new CouponBean(in);
                }

                @Override
                public CouponBean[] newArray(int size) {
                    return new CouponBean[size];
                }
            };
        }

        public static class AddressBean implements Parcelable {
            public int id;
            public int is_default;
            public String purchname;
            public String purchtel;
            public String province;
            public String city;
            public String area;
            public String address;
            public boolean e_invoice;//是否允许电子发票
            public String store_name;

            /**
             * Reads two ints, six strings, the e_invoice byte and then store_name, matching
             * writeToParcel item for item.
             */
            protected AddressBean(Parcel in) {
                id = in.readInt();
                is_default = in.readInt();
                purchname = in.readString();
                purchtel = in.readString();
                province = in.readString();
                city = in.readString();
                area = in.readString();
                address = in.readString();
                e_invoice = in.readByte() != 0;
                store_name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(is_default);
                dest.writeString(purchname);
                dest.writeString(purchtel);
                dest.writeString(province);
                dest.writeString(city);
                dest.writeString(area);
                dest.writeString(address);
                dest.writeByte((byte) (e_invoice ? 1 : 0));
                dest.writeString(store_name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
                @Override
                public AddressBean createFromParcel(Parcel in) {
                    return new AddressBean(in);
                }

                @Override
                public AddressBean[] newArray(int size) {
                    return new AddressBean[size];
                }
            };
        }

        public static class MergingConditionBean implements Parcelable{

            public double condition;
            public int limit;

            /**
             * condition is read as a double and then limit as an int; writeToParcel uses the same
             * order.
             */
            protected MergingConditionBean(Parcel in) {
                condition = in.readDouble();
                limit = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(condition);
                dest.writeInt(limit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<MergingConditionBean> CREATOR = new Creator<MergingConditionBean>() {
                @Override
                public MergingConditionBean createFromParcel(Parcel in) {
                    return new MergingConditionBean(in);
                }

                @Override
                public MergingConditionBean[] newArray(int size) {
                    return new MergingConditionBean[size];
                }
            };
        }

        /**
         * CREATOR sits before the Parcel methods here. Member order in the class has no effect;
         * only the read and write sequence allow, msg, storeNo has to match.
         */
        public static class InvoiceInfoBean implements Parcelable {
            public boolean allow;
            public String msg;
            public String storeNo;

            protected InvoiceInfoBean(Parcel in) {
                allow = in.readByte() != 0;
                msg = in.readString();
                storeNo = in.readString();
            }

            public static final Creator<InvoiceInfoBean> CREATOR = new Creator<InvoiceInfoBean>() {
                @Override
                public InvoiceInfoBean createFromParcel(Parcel in) {
                    return new InvoiceInfoBean(in);
                }

                @Override
                public InvoiceInfoBean[] newArray(int size) {
                    return new InvoiceInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte((byte) (allow ? 1 : 0));
                dest.writeString(msg);
                dest.writeString(storeNo);
            }
        }
    }
}
