package com.belsalin.lshm.widget.appbarlayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.belsalin.lshm.R;

/**
 * The title bar of the app's screens (R.id.toolbar, layout widget_toobar): a Toolbar with a
 * title, a back arrow set up by setBack / setWebBack / setPayBackListener, and text or icon
 * actions added with addAction and answered through setOnMenuItemClickListener.
 */
public class SupperToolBar extends Toolbar {

    public SupperToolBar(Context context) {
        super(context);
    }

    public SupperToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupperToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The back arrow closes the activity.
     */
    public void setBack(final Activity activity) {
        setNavigationIcon(R.drawable.ic_arrow_back_white);
        setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * The back arrow steps back in the web page's history, and closes the activity when there is
     * none.
     */
    public void setWebBack(final WebView webView, final Activity activity) {
        setNavigationIcon(R.drawable.ic_arrow_back_white);
        setNavigationOnClickListener(v -> {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        });
    }

    /**
     * On the order payment page the back arrow acts as the system back key, which asks whether to
     * leave the unpaid order (the page's own back handler holds that dialog, built from the same
     * effective time and the message / deposit flags).
     */
    public void setPayBackListener(final Activity activity, int effectiveTime, boolean isMessage, boolean isEarnest) {
        setNavigationIcon(R.drawable.ic_arrow_back_white);
        setNavigationOnClickListener(v -> {
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Adds a text action shown in the bar.
     */
    public MenuItem addAction(int id, String title) {
        MenuItem item = getMenu().add(0, id, getMenu().size(), title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return item;
    }

    /**
     * Adds an action shown in the bar with an icon (and the title as its label).
     */
    public MenuItem addAction(int id, String title, int icon) {
        MenuItem item = addAction(id, title);
        item.setIcon(icon);
        return item;
    }
}
