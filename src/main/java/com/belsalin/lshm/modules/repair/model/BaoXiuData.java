/*
 * Serializable bean carrying one repair request's details as strings, plus a list of image URLs
 * and single audio and video URL strings. Each field is reached only through a matching getter and
 * setter pair with no checks or conversion, so whatever a setter receives, null included, is what
 * the getter later returns. Being Serializable, an instance can be written out and read back with
 * Java serialization as long as every field value it holds is serializable too.
 */
package com.belsalin.lshm.modules.repair.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping any field below changes it and makes instances serialized with the earlier shape
 * unreadable.
 */
public class BaoXiuData implements Serializable {

    private String CustomerName;
    private String EQMFSN;
    private String DeviceName;
    private String Smu;
    /**
     * Smu is kept as a String here, whereas BaoxiuList holds its smu as an int, so moving a value
     * between the two needs a conversion.
     */
    private String Warranty;
    private String Suspended;
    private String ProblemDesc;
    private String SmartPhone;
    private String Machanic;
    private String FaultType;
    private String RequireTime;
    private String Address;
    private String CustomerID;
    private String Mobile;
    private String ExpDate;
    private String ExpTime;
    private String Status;
    /**
     * Starts as an empty list rather than null, so getImgsUrl returns a usable list until
     * setImgsUrl replaces it; images are a list while the audio and video URLs below are single
     * strings.
     */
    private ArrayList<String> ImgsUrl = new ArrayList<>();
    private String AudiosUrl;
    private String VideoUrl;

    public String getEQMFSN() {
        return EQMFSN;
    }

    public void setEQMFSN(String EQMFSN) {
        this.EQMFSN = EQMFSN;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getSmu() {
        return Smu;
    }

    public void setSmu(String smu) {
        Smu = smu;
    }

    public String getWarranty() {
        return Warranty;
    }

    public void setWarranty(String warranty) {
        Warranty = warranty;
    }

    public String getSuspended() {
        return Suspended;
    }

    public void setSuspended(String suspended) {
        Suspended = suspended;
    }

    public String getProblemDesc() {
        return ProblemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        ProblemDesc = problemDesc;
    }

    public String getSmartPhone() {
        return SmartPhone;
    }

    public void setSmartPhone(String smartPhone) {
        SmartPhone = smartPhone;
    }

    public String getMachanic() {
        return Machanic;
    }

    public void setMachanic(String machanic) {
        Machanic = machanic;
    }

    public String getExpDate() {
        return ExpDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

    public String getExpTime() {
        return ExpTime;
    }

    public void setExpTime(String expTime) {
        ExpTime = expTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getFaultType() {
        return FaultType;
    }

    public void setFaultType(String faultType) {
        FaultType = faultType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRequireTime() {
        return RequireTime;
    }

    public void setRequireTime(String requireTime) {
        RequireTime = requireTime;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object's image URLs
     * directly.
     */
    public ArrayList<String> getImgsUrl() {
        return ImgsUrl;
    }

    /**
     * Stores the given reference as is; passing null makes getImgsUrl return null and drops the
     * empty-list default.
     */
    public void setImgsUrl(ArrayList<String> imgsUrl) {
        ImgsUrl = imgsUrl;
    }

    public String getAudiosUrl() {
        return AudiosUrl;
    }

    public void setAudiosUrl(String audiosUrl) {
        AudiosUrl = audiosUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
