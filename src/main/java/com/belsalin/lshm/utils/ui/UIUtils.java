package com.belsalin.lshm.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsalin.lshm.modules.shoppingcart.pay.wx.WxPay;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * View, unit, money and media helpers.
 */
public class UIUtils {

    /**
     * The app's font in assets, applied to the text of every BaseNewActivity screen.
     */
    private static final String APP_FONT = "fonts/LSHZhengHT-Regular.ttf";

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private UIUtils() {
    }

    /**
     * dp to px, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp to px, rounded.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The layout inflated without a parent.
     */
    public static View getInflaterView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Height of the status bar in px.
     */
    public static int getStatusHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The view the activity set as its content.
     */
    public static View getRootView(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The activity window's decor view.
     */
    public static View getDecorView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Asks the media scanner to add the file to the gallery and media library.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * a × b computed exactly in decimal.
     */
    public static BigDecimal multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b)));
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    /**
     * True when WeChat is installed and new enough to pay.
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxPay.APP_ID);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * Milliseconds as "mm:ss", or "H:mm:ss" from an hour on.
     */
    public static String formatDuring(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * Bytes in B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String formetFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The font file from assets, loaded once; null when the assets do not hold it.
     */
    public static Typeface getTypeface(Context context, String path) {
        synchronized (TYPEFACES) {
            if (!TYPEFACES.containsKey(path)) {
                Typeface typeface;
                try {
                    typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
                } catch (RuntimeException e) {
                    typeface = null;
                }
                TYPEFACES.put(path, typeface);
            }
            return TYPEFACES.get(path);
        }
    }

    /**
     * Sets the app's font on every TextView under root, keeping each one's bold/italic style.
     */
    public static void applyFont(View root) {
        if (root == null) {
            return;
        }
        Typeface typeface = getTypeface(root.getContext(), APP_FONT);
        if (typeface != null) {
            applyFont(root, typeface);
        }
    }

    private static void applyFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface old = textView.getTypeface();
            textView.setTypeface(typeface, old == null ? Typeface.NORMAL : old.getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i), typeface);
            }
        }
    }
}
