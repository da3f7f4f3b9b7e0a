/*
 * Holds a time range that Gson fills from JSON. Each field takes its value from the key named in
 * its SerializedName annotation, not from its own name.
 */
package com.belsalin.lshm.modules.other.model;

import com.google.gson.annotations.SerializedName;

/**
 * 描述	      ${时间范围}
 */

public class TimeScopetData {

    /**
     * upper_limit : 23
     * lower_limit : 1
     */

    @SerializedName("lower_limit")
    private int maxTime;
    @SerializedName("upper_limit")
    private int minTime;

    public int getMinTime() {
        return minTime;
    }

    public int getMaxTime() {
        return maxTime;
    }
}
