package com.belsalin.lshm.utils.http.httpquest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state and server file URLs.
 */
public class HttpLocalUtils {

    private HttpLocalUtils() {
    }

    /**
     * True while a network connection is up.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A path the server returns for a file ("/upload/a.jpg" or "upload/a.jpg") as a URL on the
     * server (HttpManager.getBaseUrl()); a URL with a scheme, or an empty value, comes back
     * unchanged.
     */
    public static String getHttpFileUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return HttpManager.getBaseUrl() + (url.startsWith("/") ? url : "/" + url);
    }
}
