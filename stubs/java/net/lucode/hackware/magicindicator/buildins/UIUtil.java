// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion for indicator sizes. */
public final class UIUtil {

    private UIUtil() {
    }

    /** dp to whole pixels for the context's screen density, rounded to the nearest pixel. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
