/*
 * Bean for one repair record, used as the element type of the lists the repair presenters receive
 * from the server. Most fields are strings reached through plain getter and setter pairs with no
 * checks, while smu and Repair_id are ints. Media URLs are single strings here (imgs_url,
 * audios_url, video_url), unlike the image-URL list in BaoXiuData. Besides the accessors,
 * getStatus(String) turns a one-letter status code into a display label.
 */
package com.belsalin.lshm.modules.repair.model;

public class BaoxiuList {

    private String CustomerID;
    private String CustomerName;
    private String SerialNo;
    private String Address;
    private String Warranty;
    private String Suspended;
    private String RequireTime;
    private String deviceName;
    private String SMSTime;
    private String Sender;
    private String SendNo;
    private String PhoneNo;
    private String imgs_url;
    private String audios_url;
    private String video_url;
    private String ProblemDesc;
    private String WorkOrder;
    private String SegmentNo;
    private String Machanic;
    private String ExpDate;
    private String ExpTime;
    private String Branch;
    private String Status;
    private String Remarks;
    /**
     * An int, unlike the String Smu in BaoXiuData, so its unset value is 0 rather than null.
     */
    private int smu;
    private String SmartPhoneFlag;
    private String SMSIndex;
    private String FaultType;
    /**
     * Also an int, so a record whose id was never set reads as 0.
     */
    private int Repair_id;

    /**
     * These accessors sit above the MachanicPhone declaration below; Java allows members in any
     * order, so the field is in scope here.
     */
    public String getMachanicPhone() {
        return MachanicPhone;
    }

    public void setMachanicPhone(String machanicPhone) {
        MachanicPhone = machanicPhone;
    }

    /**
     * A String like most fields, so it reads as null until setMachanicPhone is called.
     */
    private String MachanicPhone;

    public int getRepair_id() {
        return Repair_id;
    }

    public void setRepair_id(int repair_id) {
        Repair_id = repair_id;
    }

    public String getFaultType() {
        return FaultType;
    }

    public void setFaultType(String faultType) {
        FaultType = faultType;
    }

    public String getRequireTime() {
        return RequireTime;
    }

    public void setRequireTime(String requireTime) {
        RequireTime = requireTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSMSTime() {
        return SMSTime;
    }

    public void setSMSTime(String SMSTime) {
        this.SMSTime = SMSTime;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSendNo() {
        return SendNo;
    }

    public void setSendNo(String sendNo) {
        SendNo = sendNo;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

    public String getImgs_url() {
        return imgs_url;
    }

    public void setImgs_url(String imgs_url) {
        this.imgs_url = imgs_url;
    }

    public String getAudios_url() {
        return audios_url;
    }

    public void setAudios_url(String audios_url) {
        this.audios_url = audios_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getProblemDesc() {
        return ProblemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        ProblemDesc = problemDesc;
    }

    public String getWorkOrder() {
        return WorkOrder;
    }

    public void setWorkOrder(String workOrder) {
        WorkOrder = workOrder;
    }

    public String getSegmentNo() {
        return SegmentNo;
    }

    public void setSegmentNo(String segmentNo) {
        SegmentNo = segmentNo;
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

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    /**
     * Returns the raw stored code; the overload below that takes a parameter does not read this
     * field.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getSmu() {
        return smu;
    }

    public void setSmu(int smu) {
        this.smu = smu;
    }

    public String getSmartPhoneFlag() {
        return SmartPhoneFlag;
    }

    public void setSmartPhoneFlag(String smartPhoneFlag) {
        SmartPhoneFlag = smartPhoneFlag;
    }

    public String getSMSIndex() {
        return SMSIndex;
    }

    public void setSMSIndex(String SMSIndex) {
        this.SMSIndex = SMSIndex;
    }

    /**
     * Maps the given code, not the Status field, to a label, so callers pass the code in
     * themselves. O, S and T all give "待处理", C gives "已处理", A gives "已派工" and X gives "无效报修"; for
     * example getStatus("C") returns "已处理".
     */
    public String getStatus(String status) {
        // Stays empty for any code not listed, including lowercase letters such as "c", so an
        // unknown status shows as a blank label.
        String resultStr = "";
        // A switch on a String calls hashCode on it, so a null argument throws
        // NullPointerException instead of returning the empty default.
        switch (status) {
            // O, S and T are handled as separate cases but yield the same text, so a view cannot
            // tell them apart from the label alone.
            case "O":
                resultStr = "待处理";
                break;
            case "S":
                resultStr = "待处理";
                break;
            case "T":
                resultStr = "待处理";
                break;
            case "C":
                resultStr = "已处理";
                break;
            case "A":
                resultStr = "已派工";
                break;
            case "X":
                resultStr = "无效报修";
                break;
        }
        return resultStr;
    }
}
