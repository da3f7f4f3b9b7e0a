// Stand-in for the Chinaums unified payment plugin (com.chinaums.pppay), a vendor SDK not served here.
// No payment is made: every request ends as cancelled unless a test sets another result.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Sends payment requests. Each request is answered once, on the main thread, to the listener
 * set at that time: code {@value #CODE_CANCELLED} (cancelled, unpaid) with a JSON resultInfo, or
 * the result a test set.
 */
public final class UnifyPayPlugin {

    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_CANCELLED = "1000";

    private static UnifyPayPlugin instance;
    private static volatile String testResultCode;
    private static volatile String testResultInfo;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener target = listener;
        if (target == null || request == null) {
            return;
        }
        final String code = testResultCode != null ? testResultCode : CODE_CANCELLED;
        final String info = testResultCode != null ? testResultInfo
                : "{\"resultCode\":\"" + CODE_CANCELLED + "\",\"resultMsg\":\"支付已取消\"}";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onResult(code, info);
            }
        });
    }

    /**
     * Test hook: the code and info that following requests report (e.g. {@value #CODE_SUCCESS});
     * a {@code null} code restores "cancelled". Only tests call this.
     */
    public static void setTestResult(String resultCode, String resultInfo) {
        testResultCode = resultCode;
        testResultInfo = resultInfo;
    }
}
