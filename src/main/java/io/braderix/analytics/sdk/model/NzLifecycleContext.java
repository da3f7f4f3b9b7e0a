/*
 * Tracks the last app launch time and derives whether the current launch is the first ever and the
 * first of the day. The object is restored with fromJSON. onEnterApp then moves it forward one
 * launch, and toJSON turns it back into JSON for saving. The flags are the strings "YES" and "NO".
 * They hold whatever was loaded until onEnterApp is called.
 */
package io.braderix.analytics.sdk.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class NzLifecycleContext {

    private Long lastLaunchTime;

    private String isFirstLaunch;
    private String isFirstLaunchToday;

    public static NzLifecycleContext fromJSON(JSONObject json) {
        NzLifecycleContext context = new NzLifecycleContext();
        // A missing key or a JSON null gives a null time, so onEnterApp treats it as a first
        // launch. Missing flag keys become empty strings.
        context.lastLaunchTime = json.isNull("lastLaunchTime") ? null : Long.valueOf(json.optLong("lastLaunchTime"));
        context.isFirstLaunch = json.optString("isFirstLaunch");
        context.isFirstLaunchToday = json.optString("isFirstLaunchToday");
        return context;
    }

    public Long getLastLaunchTime() {
        return lastLaunchTime;
    }

    /**
     * The flags must be computed from the previous launch time before that time is overwritten. If
     * the order were reversed, isToday would always see the current time and report "NO".
     */
    public void onEnterApp() {
        if (lastLaunchTime == null) {
            isFirstLaunch = "YES";
            isFirstLaunchToday = "YES";
        } else {
           isFirstLaunch = "NO";
           isFirstLaunchToday = isToday(lastLaunchTime) ? "NO" : "YES";
        }

        lastLaunchTime = System.currentTimeMillis();
    }

    public String getFirstLaunch() {
        return isFirstLaunch;
    }

    public String getFirstLaunchToday() {
        return isFirstLaunchToday;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            // In org.json, putting a null value removes the key. A null time is therefore left
            // out, and fromJSON reads it back as null.
            json.put("lastLaunchTime",lastLaunchTime);
            json.put("isFirstLaunch",isFirstLaunch);
            json.put("isFirstLaunchToday",isFirstLaunchToday);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Compares calendar days as yyyyMMdd strings in the Asia/Shanghai zone, not the device zone.
     * For example, a launch at 23:50 and another at 00:10 the next day in that zone give different
     * strings, so the second launch counts as the first of its day.
     */
    private boolean isToday(Long timestamp) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        sf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Date now = new Date();
        String nowDateStr = sf.format(now);
        Date calcDate = new Date(timestamp);
        String calcDateStr = sf.format(calcDate);
        return nowDateStr.equals(calcDateStr);
    }
}
