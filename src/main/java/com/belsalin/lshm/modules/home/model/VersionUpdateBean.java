/*
 * Maps a version-check response: a result code, a message, and data with version code, download
 * URL, description and two update flags.
 */
package com.belsalin.lshm.modules.home.model;

public class VersionUpdateBean {
    public int Result;
    public String Msg;
    private DataBean data;

    public VersionUpdateBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int version_code;
        public String download_url;
        public String description;
        public boolean is_force;
        public boolean update_inside;
    }
}
