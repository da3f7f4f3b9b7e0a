/*
 * Serializable grid entry with id, title and icon link, filled from JSON by Gson.
 */
package com.belsalin.lshm.modules.machinery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MachineryData implements Serializable {
    private int id;
    private String title;
    /**
     * Gson fills this from either an icon_url or an img_url key; if both appear, the one read last
     * wins.
     */
    @SerializedName(value = "icon_url", alternate = "img_url")
    private String icon_url;

    public int getId() {
        return id;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getTitle() {
        return title;
    }
}
