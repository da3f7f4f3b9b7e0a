/*
 * Serializable holder for four string fields and a list of BaoYangClassify entries, plus a show
 * flag that starts true. Each string getter passes its raw field through StringUtils.dataFilter
 * before returning it.
 */
package com.belsalin.lshm.modules.upkeep.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BaoYangData implements Serializable {

    private String INSCCD;
    private String CUNO;
    private String DSPMDL;
    private String EQMFSN;

    private boolean show = true;
    private ArrayList<BaoYangClassify> classify = new ArrayList<>();


    /**
     * Immutable entry: all three fields are final and set only by the constructor, so changing a
     * value needs a new instance.
     */
    public static class BaoYangClassify implements Serializable {
        private final int number;
        private final String DSPMDL;
        private final String EQMFSN;

        public BaoYangClassify(int number, String DSPMDL, String EQMFSN) {
            this.number = number;
            this.DSPMDL = DSPMDL;
            this.EQMFSN = EQMFSN;
        }

        public int getNumber() {
            return number;
        }

        public String getDSPMDL() {
            return DSPMDL;
        }

        public String getEQMFSN() {
            return EQMFSN;
        }
    }

    public String getCUNO() {
        return StringUtils.dataFilter(CUNO);
    }

    public String getEQMFSN() {
        return StringUtils.dataFilter(EQMFSN);
    }

    public String getDSPMDL() {
        return StringUtils.dataFilter(DSPMDL);
    }
    /**
     * Returns the same filtered value as getDSPMDL with a fixed label prefix; getDSPMDL_B below
     * returns exactly what getDSPMDL does.
     */
    public String getDSPMDLString() {
        return "型号："+StringUtils.dataFilter(DSPMDL);
    }
    public String getDSPMDL_B() {
        return StringUtils.dataFilter(DSPMDL);
    }

    public String getINSCCD() {
        return StringUtils.dataFilter(INSCCD);
    }

    public ArrayList<BaoYangClassify> getClassify() {
        return classify;
    }

    /**
     * Replaces the list reference outright, so passing null makes getClassify return null instead
     * of the initial empty list.
     */
    public void setClassify(ArrayList<BaoYangClassify> classify) {
        this.classify = classify;
    }
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
