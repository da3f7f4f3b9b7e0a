/*
 * Serializable shipping address record. String getters pass the raw fields through
 * StringUtils.dataFilter; address, name and phone pass an empty-string second argument.
 * getAddressAll joins the raw province, city and area into one region line, adding the missing
 * administrative suffixes. toString prints the core fields and omits user_id, adcode, note and
 * e_invoice.
 */
package com.belsalin.lshm.modules.aboutme.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

/**
 * 我的收货地址
 */

public class AddressData implements Serializable {

    private int id;
    private String province;
    private String city;
    private String area;
    private String address;
    private String purchname;
    private String purchtel;
    /**
     * Kept as an int, not a boolean, so the getter and setter carry the raw value.
     */
    private int is_default;
    private String user_id;
    private String adcode;
    private String note;
    private boolean e_invoice;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isE_invoice() {
        return e_invoice;
    }

    public void setE_invoice(boolean e_invoice) {
        this.e_invoice = e_invoice;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return StringUtils.dataFilter(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return StringUtils.dataFilter(area);
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return StringUtils.dataFilter(address, "");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPurchname() {
        return StringUtils.dataFilter(purchname, "");
    }

    public void setPurchname(String purchname) {
        this.purchname = purchname;
    }

    public String getPurchtel() {
        return StringUtils.dataFilter(purchtel, "");
    }

    public void setPurchtel(String purchtel) {
        this.purchtel = purchtel;
    }

    /**
     * Reads the raw fields rather than the filtered getters, skips empty parts and leaves out the
     * street address. For example, 广东, 深圳 and 南山区 give 广东省深圳市南山区.
     */
    public String getAddressAll() {
        StringBuilder stringBuilder = new StringBuilder();

        if (!StringUtils.isEmpty(province)) {
            stringBuilder.append(province);
            if (!province.contains("省")) {
                stringBuilder.append("省");
            }
        }
        if (!StringUtils.isEmpty(city)) {
            stringBuilder.append(city);
            if (!city.contains("市")) {
                stringBuilder.append("市");
            }
        }
        if (!StringUtils.isEmpty(area)) {
            stringBuilder.append(area);
            // An area that already contains 县, 市 or 区 is kept as is; any other area gets 县
            // appended.
            if (!area.contains("县") && !area.contains("市") && !area.contains("区")) {
                stringBuilder.append("县");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        return "AddressData{" +
                "id=" + id +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", purchname='" + purchname + '\'' +
                ", purchtel='" + purchtel + '\'' +
                ", is_default=" + is_default +
                '}';
    }
}
