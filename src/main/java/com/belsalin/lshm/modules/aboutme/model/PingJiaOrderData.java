/*
 * Holds the order fields shown for an order. The two getData overloads copy them from a
 * MeOrderBean or from an OrderInfoData, and getOriData builds an object that carries only an
 * original order number. The two order-number getters put a fixed label in front before passing
 * the text through StringUtils.dataFilter.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class PingJiaOrderData implements Serializable {
	private int id;
	public String order_no;
	private String accept_name;
	private String add_time;
	private String address;
	private double order_amount;
	
	public String oriOrderNo;

	public int getId() {
		return id;
	}

	/**
	 * Returns the labelled, filtered text, not the raw number; read the public order_no field for
	 * the raw value.
	 */
	public String getOrder_no() {
		return StringUtils.dataFilter("订单号："+order_no);
	}

	public double getOrder_amount() {
		return order_amount;
	}

	public String getAccept_name() {
		return accept_name;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getAddress() {
		return address;
	}
	
	public String getOriOrderNo(){
		return StringUtils.dataFilter("订单号："+oriOrderNo);
	}
	
	/**
	 * 外部方法
	 */
	public static PingJiaOrderData getData(MeOrderBean data){
		PingJiaOrderData d=new PingJiaOrderData();
		d.id=data.id;
		d.order_no=data.order_no;
		d.accept_name=data.accept_name;
		d.add_time=data.add_time;
		// The source object names this field accept_address.
		d.address= data.accept_address;
		d.order_amount=data.order_amount;
		return d;
	}
	/**
	 * 外部方法
	 */
	public static PingJiaOrderData getData(OrderInfoData data){
		PingJiaOrderData d=new PingJiaOrderData();
		d.id=data.getId();
		d.order_no=data.getOrder_no();
		d.accept_name=data.getAccept_name();
		d.add_time=data.getAdd_time();
		d.address=data.getAddress();
		d.order_amount=data.getOrder_amount();
		return d;
	}
	/**
	 * 外部方法
	 * 原始订单号情况
	 */
	public static PingJiaOrderData getOriData(String oriOrderNo){
		PingJiaOrderData data=new PingJiaOrderData();
		data.oriOrderNo=oriOrderNo;
		// Sets order_no to empty and id to 0; the other fields keep their defaults (null strings
		// and a 0.0 amount).
		data.order_no="";
		data.id=0;
		return data;
	}
}
