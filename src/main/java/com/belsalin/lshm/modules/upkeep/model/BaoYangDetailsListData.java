/*
 * Serializable container for two lists, BaoYangDetailsData entries and ListData pairs of smu and
 * report time. Both fields stay null until assigned, and the getters return the lists themselves,
 * not copies.
 */
package com.belsalin.lshm.modules.upkeep.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BaoYangDetailsListData implements Serializable{


    ArrayList<BaoYangDetailsData> list2;
    ArrayList<ListData> list3;

    public static class ListData implements Serializable {
        private String smu;
        private String lastReportedlocaltime;

        public String getSmu() {
            return smu;
        }

        public String getLastReportedlocaltime() {
            return lastReportedlocaltime;
        }
    }




    public ArrayList<BaoYangDetailsData> getList2() {
        return list2;
    }

    public ArrayList<ListData> getList3() {
        return list3;
    }
}
