/*
 * Static helpers that show a short or long toast on a given context. The getToast… forms show on
 * App.getContext() instead, and showToast and showShort behave exactly alike. No instance can be
 * created because the only constructor is private.
 */
package com.belsalin.lshm.utils.ui;

import android.content.Context;
import android.widget.Toast;

import com.belsalin.lshm.App;

/**
 * Toasts. The getToast… forms use the application context.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void getToastShort(String msg) {
        showShort(App.getContext(), msg);
    }

    public static void getToastLong(String msg) {
        showLong(App.getContext(), msg);
    }
}
