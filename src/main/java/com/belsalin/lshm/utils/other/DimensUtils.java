/*
 * Converts dp to pixels using the screen's display density.
 */
package com.belsalin.lshm.utils.other;

import android.content.Context;

/**
 * Unit conversion.
 */
public class DimensUtils {

    private DimensUtils() {
    }

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds, so 10dp at density 2.75 gives 28.
        return (int) (dp * density + 0.5f);
    }
}
