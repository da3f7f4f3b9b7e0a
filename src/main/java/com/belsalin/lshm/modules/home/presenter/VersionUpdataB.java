/*
 * installAPK shows a dialog, downloads the APK on an IO thread into update.apk in the external
 * cache directory, or the internal cache when that is unavailable. Back on the main thread it
 * dismisses the dialog and starts the installer, or shows a toast when any step failed. Each
 * download overwrites the same file. The subscription is handed to the activity through
 * addDisposable.
 */
package com.belsalin.lshm.modules.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belsalin.lshm.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新 inside the app: downloads the new APK into the app's cache and hands it to the system
 * installer (through the app's FileProvider, authority "&lt;package&gt;.fileprovider").
 */
public class VersionUpdataB {

    private static final String APK_NAME = "update.apk";

    public void installAPK(BaseActivity activity, String url) {
        activity.showDialog("正在下载新版本...", false);
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used then.
        Disposable disposable = Observable.fromCallable(() -> download(url, new File(activity.getExternalCacheDir() != null
                        ? activity.getExternalCacheDir() : activity.getCacheDir(), APK_NAME)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apk -> {
                    activity.dismissDialog();
                    install(activity, apk);
                }, throwable -> {
                    activity.dismissDialog();
                    Toast.makeText(activity, "新版本下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
        activity.addDisposable(disposable);
    }

    private File download(String url, File apk) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // execute blocks, which is why download runs on the io scheduler. Any exception here
        // reaches the error handler and its toast.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // An unsuccessful status code or a missing body becomes an IOException, which takes
            // the toast path.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP error code: " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8 * 1024];
                int length;
                // The loop ends at end of stream (-1), and also on a 0-byte read because of the >
                // 0 test.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            }
        }
        return apk;
    }

    private void install(BaseActivity activity, File apk) {
        // The authority must match a FileProvider the app declares, and the file must lie in a
        // path that provider exposes; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
