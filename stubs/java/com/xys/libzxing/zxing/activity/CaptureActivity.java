// Stand-in for the libzxing scanner module (com.xys.libzxing), which is not in this repository.
// There is no camera here, so nothing is scanned.
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The QR scanner screen, started for result; a scan returns RESULT_OK with the text in the
 * extra {@code "result"}. Without a camera it finishes at once: with RESULT_OK and that text if
 * the starting intent already carries a {@code "result"} extra or a test set {@link #nextScan},
 * otherwise with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_RESULT = "result";

    /** What the camera sees at the next scan: set by a test, used once (null = nothing to scan). */
    public static String nextScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent().getStringExtra(EXTRA_RESULT);
        if (scanned == null) {
            scanned = nextScan;
            nextScan = null;
        }
        if (scanned != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, scanned);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
