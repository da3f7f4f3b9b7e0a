/*
 * Gson-mapped holder for one item whose JSON keys start with capitals, such as Id and GoodsNo, and
 * each @SerializedName ties a lowercase Java field to its key. The getters and setters only read
 * and write the fields, with no checks. A key missing from the JSON leaves its field null, or 0
 * for id.
 */
package com.belsalin.lshm.modules.superdoer.bean;

import com.google.gson.annotations.SerializedName;

public class CVAItemBean {

    /**
     * Key names must match the JSON exactly, case included, and renaming a Java field does not
     * change its key.
     */
    @SerializedName("Dspmdl")
    private String dspmdl;

    @SerializedName("Id")
    private int id;

    @SerializedName("Prefix")
    private String prefix;

    @SerializedName("GoodsNo")
    private String goodsNo;

    @SerializedName("Name")
    private String name;

    @SerializedName("SaleStructure")
    private String saleStructure;

    @SerializedName("ImgUrl")
    private String imgUrl;

    @SerializedName("Sos")
    private String sos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDspmdl() {
        return dspmdl;
    }

    public void setDspmdl(String dspmdl) {
        this.dspmdl = dspmdl;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaleStructure() {
        return saleStructure;
    }

    public void setSaleStructure(String saleStructure) {
        this.saleStructure = saleStructure;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSos() {
        return sos;
    }

    public void setSos(String sos) {
        this.sos = sos;
    }
}
