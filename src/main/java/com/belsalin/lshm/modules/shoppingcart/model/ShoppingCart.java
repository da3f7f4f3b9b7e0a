/*
 * Holds one shopping-cart line as a LiteOrm row in table shopping_cart and as an Android
 * Parcelable that can be passed between components. Each annotated public field maps to a column,
 * and goodsKey is the primary key, which the app assigns itself. The Parcel constructor and
 * writeToParcel form a pair: both walk all the fields in the same order with matching types. Any
 * field added, removed or retyped must change in both places at once, or every later field is read
 * from the wrong bytes.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Title: 购物车实体类
 * </p>
 */
@Table("shopping_cart")
public class ShoppingCart implements Parcelable{

    //再加上这个额外的唯一主键，一共需要储存哪些字段，字段名是什么，取决于你自己的业务需求

    @PrimaryKey(AssignType.BY_MYSELF)
    public String goodsKey;

    /**
     * Stored as a long, so it travels through the Parcel with writeLong and readLong rather than
     * the int calls used for goodsId and sonId.
     */
    @Column("Id")
    public long Id;

    @Column("userId")
    public String userId;

    @Column("goodsId")
    public int goodsId;

    @Column("sonId")
    public int sonId;

    @Column("goodsCount")
    public int goodsCount;

    @Column("goodsType")
    public int goodsType;

    @Column("imageURL")
    public String imageURL;

    @Column("goodsName")
    public String goodsName;

    @Column("isChceked")
    public boolean isChceked;

    //商品本身的价格
    @Column("submitPrice")
    public double submitPrice;

    @Column("goodsStock")
    public int goodsStock;

    @Column("goodsLimit")
    public int goodsLimit;

    @Column("addTime")
    public String addTime;

    @Column("goodsStatus")
    public String goodsStatus;

    @Column("realTimePrice")
    public double realTimePrice;

    //	    0-no;1-进行中
    @Column("promotionStatus")
    public  String promotionStatus;

    //备注
    @Column("remark")
    public String remark = "";

    //0不能微信支付    1    可以支付   2   没有交易权限
    @Column("is_antpay")
    public String is_antpay = "0";

    //商品重量
    @Column("weight")
    public double weight;
    @Column("eqmfsn")
    public String eqmfsn = "";


    //需要拆单的分享商品订单号
    @Column("share_order_no")
    public String share_order_no;


    //选择网点编号
    @Column("store_no")
    public String store_no = "";

    /**
     * Leaves every field at its initializer, so remark, eqmfsn and store_no start empty and
     * is_antpay starts at "0". The Parcel constructor also runs these initializers, but then
     * overwrites them with whatever the sender held, including null.
     */
    public ShoppingCart() {
        //必须有默认的构造函数
    }

    /**
     * Rebuilds an entry from a Parcel filled by writeToParcel; every read must come in exactly the
     * order and type that was written there.
     */
    protected ShoppingCart(Parcel in) {
        goodsKey = in.readString();
        Id = in.readLong();
        userId = in.readString();
        goodsId = in.readInt();
        sonId = in.readInt();
        goodsCount = in.readInt();
        goodsType = in.readInt();
        imageURL = in.readString();
        goodsName = in.readString();
        // The boolean travels as one byte: writeToParcel sends 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isChceked = in.readByte()!=0;
        submitPrice = in.readDouble();
        goodsStock = in.readInt();
        goodsLimit = in.readInt();
        addTime = in.readString();
        goodsStatus = in.readString();
        realTimePrice = in.readDouble();
        promotionStatus = in.readString();
        remark = in.readString();
        is_antpay = in.readString();
        weight = in.readDouble();
        eqmfsn = in.readString();
        share_order_no = in.readString();
        store_no = in.readString();
    }


    /**
     * Used by the Parcel framework to rebuild single entries and arrays of entries; Android
     * requires it to be public, static and named CREATOR.
     */
    public static final Creator<ShoppingCart> CREATOR = new Creator<ShoppingCart>() {
        @Override
        public ShoppingCart createFromParcel(Parcel in) {
            return new ShoppingCart(in);
        }

        @Override
        public ShoppingCart[] newArray(int size) {
            return new ShoppingCart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format that the Parcel constructor reads back: goodsKey
        // first, then Id as a long, then userId, and so on down to store_no.
        dest.writeString(goodsKey);
        dest.writeLong(Id);
        dest.writeString(userId);
        dest.writeInt(goodsId);
        dest.writeInt(sonId);
        dest.writeInt(goodsCount);
        dest.writeInt(goodsType);
        dest.writeString(imageURL);
        dest.writeString(goodsName);
        dest.writeByte((byte) (isChceked ? 1 : 0));
        dest.writeDouble(submitPrice);
        dest.writeInt(goodsStock);
        dest.writeInt(goodsLimit);
        dest.writeString(addTime);
        dest.writeString(goodsStatus);
        dest.writeDouble(realTimePrice);
        dest.writeString(promotionStatus);
        dest.writeString(remark);
        dest.writeString(is_antpay);
        dest.writeDouble(weight);
        dest.writeString(eqmfsn);
        dest.writeString(share_order_no);
        dest.writeString(store_no);
    }
}
