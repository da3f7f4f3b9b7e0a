// Stand-in for the UnionPay payment plugin (com.unionpay), a vendor SDK not served here.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The payment screen of {@link UPPayAssistEx}: it shows nothing and at once finishes with
 * RESULT_OK and {@code pay_result} = "cancel" (or the result a test set).
 */
public class UPPayStandInActivity extends Activity {

    static final String EXTRA_TN = "tn";
    static final String EXTRA_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.payResult());
        setResult(RESULT_OK, data);
        finish();
    }
}
