/*
 * Wraps an int Result and a Msg string around a nested DataBean of five public strings; data has
 * no setter, so getData returns null unless something populates the field directly.
 */
package com.belsalin.lshm.modules.informationdesk.model;

public class AlarmDetailBean {

    public int Result;
    public String Msg;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String code;
        public String description;
        public String reason;
        public String damage;
        public String measure;
    }
}
