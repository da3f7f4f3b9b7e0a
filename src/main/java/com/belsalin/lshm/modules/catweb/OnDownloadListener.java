/*
 * Download callbacks for success with the file, progress, or failure; CatWebFragment's download
 * reacts only to success.
 */
package com.belsalin.lshm.modules.catweb;

import java.io.File;

public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    /**
     * @param progress 下载进度
     */
    void onDownloading(int progress);

    /**
     * 下载失败
     */
    void onDownloadFailed(Exception e);
}
