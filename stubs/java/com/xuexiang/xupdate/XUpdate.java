// Stand-in for XUpdate (com.xuexiang.xupdate), a library not served here.
package com.xuexiang.xupdate;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Version check: {@code newBuild(ctx).updateUrl(url)...update()} requests the update URL (GET,
 * through OkHttp, off the main thread) and logs the answer. No prompt or download follows; the
 * prompt settings are kept on the builder only.
 */
public final class XUpdate {

    private static final String TAG = "XUpdate";
    private static OkHttpClient client;

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static final class Builder {
        private String updateUrl;
        private int promptThemeColor;
        private int promptButtonTextColor;
        private float promptWidthRatio;

        Builder(Context context) {
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder promptThemeColor(int color) {
            promptThemeColor = color;
            return this;
        }

        public Builder promptButtonTextColor(int color) {
            promptButtonTextColor = color;
            return this;
        }

        public Builder promptWidthRatio(float ratio) {
            promptWidthRatio = ratio;
            return this;
        }

        /** Requests {@link #updateUrl}; the answer (or failure) is logged. */
        public void update() {
            if (updateUrl == null || updateUrl.isEmpty()) {
                Log.w(TAG, "no update url");
                return;
            }
            Request request;
            try {
                request = new Request.Builder().url(updateUrl).get().build();
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "bad update url " + updateUrl);
                return;
            }
            client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.w(TAG, "update check failed: " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (ResponseBody body = response.body()) {
                        Log.i(TAG, "update check " + response.code() + ": " + (body == null ? "" : body.string()));
                    }
                }
            });
        }
    }
}
