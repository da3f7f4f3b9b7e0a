package com.belsalin.lshm.utils.ui;

/**
 * Guards against repeated taps.
 */
public class FastClickUtils {

    /**
     * Milliseconds two accepted clicks must lie apart.
     */
    private static final long MIN_DELAY_TIME = 1000;

    private static long lastClickTime;

    private FastClickUtils() {
    }

    /**
     * True when this click comes within MIN_DELAY_TIME of the last accepted one (ignore it);
     * otherwise the click is accepted and false returned.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
