/*
 * Reply shape for the parts list: Result and Msg give the outcome, and Data holds one DataBean per
 * part.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import java.util.List;

public class PartsBean {
    public Object Msg;
    public int Result;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        public String PartName;
        public int    PartCount;
        public String PartNo;
    }
}
