/*
 * Holds the values of an order, such as item strings, totals, contact and device text, chosen ids,
 * an AddressData and a list of ShoppingCart, and passes them between components as a Parcelable.
 * The no-arg constructor keeps the field initialisers, so strings start as "" and type as -1. The
 * Parcel constructor overwrites every field, with null where null was written. Writing and reading
 * walk the fields in one fixed sequence that differs from the declaration order, so a new field
 * must go in at the same place on both sides.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belsalin.lshm.modules.aboutme.model.AddressData;

import java.util.List;

public class OrderInfoModel implements Parcelable{

    public int type = -1;//1、2、3 零件 保养 特药
    public String goods_items="";
    public String maintains_items="";
    public String message="";
    public String service_time="";
    public String remark="";
    public String order_no="";
    public String express_fee="";
    public String ServerStoreName="";
    public String LinkMan="";
    public String LinkTel="";
    public String Address="";
    public String DeviceName="";
    public String EQMFSN="";
    public String Smu="";
    public String isBuyImmediately="0";//门店扫码立即购买
    public double sumDouble;//总价
    public double order_amount;//订单资金合计
    public int service_provider;//服务商 2为门店
    public int address_id;//地址id
    public AddressData addressData;
    public int order_id;//订单id
    public float fuwu_money; //维修工单价格
    public int express_id;//运费id
    public int invoice_id;//发票id
    public int store_id;//门店id
    public List<ShoppingCart> shoppingCarts; //商品
    public double sumWeight;//总重量
    public String storeNo;//门店编号（发票）

    /**
     * Field initialisers run before this body, and every one of them is then replaced by a read.
     * Each read must match the type and position of its writeToParcel call, or all later values
     * shift.
     */
    protected OrderInfoModel(Parcel in) {
        type = in.readInt();
        goods_items = in.readString();
        maintains_items = in.readString();
        sumDouble = in.readDouble();
        order_amount = in.readDouble();
        message = in.readString();
        service_provider = in.readInt();
        address_id = in.readInt();
        service_time = in.readString();
        remark = in.readString();
        // AddressData travels by Java serialization rather than Parcelable, so it is cast back
        // here; a null addressData round-trips as null.
        addressData = (AddressData) in.readSerializable();
        order_id = in.readInt();
        order_no = in.readString();
        // fuwu_money is a float and uses readFloat; reading it with another width would misplace
        // every later field.
        fuwu_money = in.readFloat();
        express_id = in.readInt();
        express_fee = in.readString();
        invoice_id = in.readInt();
        store_id = in.readInt();
        ServerStoreName = in.readString();
        LinkMan = in.readString();
        LinkTel = in.readString();
        Address = in.readString();
        DeviceName = in.readString();
        EQMFSN = in.readString();
        Smu = in.readString();
        // ShoppingCart elements are rebuilt with its CREATOR because writeTypedList stores no
        // class names; a null list reads back null.
        shoppingCarts = in.createTypedArrayList(ShoppingCart.CREATOR);
        isBuyImmediately = in.readString();
        sumWeight = in.readDouble();
        storeNo = in.readString();
    }

    public OrderInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(goods_items);
        dest.writeString(maintains_items);
        dest.writeDouble(sumDouble);
        dest.writeDouble(order_amount);
        dest.writeString(message);
        dest.writeInt(service_provider);
        dest.writeInt(address_id);
        dest.writeString(service_time);
        dest.writeString(remark);
        dest.writeSerializable(addressData);
        dest.writeInt(order_id);
        dest.writeString(order_no);
        dest.writeFloat(fuwu_money);
        dest.writeInt(express_id);
        dest.writeString(express_fee);
        dest.writeInt(invoice_id);
        dest.writeInt(store_id);
        dest.writeString(ServerStoreName);
        dest.writeString(LinkMan);
        dest.writeString(LinkTel);
        dest.writeString(Address);
        dest.writeString(DeviceName);
        dest.writeString(EQMFSN);
        dest.writeString(Smu);
        dest.writeTypedList(shoppingCarts);
        dest.writeString(isBuyImmediately);
        dest.writeDouble(sumWeight);
        dest.writeString(storeNo);
    }

    public static final Creator<OrderInfoModel> CREATOR = new Creator<OrderInfoModel>() {
        @Override
        public OrderInfoModel createFromParcel(Parcel source) {
            return new OrderInfoModel(source);
        }

        @Override
        public OrderInfoModel[] newArray(int size) {
            return new OrderInfoModel[size];
        }
    };
}
