/*
 * Adds a tint strip under each translucent system bar and lets callers show, hide and recolour it.
 * The constructor reads the window flags once. For each translucent bar it adds a hidden view, as
 * tall as the bar, to the decor view: at the top for the status bar and at the bottom for the
 * navigation bar. The two availability flags then guard every later call, so a strip that was
 * never created is never touched.
 */
package com.belsalin.lshm.utils.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tints the system bars of a window whose bars are translucent (FLAG_TRANSLUCENT_STATUS /
 * FLAG_TRANSLUCENT_NAVIGATION): a view of the bar's size is laid over the window's decor view
 * under each bar. Without the flag nothing is added.
 */
public class SystemBarTintManager {

    /**
     * Semi-transparent black, the colour of each strip until setTintResource repaints it.
     */
    private static final int DEFAULT_TINT_COLOR = 0x99000000;

    private final boolean statusBarAvailable;

    private final boolean navBarAvailable;

    private View statusBarTintView;

    private View navBarTintView;

    public SystemBarTintManager(Activity activity) {
        Window window = activity.getWindow();
        int flags = window.getAttributes().flags;
        // Flags are read only here, so translucency set on the window after construction is not
        // picked up; create this after the flags are set.
        statusBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        navBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (statusBarAvailable) {
            // If the platform dimen is not found, the strip is still added but is 0 px tall.
            statusBarTintView = addTintView(activity, decorView, getDimension(activity.getResources(), "status_bar_height"), Gravity.TOP);
        }
        if (navBarAvailable) {
            navBarTintView = addTintView(activity, decorView, getDimension(activity.getResources(), "navigation_bar_height"), Gravity.BOTTOM);
        }
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        if (statusBarAvailable) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        if (navBarAvailable) {
            navBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The colour resource both tint views are painted with.
     */
    public void setTintResource(int res) {
        if (statusBarAvailable) {
            statusBarTintView.setBackgroundResource(res);
        }
        if (navBarAvailable) {
            navBarTintView.setBackgroundResource(res);
        }
    }

    /**
     * Adds a strip that fills the width, placed by gravity within the decor view. It starts GONE,
     * so nothing shows until the matching enable call.
     */
    private static View addTintView(Activity activity, ViewGroup decorView, int height, int gravity) {
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = gravity;
        view.setLayoutParams(params);
        view.setBackgroundColor(DEFAULT_TINT_COLOR);
        view.setVisibility(View.GONE);
        decorView.addView(view);
        return view;
    }

    /**
     * getIdentifier returns 0 for an unknown framework dimen, which gives a height of 0 px here.
     */
    private static int getDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
