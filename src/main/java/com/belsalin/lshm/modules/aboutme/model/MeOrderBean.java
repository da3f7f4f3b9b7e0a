/*
 * Holds one order for the "about me" order list as public fields, with display helpers and Android
 * Parcel support so an order can travel between components. getDescribe and getOrderTotalPrice use
 * the same amount formula, and discount_amount is subtracted only when discount_type is 1.
 * getOrderStatus turns status, left_time, sssp_store_no and comment_status into an action label.
 * The nested GoodsDetailBean is parceled inside the order through its own CREATOR, so each class
 * must write and read its fields in the same order.
 */
package com.belsalin.lshm.modules.aboutme.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

public class MeOrderBean implements Parcelable {

    public int id;
    public String order_no;
    public String dbsOrderNo;
    public double order_amount;
    public double real_amount;
    public double original_express_fee;
    public double service_price;
    public String accept_name;
    public String accept_address;
    public String add_time;
    public int left_time;
    public int status;
    public boolean showExpress;
    public int comment_status;
    public double discount_amount;
    public double express_discount;
    public double coupon_discount;
    public double merging_shopping_discount;
    /**
     * Selects the total formula: only value 1 also subtracts discount_amount, and any other value
     * ignores discount_amount even when it is non-zero.
     */
    public int discount_type;
    public List<GoodsDetailBean> goods_detail;
    public String[] invoice_url;
    public String sssp_code;
    public String sssp_store_no; //取件码

    /**
     * Builds the line "<n> items, total ¥X (incl. freight ¥Y)" from the goods_detail count and the
     * same sum that getOrderTotalPrice computes. The two branches differ only in discount_amount.
     * goods_detail must be non-null because size() is called on it directly.
     */
    public String getDescribe() {
        if (discount_type == 1){
            // Example: 2 goods, order_amount 100, original_express_fee 10, service_price 5,
            // merging 3, discount_amount 8, express 2, coupon 5; this branch passes 97 to
            // roundDouble, and the freight part is roundDouble(10).
            return "共" + goods_detail.size() + "件商品" +
                    " 合计：¥" + StringUtils.roundDouble(
                    order_amount + original_express_fee + service_price -
                            merging_shopping_discount - discount_amount - express_discount - coupon_discount) +
                    "（含运费：¥" + StringUtils.roundDouble(original_express_fee) + "）";
        } else {
            return "共" + goods_detail.size() + "件商品" +
                    " 合计：¥" + StringUtils.roundDouble(
                    order_amount + original_express_fee + service_price -
                            merging_shopping_discount - express_discount - coupon_discount) +
                    "（含运费：¥" + StringUtils.roundDouble(original_express_fee) + "）";
        }

    }

    /**
     * Returns the payable total as text through StringUtils.dataFilter with 2 as its second
     * argument. With 100, 10 and 5 added and 3, 8, 2 and 5 subtracted, discount_type 1 gives 97,
     * and any other discount_type gives 105 because discount_amount is left out. Keep this formula
     * in step with getDescribe.
     */
    public String getOrderTotalPrice() {
        return discount_type == 1 ?
                StringUtils.dataFilter(order_amount + original_express_fee + service_price -
                        merging_shopping_discount - discount_amount - express_discount - coupon_discount,2) :
                StringUtils.dataFilter(order_amount + original_express_fee +
                        service_price - merging_shopping_discount - express_discount - coupon_discount,2);
    }

    /**
     * Picks the label for the order's action button. Status 0 gives the cancelled label, and any
     * value outside 0–3 (for example 4 or -1) gives the void-order label.
     */
    public String getOrderStatus() {
        //status 1时 left_time大于0待付款,否则已取消
        //status 2时 sssp_store_no为空则显示确认收货,不为空则显示取件码
        //status 3时 comment_status 0待评价 其他已评价

        String statusS = "";
        if (status == 1) {
            if (left_time > 0) {
                statusS = "去支付";
            } else {
                statusS = "已取消";
            }
        } else if (status == 2) {
            // TextUtils.isEmpty treats both null and "" as empty, so an order without
            // sssp_store_no gets the confirm-receipt label rather than the pickup-code label.
            if (!TextUtils.isEmpty(sssp_store_no)) {
                statusS = "取件码";
            }else {
                statusS = "确认收货";
            }
        } else if (status == 3) {
            if (comment_status == 0) {
                statusS = "去评价";
            } else {
                statusS = "已评价";
            }
        } else if (status == 0) {
            statusS = "已取消";
        } else {
            statusS = "作废订单";
        }

        return statusS;
    }

    /**
     * One purchased line item. It is parceled inside MeOrderBean by writeTypedList and
     * createTypedArrayList, which call its CREATOR once per element.
     */
    public static class GoodsDetailBean implements Parcelable {

        public int id;
        public int goods_id;
        public String goods_type;
        public String goods_no;
        public String goods_title;
        public String img_url;
        public String spec_text;
        public double goods_price;
        public double sell_price;
        public double weight;
        public int quantity;
        public int is_antpay;

        /**
         * Reads fields in exactly the order writeToParcel writes them. quantity comes before
         * weight in both, unlike the declaration order, and a mismatch would shift every later
         * value.
         */
        protected GoodsDetailBean(Parcel in) {
            id = in.readInt();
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
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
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
        }

        @Override
        public int describeContents() {
            return 0;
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
    }

    public List<GoodsDetailBean> getGoods_detail() {
        return goods_detail;
    }

    /**
     * Mirrors writeToParcel: each read must match its write in type and position, so a new field
     * goes at the same spot in both methods. discount_type is read before discount_amount because
     * it is written that way.
     */
    protected MeOrderBean(Parcel in) {
        id = in.readInt();
        order_no = in.readString();
        dbsOrderNo = in.readString();
        order_amount = in.readDouble();
        real_amount = in.readDouble();
        original_express_fee = in.readDouble();
        service_price = in.readDouble();
        accept_name = in.readString();
        accept_address = in.readString();
        add_time = in.readString();
        left_time = in.readInt();
        status = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        showExpress = in.readByte() != 0;
        comment_status = in.readInt();
        discount_type = in.readInt();
        discount_amount = in.readDouble();
        express_discount = in.readDouble();
        coupon_discount = in.readDouble();
        merging_shopping_discount = in.readDouble();
        goods_detail = in.createTypedArrayList(GoodsDetailBean.CREATOR);
        // The count comes from writeToParcel, which writes 0 for both a null and an empty array.
        // An empty invoice_url therefore comes back as null after a round trip.
        int length = in.readInt();
        if (length > 0) {
            invoice_url = new String[length];
            in.readStringArray(invoice_url);
        }
        sssp_code = in.readString();
        sssp_store_no = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(order_no);
        dest.writeString(dbsOrderNo);
        dest.writeDouble(order_amount);
        dest.writeDouble(real_amount);
        dest.writeDouble(original_express_fee);
        dest.writeDouble(service_price);
        dest.writeString(accept_name);
        dest.writeString(accept_address);
        dest.writeString(add_time);
        dest.writeInt(left_time);
        dest.writeInt(status);
        dest.writeByte((byte) (showExpress ? 1 : 0));
        dest.writeInt(comment_status);
        dest.writeInt(discount_type);
        dest.writeDouble(discount_amount);
        dest.writeDouble(express_discount);
        dest.writeDouble(coupon_discount);
        dest.writeDouble(merging_shopping_discount);
        dest.writeTypedList(goods_detail);
        // The count goes before the array so the reader knows whether an array follows. Null and
        // zero-length arrays both write only the 0.
        if (invoice_url == null || invoice_url.length == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(invoice_url.length);
            dest.writeStringArray(invoice_url);
        }
        dest.writeString(sssp_code);
        dest.writeString(sssp_store_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeOrderBean> CREATOR = new Creator<MeOrderBean>() {
        @Override
        public MeOrderBean createFromParcel(Parcel in) {
            return new MeOrderBean(in);
        }

        @Override
        public MeOrderBean[] newArray(int size) {
            return new MeOrderBean[size];
        }
    };
}
