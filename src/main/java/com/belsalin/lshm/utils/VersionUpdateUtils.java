package com.belsalin.lshm.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Update helpers: the app-store apps an update can be fetched from, and opening the app's page in
 * one of them or a download URL in the browser. Used through {@link #INSTANCE}.
 */
public final class VersionUpdateUtils {

    public static final VersionUpdateUtils INSTANCE = new VersionUpdateUtils();

    private static final String HUAWEI = "com.huawei.appmarket";
    private static final String XIAOMI = "com.xiaomi.market";
    private static final String OPPO = "com.oppo.market";
    private static final String VIVO = "com.bbk.appstore";
    private static final String TENCENT = "com.tencent.android.qqdownloader";

    private VersionUpdateUtils() {
    }

    /**
     * Package names of the stores to try, the device maker's own store first.
     */
    public List<String> getStorePackage() {
        List<String> stores = new ArrayList<>();
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("huawei") || maker.contains("honor")) {
            stores.add(HUAWEI);
        } else if (maker.contains("xiaomi") || maker.contains("redmi")) {
            stores.add(XIAOMI);
        } else if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            stores.add(OPPO);
        } else if (maker.contains("vivo")) {
            stores.add(VIVO);
        }
        if (!stores.contains(TENCENT)) {
            stores.add(TENCENT);
        }
        return stores;
    }

    /**
     * Whether the app with this package name is installed.
     */
    public boolean isAvailable(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens appPackage's page in the store marketPackage (any store when it is empty).
     */
    public void launchAppDetail(Context context, String appPackage, String marketPackage) {
        if (context == null || TextUtils.isEmpty(appPackage)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (!TextUtils.isEmpty(marketPackage)) {
            intent.setPackage(marketPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens url in the browser.
     */
    public void launchBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
