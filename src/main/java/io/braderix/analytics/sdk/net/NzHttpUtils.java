package io.braderix.analytics.sdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.braderix.analytics.sdk.core.NzLogger;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Network state checks and the JSON POST of message batches.
 */
public class NzHttpUtils {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Posts body as JSON to url with the query parameters appended (URL-encoded). The result holds
     * the HTTP status; when the request fails before a status arrives it stays 0.
     */
    public static NzResponseResult post(String url, Map<String, String> query, JSONObject body) {
        NzResponseResult result = new NzResponseResult();
        HttpURLConnection connection = null;
        try {
            StringBuilder fullUrl = new StringBuilder(url);
            if (query != null && !query.isEmpty()) {
                fullUrl.append(url.contains("?") ? '&' : '?');
                boolean first = true;
                for (Map.Entry<String, String> entry : query.entrySet()) {
                    if (!first) fullUrl.append('&');
                    first = false;
                    fullUrl.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
            }
            byte[] payload = (body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8);

            connection = (HttpURLConnection) new URL(fullUrl.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setFixedLengthStreamingMode(payload.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(payload);
            } finally {
                out.close();
            }
            result.statusCode = connection.getResponseCode();
            InputStream in = result.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                // The answer body is not used; it is read so the connection can be reused.
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // drain
                }
                in.close();
            }
        } catch (Exception e) {
            NzLogger.i("post " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 1 (NzConstants.NETWORK_WIFI) on wifi, 2 (NETWORK_CELLULAR) on a mobile network, 0 when there
     * is no connected network or its type is another one.
     */
    public static int getNetWorkStatus(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 0;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            // Missing ACCESS_NETWORK_STATE permission reads as no network.
            NzLogger.i("network state unavailable", e);
            return null;
        }
    }
}
