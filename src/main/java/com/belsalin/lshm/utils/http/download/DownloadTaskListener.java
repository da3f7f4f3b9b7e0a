/*
 * Callbacks a DownloadTask makes on the Android main thread for progress, pause, success and
 * error, plus onCancel, which cancel() calls on its own thread.
 */
package com.belsalin.lshm.utils.http.download;

import java.io.File;

/**
 * 下载任务回调接口
 */
public interface DownloadTaskListener {
    void onDownloading(DownloadTask downloadTask, long completedSize, long totalSize, double percent);
    void onDownloadSuccess(DownloadTask downloadTask, File file);
    void onCancel(DownloadTask downloadTask);
    void onError(DownloadTask downloadTask, int errorCode);
    void onPause(DownloadTask downloadTask, long completedSize, long totalSize, double percent);
}
