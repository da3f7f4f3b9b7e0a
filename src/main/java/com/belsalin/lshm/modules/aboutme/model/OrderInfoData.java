/*
 * Serializable order-detail model with plain getters and setters for order, recipient, store,
 * device, shipping and invoice fields. Line items and discount entries are held in lists of the
 * nested Product and Discount types. Several getters pass values through StringUtils.dataFilter,
 * some with "" as a second argument, so what they return can differ from the stored field.
 * getStatusS combines status with express_status to choose an action label, and the methods ending
 * in S give formatted amounts.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderInfoData implements Serializable{

	private int id;
	private String order_no;
	private String add_time;
	private String accept_name;
	private String address;
	private String area;
	private String telphone;
	/**
	 * Differs from address only by case. getAddress and setAddress use the lowercase field, while
	 * getStoreAddress and setStoreAddress read and write this one.
	 */
	private String Address;
	private String DeviceName;
	private int status;
	private double order_amount;
	private double real_amount;
	private double express_fee;
	private int payment_id;
	private int payment_status;
	private int express_id;
	private int invoice_id;
	private String invoice_name;
	/**
	 * Starts at -1, so it stays -1 when nothing sets it, which keeps an unset value distinct from
	 * 0.
	 */
	private int service_provider=-1;

	public String getDeviceName() {
		return DeviceName;
	}

	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}

	public String getEQMFSN() {
		return EQMFSN;
	}

	public void setEQMFSN(String EQMFSN) {
		this.EQMFSN = EQMFSN;
	}

	public float getSmu() {
		return Smu;
	}

	public void setSmu(float smu) {
		Smu = smu;
	}

	public String getSmartPhone() {
		return SmartPhone;
	}

	public void setSmartPhone(String smartPhone) {
		SmartPhone = smartPhone;
	}

	/**
	 * Declared after their accessors; Java allows fields anywhere in the class body, so this
	 * placement has no effect.
	 */
	private String EQMFSN;
	private float Smu;
	private String SmartPhone;

	private float service_price;
	private String service_name;

	public float getService_price() {
		return service_price;
	}

	public void setService_price(float service_price) {
		this.service_price = service_price;
	}

	public String getService_name() {
		return service_name;
	}

	public void setService_name(String service_name) {
		this.service_name = service_name;
	}

	public int getService_provider() {
		return service_provider;
	}

	public void setService_provider(int service_provider) {
		this.service_provider = service_provider;
	}

	public String getStoreAddress() {
		return Address;
	}

	public void setStoreAddress(String Address) {
		this.Address = Address;
	}

	private int store_id;
	private String ServerStoreName;
	private String LinkMan;
	private String LinkTel;

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public String getServerStoreName() {
		return ServerStoreName;
	}

	public void setServerStoreName(String serverStoreName) {
		ServerStoreName = serverStoreName;
	}

	public String getLinkMan() {
		return LinkMan;
	}

	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}

	public String getLinkTel() {
		return LinkTel;
	}

	public void setLinkTel(String linkTel) {
		LinkTel = linkTel;
	}


    public int getExpress_typeid() {
        return express_typeid;
    }

    public void setExpress_typeid(int express_typeid) {
        this.express_typeid = express_typeid;
    }

    private int express_typeid;
    private String express_code;

	public String getExpress_code() {
		return express_code;
	}

	public void setExpress_code(String express_code) {
		this.express_code = express_code;
	}

	public String getExpress_no() {
		return express_no;
	}

	public void setExpress_no(String express_no) {
		this.express_no = express_no;
	}

	private String express_no;


	private int address_id;

	public int getAddress_id() {
		return address_id;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	/**
	 * Besides its own getter, this is read by getStatusS, where value 2 on a status-2 order
	 * switches the label to confirm receipt.
	 */
	private int express_status;

	public void setExpress_status(int express_status) {
		this.express_status = express_status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setOrder_amount(double order_amount) {
		this.order_amount = order_amount;
	}

	public double getReal_amount() {
		return real_amount;
	}

	public void setReal_amount(double real_amount) {
		this.real_amount = real_amount;
	}

	public double getExpress_fee() {
		return express_fee;
	}

	public void setExpress_fee(double express_fee) {
		this.express_fee = express_fee;
	}

	public int getExpress_id() {
		return express_id;
	}

	public void setExpress_id(int express_id) {
		this.express_id = express_id;
	}

	public int getInvoice_id() {
		return invoice_id;
	}

	public void setInvoice_id(int invoice_id) {
		this.invoice_id = invoice_id;
	}

	public String getInvoice_name() {
		return invoice_name;
	}

	public void setInvoice_name(String invoice_name) {
		this.invoice_name = invoice_name;
	}

	/**
	 * Static nested line-item type. Unlike MeOrderData.Product, it also carries goods_price beside
	 * real_price, plus an is_antpay string.
	 */
	public static class Product implements Serializable {

		private String img_url;
		private String goods_title;
		private int quantity;
		private double real_price;
		private double goods_price;
		/**
		 * Kept as a String; PisM takes a string of this kind.
		 */
		private String is_antpay;

		public String getIs_antpay() {
			return is_antpay;
		}

		public void setIs_antpay(String is_antpay){
			this.is_antpay = is_antpay;
		}

		public String getGoods_title() {
			return StringUtils.dataFilter(goods_title);
		}

		public void setGoods_title(String goods_title) {
			this.goods_title = goods_title;
		}

		public int getQuantity() {
			return quantity;
		}

		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}

		public double getGoods_price() {
			return goods_price;
		}

		public void setGoods_price(double goods_price) {
			this.goods_price = goods_price;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public double getReal_price() {
			return real_price;
		}

		public void setReal_price(double real_price) {
			this.real_price = real_price;
		}
	}

	/**
	 * Static helper: returns true only when StringUtils.subString(is_antpay, 1) equals "M". The
	 * comparison is case-sensitive, so "m" does not match.
	 */
	public static boolean PisM(String is_antpay){
		return StringUtils.subString(is_antpay,1).equals("M");
	}

	private ArrayList<Product> goods_detail = new ArrayList<Product>();
	/**
	 * Starts empty, so getDiscount_detail returns an empty list rather than null until
	 * setDiscount_detail replaces it.
	 */
	private ArrayList<Discount> discount_detail = new ArrayList<>();   //优惠明细

	/**
	 * One discount entry. Its amount and limit are Strings, so any arithmetic on them needs
	 * parsing by the caller.
	 */
	public static class Discount implements Serializable {
		private String DiscountType;
		private String DiscountAmount;
		private boolean DistributeStatus;
	    private String DiscountLimit;

		public String getDiscountType() {
			return DiscountType;
		}

		public void setDiscountType(String DiscountType) {
			this.DiscountType = DiscountType;
		}

		public String getDiscountAmount() {
			return DiscountAmount;
		}

		public void setDiscountAmount(String DiscountAmount) {
			this.DiscountAmount = DiscountAmount;
		}

		public boolean isDistributeStatus() {
			return DistributeStatus;
		}

		public void setDistributeStatus(boolean DistributeStatus) {
			this.DistributeStatus = DistributeStatus;
		}

	    public String getDiscountLimit() {
		    return DiscountLimit;
	    }

	    public void setDiscountLimit(String discountLimit) {
		    DiscountLimit = discountLimit;
	    }
    }

	public ArrayList<Discount> getDiscount_detail() {
		return discount_detail;
	}

	public void setDiscount_detail(ArrayList<Discount> discount_detail) {
		this.discount_detail = discount_detail;
	}

	public int getPayment_status() {
		return payment_status;
	}

	public void setPayment_status(int payment_status) {
		this.payment_status = payment_status;
	}

	public int getPayment_id() {
		return payment_id;
	}

	public void setPayment_id(int payment_id) {
		this.payment_id = payment_id;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * No label is added here, unlike MeOrderData.getOrder_no; the raw number goes straight through
	 * dataFilter.
	 */
	public String getOrder_no() {
		return StringUtils.dataFilter(order_no);
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	/**
	 * area, address, accept_name and telphone pass "" as the second dataFilter argument, while
	 * order_no and add_time use the one-argument form.
	 */
	public String getArea() {
		return StringUtils.dataFilter(area,"");
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddress() {
		return StringUtils.dataFilter(address,"");
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAdd_time() {
		return StringUtils.dataFilter(add_time);
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getAccept_name() {
		return StringUtils.dataFilter(accept_name,"");
	}

	public void setAccept_name(String accept_name) {
		this.accept_name = accept_name;
	}

	public String getTelphone() {
		return StringUtils.dataFilter(telphone,"");
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public ArrayList<Product> getGoods_detail() {
		return goods_detail;
	}

	public void setGoods_detail(ArrayList<Product> goods_detail) {
		this.goods_detail = goods_detail;
	}

	public int getExpress_status() {
		return express_status;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Status 2 splits on express_status: 2 gives the confirm-receipt label and any other value
	 * gives the waiting-for-shipment label. Status 4 gives the cancel-order label, and 0 or any
	 * value outside 1–4 gives void order. For example, status 2 with express_status 1 shows
	 * waiting for shipment.
	 */
	public String getStatusS(){
		if(this.getStatus()==1){
			return "去付款";
		}else if(this.getStatus()==2){
			if(express_status == 2){
				return "确认收货";
			}else{
				return "等待发货";
			}
		}else if(this.getStatus()==3){
			return "去评价";
		}else if(this.getStatus()==4){
			return "取消订单";
		}
		return "作废订单";
	}
	
	/**
	 * Uses 2 as the second dataFilter argument, as getReal_amountS and getExpress_feeS do, so all
	 * three amount strings come out the same way.
	 */
	public String getOrderAmountS(){
		return StringUtils.dataFilter(order_amount,2);
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public String getReal_amountS(){
		return StringUtils.dataFilter(real_amount,2);
	}

	public String getExpress_feeS(){
		return StringUtils.dataFilter(express_fee,2);
	}
}
