/*
 * Carries one used-machine listing, as returned by the GetSecondHandEquipment request in
 * OldDevicePresenter, and is Serializable. Every single-field String getter except getPhotoDetail
 * returns its value through StringUtils.dataFilter. The combined display getters read the raw
 * fields directly instead.
 */
package com.belsalin.lshm.modules.usedequipment.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class OldDeviceContentData  implements Serializable{
    private String MachineBrand;
    private String MachineModel;
    private String ParkAddress;
    private float SaleQuote;
    /**
     * This is the only public field and has no accessor, so callers read it directly.
     */
    public String PhotoInfoId;
    private String SourceType;
    private String MachineMum;
    private double HourNumber;
    private String ProduceDate;
    private String TransactionDate;
    private String ParkProvince;
    private String PhotoDetail;
    private int rowNumber;

    public float getSaleQuote() {
        return SaleQuote;
    }
    public String getPhotoDetail() {
        return PhotoDetail;
    }

    public void setPhotoDetail(String photoDetail) {
        PhotoDetail = photoDetail;
    }
    /**
     * Joins the raw fields rather than the filtered getters, so a null brand or model shows as the
     * text null, e.g. "null | X200".
     */
    public String getBrandAndType(){
        return MachineBrand+" | "+MachineModel;
    }
    /**
     * HourNumber is cast to int, which drops the fraction: a ProduceDate of 2015 and 3250.8 hours
     * give "2015 | 3250".
     */
    public String getDateAndTime(){
        return ProduceDate+" | "+(int) HourNumber;
    }
    public String getAddress(){
        return ParkProvince+"-"+ParkAddress;
    }
    public int getRowNumber() {
        return rowNumber;
    }

    public String getMachineBrand() {
        return StringUtils.dataFilter(MachineBrand);
    }

    public String getMachineModel() {
        return StringUtils.dataFilter(MachineModel);
    }

    public String getMachineMum() {
        return StringUtils.dataFilter(MachineMum);
    }

    public double getHourNumber() {
        return HourNumber;
    }

    public String getProduceDate() {
        return StringUtils.dataFilter(ProduceDate);
    }

    public String getTransactionDate() {
        return StringUtils.dataFilter(TransactionDate);
    }

    public String getParkProvince() {
        return StringUtils.dataFilter(ParkProvince);
    }

    public String getParkAddress() {
        return StringUtils.dataFilter(ParkAddress);
    }

    public String getSourceType() {
        return StringUtils.dataFilter(SourceType);
    }
}
