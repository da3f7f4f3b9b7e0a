package com.belsalin.lshm.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A plain HTTP GET outside the app's Retrofit layer, for whole URLs of other hosts. Call it off the
 * main thread.
 */
public class HttpUtil {

    private static final int TIMEOUT = 15000;

    private HttpUtil() {
    }

    /**
     * GETs url, with params (may be null) appended as an encoded query, and returns the body as
     * UTF-8 text.
     *
     * @throws IOException on a network error or a status other than 2xx
     */
    public static String sendGet(String url, Map<String, String> params) throws IOException {
        StringBuilder full = new StringBuilder(url);
        if (params != null && !params.isEmpty()) {
            full.append(url.contains("?") ? '&' : '?');
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!first) {
                    full.append('&');
                }
                first = false;
                full.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(full.toString()).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
