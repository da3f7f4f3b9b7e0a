/*
 * Records one step of the payment flow for logging: the constructor stamps the device model,
 * Android SDK level, OS release and creation time, callers set the H5 request type, step name and
 * result, and toString serializes the result to JSON with Gson.
 */
package com.belsalin.lshm.modules.catweb;

import android.os.Build;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付流程日志记录
 */
public class PlayLogInfo {
    /**
     * Device fields are final and read once from Build when the object is created.
     */
    private final String model = Build.MODEL;
    private final int sdkVersion = Build.VERSION.SDK_INT;
    private final String release = Build.VERSION.RELEASE;
    private final String time;
    private String h5ReqType;
    private String processName;
    private String processResult;

    public PlayLogInfo() {
        // Uses the device's default time zone and a 24-hour clock, so 2:05:09 PM is written as
        // 14:05:09. The time is fixed at construction, so create the object when the step happens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        time = simpleDateFormat.format(date);
    }

    public String getTime() {
        return time;
    }

    public String getH5ReqType() {
        return h5ReqType;
    }

    public void setH5ReqType(String h5ReqType) {
        this.h5ReqType = h5ReqType;
    }

    public String getModel() {
        return model;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getRelease() {
        return release;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    @Override
    public String toString() {
        // Gson leaves out fields that are still null, so an unset request type, step name or
        // result does not appear.
        return new Gson().toJson(this);
    }
}
