/*
 * Fetches a URL asynchronously with one shared OkHttpClient and streams the body into
 * destFileDir/destFileName, reporting progress, failure or success to an OnDownloadListener. get()
 * creates the single instance on first use, so all downloads share the same client. download
 * enqueues the request. onFailure covers network errors, and onResponse rejects unsuccessful
 * status codes, creates the directory, copies the body in 2048-byte chunks with a progress call
 * after each chunk, and reports success once the streams are closed.
 */
package com.belsalin.lshm.modules.catweb;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a directory. The listener is called on OkHttp's worker thread, so callers
 * switch to the UI thread themselves.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url          下载连接
     * @param destFileDir  下载的文件储存目录
     * @param destFileName 下载文件名称
     * @param listener     下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The response is closed here because the try-with-resources below is never
                // reached on this path; the failure message carries the status code, e.g. 404.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("下载失败: " + response.code()));
                    return;
                }
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // The result of mkdirs is not checked; a directory that cannot be created
                    // shows up as an IOException when the file is opened below.
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                byte[] buf = new byte[2048];
                int len;
                // Resources close in reverse order: the file stream, then the input stream, then
                // the body.
                try (ResponseBody body = response.body();
                     InputStream is = body.byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    long total = body.contentLength();
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Without a known length the progress stays at 0 until the end.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        // Called once per chunk read. With a total of 10000 bytes, after the first
                        // 2048-byte chunk the progress is (int) 20.48 = 20.
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                } catch (IOException e) {
                    // A failed read or write leaves whatever was already written in the file.
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after every stream has closed without error, so the file is
                // complete when the listener gets it.
                listener.onDownloadSuccess(file);
            }
        });
    }
}
