/*
 * Converts dp to pixels by density; adding 0.5 before the int cast rounds, so 3dp at density 1.5
 * gives 5.
 */
package com.belsalin.lshm.utils.ui;

import android.content.Context;

/**
 * Unit conversion.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to px, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
