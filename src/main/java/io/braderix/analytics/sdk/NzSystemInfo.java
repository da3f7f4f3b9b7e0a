package io.braderix.analytics.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device and app facts that NzAnalyticsRealAPI puts into every event. Values that the device does
 * not give (missing permission, no SIM) come back as "".
 */
class NzSystemInfo {

    static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The subscriber id needs READ_PHONE_STATE (and is withheld from ordinary apps since Android
     * 10); without it the answer is "".
     */
    static String getIMSI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = manager == null ? null : manager.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    static int getScreenW(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    static int getScreenH(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Name of the network operator, e.g. "China Mobile".
     */
    static String getIsp(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    static String getManufaturer() {
        return Build.MANUFACTURER;
    }

    static String getDeviceModel() {
        return Build.MODEL;
    }
}
