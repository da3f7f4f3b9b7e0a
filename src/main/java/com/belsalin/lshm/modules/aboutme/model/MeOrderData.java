/*
 * Serializable order summary with private fields, getter and setter pairs, and display helpers
 * that build label strings. getOrder_amountString adds order amount, express fee and service price
 * for the list line. getStatusS maps status to an action label. The nested Product holds line
 * items whose getters also produce quantity and price text. goods_detail starts as an empty list,
 * so the summary's size() call works before setGoods_detail is ever called.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MeOrderData implements Serializable{

	private int id;
	private String order_no;
	/**
	 * Amounts are float, so getOrder_amountString adds them in float arithmetic before handing the
	 * result to StringUtils.roundDouble. getOrder_amount widens the value to double on return.
	 */
	private float order_amount;
	private float real_amount;
	private float express_fee;
	private String accept_name;
	private String address;
	private String add_time;
	private int payment_status;
	private int express_status;
	private int status;
	private int payment_id;
	private int express_id;
	private String invoice_name;
	private String purchtel;
	private String service_time;
	private String service_logo;
	private String service_name;
	private String service_grade;
	private float service_price;
	private String service_tel;
	private String service_fax;
	private String service_address;

	private ArrayList<Product> goods_detail=new ArrayList<Product>();

	/**
	 * Static nested, so it serializes without a reference to the enclosing order.
	 */
	public static class Product implements Serializable {

		private String img_url;
		private String goods_title;
		private int quantity;
		private double real_price;
		
		public String getImg_url() {
			return img_url;
		}

		public String getGoods_title() {
			return StringUtils.dataFilter(goods_title);
		}
		public int getQuantity() {
			return  quantity;
		}

		/**
		 * The "x" prefix turns quantity 3 into "x3". The argument is never null because it is a
		 * concatenation.
		 */
		public String getQuantityS() {
			return StringUtils.dataFilter("x"+quantity);
		}

		public double getPrice() {
			return real_price;
		}

		/**
		 * Java's double-to-string conversion applies here, so 12.5 becomes "￥12.5" and 12 becomes
		 * "￥12.0" before dataFilter sees it.
		 */
		public String getPriceS() {
			return StringUtils.dataFilter("￥"+real_price);
		}
		
	}

	/**
	 * No discounts are subtracted here, unlike MeOrderBean. Example: with 2 products, order_amount
	 * 50, express_fee 8 and service_price 2, roundDouble receives 60 for the total and 8 for the
	 * freight part.
	 */
	public String getOrder_amountString(){
		return "共"+goods_detail.size()+"件商品 合计：￥"+ StringUtils.roundDouble(order_amount+getExpress_fee()+getService_price())+"（含运费：￥"+StringUtils.roundDouble(getExpress_fee())+"）";
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public int getPayment_id() {
		return payment_id;
	}

	public void setPayment_id(int payment_id) {
		this.payment_id = payment_id;
	}

	public void setPayment_status(int payment_status) {
		this.payment_status = payment_status;
	}

	public int getExpress_id() {
		return express_id;
	}

	public void setExpress_id(int express_id) {
		this.express_id = express_id;
	}

	public void setExpress_status(int express_status) {
		this.express_status = express_status;
	}

	public void setAccept_name(String accept_name) {
		this.accept_name = accept_name;
	}

	public String getPurchtel() {
		return purchtel;
	}

	public void setPurchtel(String purchtel) {
		this.purchtel = purchtel;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setOrder_amount(float order_amount) {
		this.order_amount = order_amount;
	}

	public float getReal_amount() {
		return real_amount;
	}

	public void setReal_amount(float real_amount) {
		this.real_amount = real_amount;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getInvoice_name() {
		return invoice_name;
	}

	public void setInvoice_name(String invoice_name) {
		this.invoice_name = invoice_name;
	}

	public String getService_time() {
		return service_time;
	}

	public void setService_time(String service_time) {
		this.service_time = service_time;
	}

	public String getService_logo() {
		return service_logo;
	}

	public void setService_logo(String service_logo) {
		this.service_logo = service_logo;
	}

	public String getService_name() {
		return service_name;
	}

	public void setService_name(String service_name) {
		this.service_name = service_name;
	}

	public String getService_grade() {
		return service_grade;
	}

	public void setService_grade(String service_grade) {
		this.service_grade = service_grade;
	}

	public float getService_price() {
		return service_price;
	}

	public void setService_price(float service_price) {
		this.service_price = service_price;
	}

	public String getService_tel() {
		return service_tel;
	}

	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}

	public String getService_fax() {
		return service_fax;
	}

	public void setService_fax(String service_fax) {
		this.service_fax = service_fax;
	}

	public String getService_address() {
		return service_address;
	}

	public void setService_address(String service_address) {
		this.service_address = service_address;
	}

	public void setGoods_detail(ArrayList<Product> goods_detail) {
		this.goods_detail = goods_detail;
	}

	public float getExpress_fee() {
		return express_fee;
	}

	public void setExpress_fee(float express_fee) {
		this.express_fee = express_fee;
	}

	public int getId() {
		return id;
	}

	/**
	 * The number comes back already prefixed with the order-number label, so callers should not
	 * add their own. A null order_no becomes the text "null" after the label.
	 */
	public String getOrder_no() {
		return StringUtils.dataFilter("订单号："+order_no);
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public int getPayment_status() {
		return payment_status;
	}

	public int getExpress_status() {
		return express_status;
	}

	public int getStatus() {
		return status;
	}

	public String getAccept_name() {
		return accept_name;
	}

	/**
	 * Status 0 maps to the buy-again label here, whereas MeOrderBean.getOrderStatus shows
	 * cancelled for 0. Every value outside 0–3 gets the void-order label.
	 */
	public String getStatusS(){
		if(this.getStatus()==1){
			return "去支付";
		}else if(this.getStatus()==2){
			return "确认收货";
		}else if(this.getStatus()==3){
			return "去评价";
		}else if(this.getStatus()==0){
			return "再次购买";
		}
		return "作废订单";
	}

	public ArrayList<Product> getGoods_detail() {
		return goods_detail;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getAddress() {
		return address;
	}
	
}
