package com.belsalin.lshm.utils.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belsalin.lshm.BuildConfig;

/**
 * App version and phone calls.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The app's version name, e.g. "4.3.1", as sent in the version fields of requests.
     */
    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The app's version code, compared with the server's version_code.
     */
    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callByPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
