// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the 1.x
// util class, handed on to the served 2.x com.scwang.smart.refresh.layout.util.SmartUtil.
package com.scwang.smartrefresh.layout.util;

public final class SmartUtil {

    private SmartUtil() {
    }

    /** dp to pixels with the screen density. */
    public static int dp2px(float dpValue) {
        return com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(dpValue);
    }
}
