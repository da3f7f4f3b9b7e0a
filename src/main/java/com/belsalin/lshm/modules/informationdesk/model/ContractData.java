/*
 * Holds one contract row as private fields with plain getters and setters, and implements
 * Serializable. Most values are strings, while EndDateD, HasCompletedCount and TotalCount are ints
 * and so default to 0 rather than null. The only method with logic is toString, which renders the
 * whole object as JSON through Gson.
 */
package com.belsalin.lshm.modules.informationdesk.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class ContractData implements Serializable{

    private String CustomerCode;
    private String ContactNo;
    private String MachineNo;
    private String SerialNo;
    private String Alias;
    private String Hours;
    private String StartDateD;
    private String StartDate;
    /**
     * Unlike StartDateD, which is a String, EndDateD is an int, so a missing value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int EndDateD;
    private String EndDate;
    /**
     * The class stores the completed count and the total count side by side but never compares
     * them, so nothing stops the completed count from exceeding the total.
     */
    private int HasCompletedCount;
    private int TotalCount;

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String ContactNo) {
        this.ContactNo = ContactNo;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String MachineNo) {
        this.MachineNo = MachineNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public String getHours() {
        return Hours;
    }

    public void setHours(String Hours) {
        this.Hours = Hours;
    }

    public String getStartDateD() {
        return StartDateD;
    }

    public void setStartDateD(String StartDateD) {
        this.StartDateD = StartDateD;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public int getEndDateD() {
        return EndDateD;
    }

    public void setEndDateD(int EndDateD) {
        this.EndDateD = EndDateD;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getHasCompletedCount() {
        return HasCompletedCount;
    }

    public void setHasCompletedCount(int HasCompletedCount) {
        this.HasCompletedCount = HasCompletedCount;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call; by default Gson uses the field names as keys and skips
        // null fields. For example, with only CustomerCode set to "A1", the output holds
        // CustomerCode "A1" plus EndDateD, HasCompletedCount and TotalCount, each as 0.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
