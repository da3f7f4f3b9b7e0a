/*
 * Serializable group keyed by a DSPMDL string, holding a list of BaoYangClassify device entries
 * and a show flag that starts false. The list is final and never replaced; callers fill or clear
 * it through the reference getItems returns. Each entry carries fixed identifiers and one mutable
 * isCheck flag.
 */
package com.belsalin.lshm.modules.upkeep.model;

import android.text.TextUtils;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MeDeviceData implements Serializable {


    private String DSPMDL;
    private boolean show = false;
    private final ArrayList<BaoYangClassify> items = new ArrayList<>();


    /**
     * A different type from BaoYangData.BaoYangClassify despite the shared name; here every field
     * except isCheck is final and set by the constructor.
     */
    public static class BaoYangClassify implements Serializable {

        /**
         * The only mutable state in an entry; it defaults to false and changes only through
         * setCheck.
         */
        private boolean isCheck;
        private final String DSPMDL;
        private final String EQMFSN;
        private final String imei;
        private final int BCPMachine;
        private final String TERRI;
        private final String CUNO;
        private final String alias;
        private final String gpstype;


        public BaoYangClassify(String DSPMDL, String EQMFSN, String imei, int BCPMachine, String TERRI, String CUNO, String alias, String gpstype) {
            this.DSPMDL = DSPMDL;
            this.EQMFSN = EQMFSN;
            this.imei = imei;
            this.BCPMachine = BCPMachine;
            this.TERRI = TERRI;
            this.CUNO = CUNO;
            this.alias = alias;
            this.gpstype = gpstype;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getDSPMDL() {
            return DSPMDL;
        }

        public String getEQMFSN() {
            return EQMFSN;
        }

        public String getImei() {
            return imei;
        }

        public int getBCPMachine() {
            return BCPMachine;
        }

        public String getTERRI() {
            return TERRI;
        }

        public String getCUNO() {
            return CUNO;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either falls back to the fixed
         * placeholder text; any other alias is returned unchanged.
         */
        public String getAlias() {
            return TextUtils.isEmpty(alias) ? "未设别名" : alias;
        }

        public String getGpstype() {
            return gpstype;
        }
    }


    /**
     * Filtered through StringUtils.dataFilter, unlike the entry getters, which return raw fields.
     */
    public String getDSPMDL() {
        return StringUtils.dataFilter(DSPMDL);
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public ArrayList<BaoYangClassify> getItems() {
        return items;
    }

    public boolean isShow() {
        return show;
    }
}
