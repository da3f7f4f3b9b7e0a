/*
 * Carries one dated group of sample records, each an ItemsBean of string fields. Every string
 * getter runs its field through StringUtils.dataFilter and trims the result, so callers see the
 * filtered value rather than the raw one. getOverallInterpString turns the interpretation code
 * into a display label, and getRawInterpText adds a fixed heading. Only overallInterp and the
 * isShow flag have setters; the other fields are not set by any method shown here.
 */
package com.belsalin.lshm.modules.dataserver.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class FuWuSOSData implements Serializable {

    public String getProcDate() {
        return StringUtils.dataFilter(procDate) .trim();
    }

    private String procDate;
    /**
     * Starts false and changes only through setShow; nothing in this class derives it from the
     * record data.
     */
    private boolean isShow = false;
    private ArrayList<ItemsBean> items;


    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public ArrayList<ItemsBean> getItems() {
        return items;
    }
    public boolean isShow() {
        return isShow;
    }
    public void setShow(boolean show) {
        isShow = show;
    }

    public static class ItemsBean implements Serializable {

        public String getSerialNumber() {
            return StringUtils.dataFilter(serialNumber).trim();
        }

        public String getTextId() {
            return StringUtils.dataFilter(textId).trim();
        }
        public String getCompartName() {
            return StringUtils.dataFilter(compartName).trim();
        }

        public String getCompartDesc() {
            return StringUtils.dataFilter(compartDesc).trim();
        }
        /**
         * Gives the same value as getCompartDesc.
         */
        public String getCompartDescString() {
            return StringUtils.dataFilter(compartDesc).trim();
        }

        public String getProcDate() {
            return StringUtils.dataFilter(procDate).trim();
        }

        public String getSmpdDate() {
            return StringUtils.dataFilter(smpdDate).trim();
        }


        public String getShopJobNo() {
            return StringUtils.dataFilter(shopJobNo).trim();
        }


        public String getServiceMetervalue() {
            return StringUtils.dataFilter(ServiceMetervalue).trim();
        }


        public String getMeterOnFluid() {
            return StringUtils.dataFilter(meterOnFluid).trim();
        }


        public String getFldChngd() {
            return StringUtils.dataFilter(fldChngd).trim();
        }

        public String getOverallInterp() {
            return StringUtils.dataFilter(overallInterp).trim();
        }
        /**
         * Compares the filtered, trimmed code case-sensitively: "AR" maps to the urgent label,
         * "MC" to the monitoring label, and every other value, including an empty one or "ar", to
         * the normal label.
         */
        public String getOverallInterpString() {
            if(getOverallInterp().equals("AR"))
            {
                return "紧急";
            }
            else if(getOverallInterp().equals("MC"))
            {
                return "监控";
            }
            return "正常";
        }

        /**
         * The summary-and-recommendations heading and its newline are always prepended, so an
         * empty interpretation still yields the heading alone.
         */
        public String getRawInterpText() {
            return "总结和建议:\n" +StringUtils.dataFilter(rawInterpText).trim();
        }

        private String compartDesc;
        private String overallInterp;
        private String procDate;
        private String serialNumber;
        private String smpdDate;
        private String shopJobNo;
        private String ServiceMetervalue;
        private String meterOnFluid;
        private String fldChngd;
        private String compartName;
        private String textId;
        private String rawInterpText;

        /**
         * Only setter among the item fields; changing the code here changes what
         * getOverallInterpString reports.
         */
        public void setOverallInterp(String overallInterp) {
            this.overallInterp = overallInterp;
        }
    }
}
