package io.braderix.analytics.sdk.core;

import android.util.Log;

/**
 * Log output of the SDK, all under one tag.
 */
public class NzLogger {

    private static final String TAG = "NzAnalytics";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
