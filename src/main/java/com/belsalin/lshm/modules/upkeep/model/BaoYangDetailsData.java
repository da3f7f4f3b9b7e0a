/*
 * Serializable detail record. Most getters filter their field through StringUtils.dataFilter, but
 * getCUNO and getLastReportedlocaltime return raw values, and only smu and lastReportedlocaltime
 * have setters.
 */
package com.belsalin.lshm.modules.upkeep.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;

public class BaoYangDetailsData implements Serializable {

    private String CUNO;
    private String EQMFSN;
    private String IVDT8;
    private String HRMII;
    private String Description;
    private String smu;
    private String SVMTHR;
    private String lastReportedlocaltime;

    public String getCUNO() {
        return CUNO;
    }

    public String getEQMFSN() {
        return StringUtils.dataFilter(EQMFSN);
    }

    public String getIVDT8() {
        return StringUtils.dataFilter(IVDT8);
    }

    public String getHRMII() {
        return StringUtils.dataFilter(HRMII);
    }

    public String getDescription() {
        return StringUtils.dataFilter(Description);
    }

    public String getSVMTHR() {
        return StringUtils.dataFilter(SVMTHR);
    }
    /**
     * Returns the same filtered string as getSVMTHR, with no numeric conversion.
     */
    public String getSVMTHRInt() {
        return StringUtils.dataFilter(SVMTHR);
    }

    /**
     * Parses smu as a double and casts it to int, truncating toward zero, so "1234.9" gives
     * "1234". A null smu throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public String getSmu() {
        return (int)Double.parseDouble(smu)+"";
    }

    public String getLastReportedlocaltime() {
        return lastReportedlocaltime;
    }

    public void setSmu(String smu) {
        this.smu = smu;
    }

    public void setLastReportedlocaltime(String lastReportedlocaltime) {
        this.lastReportedlocaltime = lastReportedlocaltime;
    }
}
