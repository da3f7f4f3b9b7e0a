// Stand-in for XUpdate (com.xuexiang.xupdate), a library not served here.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Version check: {@code newBuild(ctx).updateUrl(url)...update()} requests the update URL (GET,
 * through OkHttp, off the main thread). The answer is read in the form the app's server gives
 * ({Result, Msg, data{version_code, description, is_force, download_url}}; the app's own parser
 * would be registered with the real library). When Result is 1 and version_code is above the
 * installed version code, a prompt shows the description on the main thread: "升级" opens the
 * download URL in the browser (no download or install here), "忽略" closes it; a forced update
 * has no "忽略" and cannot be dismissed. The prompt colour and width settings are kept only.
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
        private final Context context;
        private String updateUrl;
        private int promptThemeColor;
        private int promptButtonTextColor;
        private float promptWidthRatio;

        Builder(Context context) {
            this.context = context;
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

        /** Requests {@link #updateUrl}; a newer version brings up the prompt, anything else is logged. */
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
                    String text;
                    try (ResponseBody body = response.body()) {
                        text = body == null ? "" : body.string();
                    }
                    Log.i(TAG, "update check " + response.code() + ": " + text);
                    try {
                        JSONObject json = new JSONObject(text);
                        JSONObject data = json.optJSONObject("data");
                        if (json.optInt("Result") == 1 && data != null
                                && data.optInt("version_code") > installedVersionCode()) {
                            new Handler(Looper.getMainLooper()).post(() -> prompt(data));
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "update answer not understood: " + e);
                    }
                }
            });
        }

        private int installedVersionCode() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        private void prompt(JSONObject data) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            boolean force = data.optBoolean("is_force");
            String url = data.optString("download_url");
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本")
                    .setMessage(data.optString("description"))
                    .setCancelable(!force)
                    .setPositiveButton("升级", (d, which) -> {
                        if (!url.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
            if (!force) {
                dialog.setNegativeButton("忽略", null);
            }
            dialog.show();
        }
    }
}
