// Stand-in for the UnionPay payment plugin (com.unionpay), a vendor SDK not served here.
package com.unionpay.utils;

import android.util.Log;

/** The plugin's debug log. */
public final class UPLog {

    private UPLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
