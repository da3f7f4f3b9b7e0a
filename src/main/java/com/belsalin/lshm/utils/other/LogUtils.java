package com.belsalin.lshm.utils.other;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtils {

    private static final String TAG = "lshm";

    private LogUtils() {
    }

    /**
     * Logs at error level; a null message is logged as "null".
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
