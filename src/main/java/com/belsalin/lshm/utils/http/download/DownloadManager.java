package com.belsalin.lshm.utils.http.download;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the download tasks that are still going, by id. A task reports every status change here;
 * a completed (5) or cancelled (3) task is dropped.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateDownloadTask(DownloadTask task) {
        if (task.getDownloadStatus() == 5 || task.getDownloadStatus() == 3) {
            tasks.remove(task.getId());
        } else {
            tasks.put(task.getId(), task);
        }
    }
}
