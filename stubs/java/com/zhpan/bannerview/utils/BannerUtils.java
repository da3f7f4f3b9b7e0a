// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

/** Unit conversion for banner sizes. */
public class BannerUtils {

    /** dp to whole pixels for the screen's density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
