package com.belsalin.lshm.utils.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars coloured by status: 1 info, 2 success, 3 warning, 4 error.
 */
public class SnackbarUtil {

    private static final int COLOR_INFO = 0xFF2196F3;
    private static final int COLOR_SUCCESS = 0xFF4CAF50;
    private static final int COLOR_WARNING = 0xFFFF9800;
    private static final int COLOR_ERROR = 0xFFF44336;

    private SnackbarUtil() {
    }

    /**
     * A long snackbar over the activity's window, not yet shown: call show().
     */
    public static Snackbar showLong(Activity activity, String msg, int status) {
        View view = activity.getWindow().getDecorView();
        Snackbar snackbar = Snackbar.make(view, msg == null ? "" : msg, Snackbar.LENGTH_LONG);
        setStatus(snackbar, status);
        return snackbar;
    }

    /**
     * Shows a long snackbar over view. When isCancelable is true it has a "关闭" action that
     * dismisses it; callback, when given, hears when it is shown and dismissed.
     */
    public static void showSnackbar(Activity activity, View view, String msg, int status, boolean isCancelable, Snackbar.Callback callback) {
        Snackbar snackbar = Snackbar.make(view, msg == null ? "" : msg, Snackbar.LENGTH_LONG);
        setStatus(snackbar, status);
        if (isCancelable) {
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.setAction("关闭", v -> snackbar.dismiss());
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }

    private static void setStatus(Snackbar snackbar, int status) {
        int color;
        switch (status) {
            case 2:
                color = COLOR_SUCCESS;
                break;
            case 3:
                color = COLOR_WARNING;
                break;
            case 4:
                color = COLOR_ERROR;
                break;
            default:
                color = COLOR_INFO;
                break;
        }
        snackbar.getView().setBackgroundColor(color);
        snackbar.setTextColor(Color.WHITE);
    }
}
