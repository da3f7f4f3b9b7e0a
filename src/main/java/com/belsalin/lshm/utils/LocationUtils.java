package com.belsalin.lshm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Location helpers: whether a map app is installed, and the AMap (高德) location client the store
 * screens use.
 */
public class LocationUtils {

    /**
     * Milliseconds between fixes while the client runs.
     */
    private static final long INTERVAL = 2000;

    private LocationUtils() {
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An AMap location client in high-accuracy mode with addresses, reporting to listener. It is
     * not started: the caller starts and stops it. The privacy flags
     * (AMapLocationClient.updatePrivacyShow/updatePrivacyAgree) must be set before.
     */
    public static AMapLocationClient initLocationClientGD(Context context, AMapLocationListener listener) {
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            throw new IllegalStateException("AMap location client could not be created", e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(INTERVAL);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        return client;
    }
}
