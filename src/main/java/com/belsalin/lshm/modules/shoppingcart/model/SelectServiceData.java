/*
 * Stores a supplier record as Serializable fields: id, logo, name, grade, two float prices, phone,
 * fax, type, address and add time. The setters store values unchanged. The getters for name,
 * grade, phone, fax, address and add_time pass the value through StringUtils.dataFilter, and the
 * phone, fax and address getters first prefix a Chinese label. Id, logo, type and both prices come
 * back raw.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class SelectServiceData implements Serializable{

    private int id;
    private String supplier_logo;
    private String supplier_name;
    private String supplier_grade;
    private float supplier_price;
    private String supplier_tel;
    private String supplier_fax;
    private int supplier_type;
    private String address;
    private String add_time;
    /**
     * service_price is kept apart from supplier_price, and each has its own setter and getter.
     */
    private float service_price;



    public void setId(int id) {
        this.id = id;
    }

    public void setSupplier_logo(String supplier_logo) {
        this.supplier_logo = supplier_logo;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public void setSupplier_grade(String supplier_grade) {
        this.supplier_grade = supplier_grade;
    }

    public void setSupplier_price(float supplier_price) {
        this.supplier_price = supplier_price;
    }

    public void setSupplier_tel(String supplier_tel) {
        this.supplier_tel = supplier_tel;
    }
    public void setSupplier_fax(String supplier_fax) {
        this.supplier_fax = supplier_fax;
    }

    public void setSupplier_type(int supplier_type) {
        this.supplier_type = supplier_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setService_price(float service_price) {
        this.service_price = service_price;
    }

    public float getService_price() {
        return service_price;
    }

    public int getId() {
        return id;
    }


    public String getSupplier_logo() {
        return supplier_logo;
    }

    /**
     * Only the returned value is filtered; the stored supplier_name stays as set.
     */
    public String getSupplier_name() {
        return StringUtils.dataFilter(supplier_name);
    }

    public String getSupplier_grade() {
        return StringUtils.dataFilter(supplier_grade);
    }

    public float getSupplier_price() {
        return supplier_price;
    }

    public String getSupplier_tel() {
        // The label is joined before filtering, so dataFilter receives "电话：" plus the number, and
        // a null supplier_tel becomes "电话：null" before it is filtered.
        return StringUtils.dataFilter("电话："+supplier_tel);
    }
    public String getSupplier_fax() {
        return StringUtils.dataFilter("传真："+supplier_fax);
    }

    public int getSupplier_type() {
        return supplier_type;
    }

    /**
     * The fax getter above and this address getter follow the same rule: the "传真：" or "地址：" prefix
     * is added first, so a null value reaches dataFilter as the label followed by "null".
     */
    public String getAddress() {
        return StringUtils.dataFilter("地址："+address);
    }

    public String getAdd_time() {
        return StringUtils.dataFilter(add_time);
    }

}
