// Stand-in for the UnionPay payment plugin (com.unionpay), a vendor SDK not served here.
// No payment is made: every payment ends as "cancel" unless a test sets another result.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a UnionPay payment for a transaction number. The caller activity gets the outcome in
 * onActivityResult: RESULT_OK with the extra {@code "pay_result"} = "success", "fail" or "cancel".
 * Here the payment screen is {@link UPPayStandInActivity}, which answers "cancel" (unpaid).
 */
public final class UPPayAssistEx {

    /** startPay's answer: the payment screen was started. */
    public static final int PLUGIN_VALID = 0;
    /** startPay's answer: no payment screen could be started (no activity to report to). */
    public static final int PLUGIN_NOT_FOUND = -1;
    /** Request code of the payment screen. */
    public static final int REQUEST_CODE = 10;

    private static volatile String testPayResult;

    private UPPayAssistEx() {
    }

    /**
     * @param context the activity that receives the result
     * @param tn      the transaction number issued by the merchant's server
     * @param mode    "00" production, "01" test
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity) || tn == null || tn.isEmpty()) {
            return PLUGIN_NOT_FOUND;
        }
        Intent intent = new Intent(context, UPPayStandInActivity.class);
        intent.putExtra(UPPayStandInActivity.EXTRA_TN, tn);
        intent.putExtra(UPPayStandInActivity.EXTRA_MODE, mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }

    /**
     * Test hook: the {@code pay_result} that following payments report ("success", "fail",
     * "cancel"); {@code null} restores "cancel". Only tests call this.
     */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    static String payResult() {
        String result = testPayResult;
        return result != null ? result : "cancel";
    }
}
