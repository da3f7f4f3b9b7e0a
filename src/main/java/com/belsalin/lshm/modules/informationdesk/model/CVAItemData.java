/*
 * Holds one item as fourteen String properties, each a private capitalized field with a matching
 * getter and setter and no logic between them. The class implements Serializable, and because
 * every field is a String, all of its state can be written with standard Java serialization.
 * Several values come in pairs such as StartDate and StartDateD, or RepairSMU and RepairSMUD, but
 * the class keeps each pair as two unrelated strings. Getters return exactly what was last set, or
 * null.
 */
package com.belsalin.lshm.modules.informationdesk.model;

import java.io.Serializable;

public class CVAItemData implements Serializable {

    /**
     * All fields start as null, and no getter substitutes a default, so callers must handle null
     * for any property that was never set.
     */
    private String Status;
    private String StartDate;
    private String ContactNo;
    private String Bgrp;
    private String WorkNo;
    private String RepairSMU;
    private String EndDate;
    private String RepairSMUD;
    private String StartDateD;
    private String ProjectDesc;
    private String EndDateD;
    private String ProjectName;
    private String SNPrefix;
    private String Jbcd;


    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String ContactNo) {
        this.ContactNo = ContactNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    /**
     * StartDateD and StartDate are stored separately, with no conversion between them, so setting
     * one leaves the other unchanged; the same holds for EndDateD and EndDate and for RepairSMUD
     * and RepairSMU.
     */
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

    public String getEndDateD() {
        return EndDateD;
    }

    public void setEndDateD(String EndDateD) {
        this.EndDateD = EndDateD;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getRepairSMUD() {
        return RepairSMUD;
    }

    public void setRepairSMUD(String RepairSMUD) {
        this.RepairSMUD = RepairSMUD;
    }

    public String getRepairSMU() {
        return RepairSMU;
    }

    public void setRepairSMU(String RepairSMU) {
        this.RepairSMU = RepairSMU;
    }

    public String getWorkNo() {
        return WorkNo;
    }

    public void setWorkNo(String WorkNo) {
        this.WorkNo = WorkNo;
    }

    public String getProjectDesc() {
        return ProjectDesc;
    }

    public void setProjectDesc(String ProjectDesc) {
        this.ProjectDesc = ProjectDesc;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSNPrefix() {
        return SNPrefix;
    }

    public void setSNPrefix(String SNPrefix) {
        this.SNPrefix = SNPrefix;
    }

    public String getBgrp() {
        return Bgrp;
    }

    /**
     * The parameter is lowercase, so the assignment needs no this qualifier; the same pattern is
     * used in setJbcd below.
     */
    public void setBgrp(String bgrp) {
        Bgrp = bgrp;
    }

    public String getJbcd() {
        return Jbcd;
    }

    public void setJbcd(String jbcd) {
        Jbcd = jbcd;
    }
}
