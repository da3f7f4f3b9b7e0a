/*
 * Stores a cart entry as a Serializable LiteOrm row in table ShoppingCartData. Each public field
 * maps to its named column, and the app itself supplies primaryKey.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

@Table("ShoppingCartData")
public class ShoppingCartData implements Serializable{
	/**
	 * The key is assigned by the app rather than generated, so it must be set, and unique per
	 * entry, before the row is saved.
	 */
	@PrimaryKey(AssignType.BY_MYSELF)
	@Column("primaryKey")
	public String primaryKey;
	@Column("goods_id")
	public int goods_id;
	@Column("type")
	public int type;
	@Column("son_id")
	public int son_id;
	@Column("pknum")
	public int pknum;
	@Column("price")
	public double price;

	@Column("imageUrl")
	public String imageUrl;
	@Column("title")
	public String title;
	@Column("quantity")
	public int quantity;
	@Column("mSelect")
	public boolean mSelect;

	@Column("date")
	public long date;

	//true 表示可以微信支付
	@Column("isAntPay")
	public String isAntPay;

	//商品重量
	@Column("weight")
	public double weight;

	//需要拆单的分享商品订单号
	@Column("share_order_no")
	public String share_order_no;
	//选择网点编号
	@Column("store_no")
	public String store_no;


}
