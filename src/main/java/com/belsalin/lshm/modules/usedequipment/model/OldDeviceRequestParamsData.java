package com.belsalin.lshm.modules.usedequipment.model;

/**
 * The search text and filter choices of the used-equipment list, sent by
 * OldDevicePresenter.getHttpContent (as strwhere, Brand, Model, Province, Type). "全部" is the
 * unfiltered value, the one a column gets back when its header label is picked.
 */
public class OldDeviceRequestParamsData {

    private String search = "";
    private String brand = "全部";
    private String type = "全部";
    private String address = "全部";
    private String source = "全部";

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
