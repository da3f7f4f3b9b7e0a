/*
 * Plain form holder with five fields, each with a matching getter and setter and no checks. The
 * strings start null and product_id starts at 0 until set.
 */
package com.belsalin.lshm.modules.other.model;

/**
 * 描述	      ${咨询信息} the form ConsultActivity fills and ConsultPresenter sends.
 */

public class ConsultData {

    private String telephone;
    private String user_name;
    private String address;
    private String machine_model;
    /**
     * An int id, so "not set" cannot be told apart from 0.
     */
    private int product_id;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMachine_model() {
        return machine_model;
    }

    public void setMachine_model(String machine_model) {
        this.machine_model = machine_model;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
