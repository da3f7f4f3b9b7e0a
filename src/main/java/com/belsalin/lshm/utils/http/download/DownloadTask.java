/*
 * Downloads one URL to a local file on an RxJava IO thread, resuming from the byte count saved
 * through DownloadDao and sending a Range header so the server can send only the rest. run()
 * starts startDownload(), which loads saved progress, checks the file on disk, streams the body
 * into a RandomAccessFile, and regularly saves progress and calls publishStatus(). publishStatus()
 * delivers listener callbacks on the Android main thread and hands the task to DownloadManager.
 * The volatile downloadStatus is shared between the download thread and callers of cancel() or
 * setDownloadStatus(), and the read loop stops once it is no longer 2. setClient() must be called
 * before run(), and setDownloadDao() too if progress is to be kept.
 */
package com.belsalin.lshm.utils.http.download;

import android.text.TextUtils;

import com.belsalin.lshm.App;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 单个下载任务处理类
 * 下载状态：1 默认，2 下载中，3 已取消，4 失败，5 已完成，6 暂停
 */
public class DownloadTask {

    /**
     * "rwd" makes RandomAccessFile write each content change synchronously to storage, so written
     * bytes reach the device before the progress saved after them.
     */
    private static final String FILE_MODE = "rwd";
    /**
     * Progress is saved and published roughly this many times over one download; see updateSize.
     */
    private static final int UPDATE_FREQUENCY = 100;

    private String id;
    private final String url;
    private String saveDirPath;
    private String fileName;
    private long totalSize;
    /**
     * Bytes already in the file, and also the start offset of the Range request.
     */
    private long completedSize;
    /**
     * Volatile because cancel() or setDownloadStatus() may change it from another thread while the
     * read loop checks it.
     */
    private volatile int downloadStatus;
    private int errorCode;
    private final DownloadTaskListener mListener;
    private OkHttpClient mClient;
    private DownloadDao mDownloadDao;
    private DownloadEntity dbEntity;
    /**
     * Holds the run() subscription so cancel() and handleComplete() can dispose it.
     */
    private Disposable disposable;
    private DownloadTask.Builder mBuilder;
    /**
     * Bytes written between progress saves: totalSize / 100, with a floor of 10240.
     */
    private double updateSize;
    private RandomAccessFile mDownLoadFile;

    /**
     * The client and DAO are not part of the builder; they come from setClient() and
     * setDownloadDao().
     */
    public DownloadTask(DownloadTask.Builder builder) {
        mBuilder = builder;
        this.id = mBuilder.id;
        this.url = mBuilder.url;
        this.saveDirPath = mBuilder.saveDirPath;
        this.fileName = mBuilder.fileName;
        this.downloadStatus = mBuilder.downloadStatus;
        this.mListener = mBuilder.listener;
    }

    //如果下载状态是已完成 或者 已取消，则直接返回
    public void run() {
        if (downloadStatus == 5 || downloadStatus == 3) {
            return;
        }
        // startDownload() catches every Exception itself, so handleError() only gets throwables
        // that escape those handlers; handleComplete() follows once startDownload() returns.
        disposable = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> startDownload(), this::handleError, this::handleComplete);
    }

    //开始下载任务
    private void startDownload() {
        // 随机访问文件，可以指定断点续传的起始位置
        InputStream inputStream = null;
        BufferedInputStream bis = null;
        try {
            loadTaskFromDatabase();
            // getFilePath() also fills in a missing file name or directory and creates the
            // directory before the file is opened or created.
            mDownLoadFile = new RandomAccessFile(getFilePath(), FILE_MODE);
            // 当本地文件长度小于completedSize时（例如已下载的文件被部分清除），以文件长度为准
            long fileComplete = mDownLoadFile.length();
            // Example: the database says 3000 bytes are done but the file holds 2000, so the
            // request resumes at byte 2000.
            if (fileComplete < completedSize) {
                completedSize = fileComplete;
            }

            //本地文件大小不小于文件总大小时，直接设为完成
            if (fileComplete != 0 && totalSize > 0 && totalSize <= fileComplete) {
                downloadStatus = 5;
                completedSize = fileComplete;
                totalSize = fileComplete;
                saveTaskToDatabase();
                publishStatus();
                return;
            }

            // Asks only for bytes from completedSize onward; on a fresh start "bytes=0-" asks for
            // the whole file.
            Request request = new Request.Builder().url(url)
                    .header("RANGE", "bytes=" + completedSize + "-")
                    .build();

            Response response = mClient.newCall(request).execute();
            if (response.code() == 200 || response.code() == 206) {
                // A 200 answer carries the whole file, so writing starts again from the beginning.
                if (response.code() == 200) {
                    completedSize = 0;
                    mDownLoadFile.setLength(0);
                }
                // Places the write at the resume point so new bytes follow the existing ones
                // (offset 0 after a 200).
                mDownLoadFile.seek(completedSize);
                ResponseBody responseBody = response.body();
                if (responseBody != null){
                    downloadStatus = 2;
                    publishStatus();
                    // A saved total is kept; otherwise the body's length is used, which OkHttp
                    // gives as -1 when unknown, leaving the percent at 0.
                    if (totalSize <= 0) {
                        totalSize = responseBody.contentLength();
                    }
                    // Example: 5,000,000 bytes gives 50,000 bytes between updates; 500,000 gives
                    // 5,000, raised to 10240. The division is on longs, so fractions are dropped.
                    updateSize = Math.max(totalSize / UPDATE_FREQUENCY, 10240);
                    inputStream = responseBody.byteStream();
                    bis = new BufferedInputStream(inputStream);
                    byte[] buffer = new byte[1024 * 8];
                    int length;
                    int availableSize = 0;
                    // With no saved row, one is created here with completedSize 0;
                    // saveTaskToDatabase() keeps it current from then on.
                    if(dbEntity == null) {
                        dbEntity = new DownloadEntity(id, totalSize, 0L, url, saveDirPath, fileName, downloadStatus);
                        mDownloadDao.save(dbEntity);
                    }

                    // Checking downloadStatus on each chunk lets cancel() or setDownloadStatus(6)
                    // stop the read after the current buffer.
                    while ((length = bis.read(buffer)) > 0 && downloadStatus == 2) {
                        mDownLoadFile.write(buffer, 0, length);
                        completedSize += length;
                        availableSize += length;
                        // availableSize counts bytes since the last save, so the database and
                        // listener see progress every updateSize bytes rather than every 8 KB
                        // chunk.
                        if (availableSize >= updateSize) {
                            availableSize = 0;
                            saveTaskToDatabase();
                            publishStatus();
                        }
                    }

                    // The stream ended while still downloading, so the download is complete.
                    if (downloadStatus == 2) {
                        downloadStatus = 5;
                    }
                    // Saves and publishes the final state, whether finished, paused or cancelled.
                    saveTaskToDatabase();
                    publishStatus();
                }
            } else {
                response.close();
                // Any other status, such as 404 or 416, becomes an IOException and is reported as
                // error code 8.
                throw new IOException("HTTP error code: " + response.code());
            }
        } catch (FileNotFoundException e) {
            // Error code 7 is for file-open failures, 8 for other IO or HTTP failures, 4 for
            // anything else; each also sets status 4.
            handleException(e, 7);
        } catch (IOException e) {
            handleException(e, 8);
        } catch (Exception e) {
            handleException(e, 4);
        } finally {
            // Closing in finally releases the stream and file on every path, including the early
            // return for a finished file.
            closeQuietly(bis);
            closeQuietly(inputStream);
            closeQuietly(mDownLoadFile);
        }
    }

    //从数据库加载任务进度
    private void loadTaskFromDatabase() {
        // Without a DAO, progress starts from the in-memory values and nothing is restored.
        if (mDownloadDao != null) {
            dbEntity = mDownloadDao.queryById(id);
            if (dbEntity != null) {
                completedSize = dbEntity.getCompletedSize();
                totalSize = dbEntity.getTotalSize();
            }
        }
    }

    //保存Task对象（同步到数据库里面）
    private void saveTaskToDatabase() {
        // Nothing is saved until dbEntity exists, that is, after a row was loaded or created in
        // startDownload().
        if (dbEntity != null && mDownloadDao != null) {
            dbEntity.setCompletedSize(completedSize);
            dbEntity.setDownloadStatus(downloadStatus);
            dbEntity.setTotalSize(totalSize);
            mDownloadDao.update(dbEntity);
        }
    }

    //发布下载状态
    private void publishStatus() {
        // The status is captured now, but completedSize and totalSize are read when the
        // main-thread callback runs, so they may be newer than the status.
        Observable.just(downloadStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadStatus1 -> {
                    // Status 1 and unknown values reach no listener method.
                    switch (downloadStatus1) {
                        case 3:
                            // cancel() has already notified the listener and removed the saved data.
                            break;
                        case 2:
                            mListener.onDownloading(this, completedSize, totalSize, getDownloadPercent());
                            break;
                        case 6:
                            mListener.onPause(this, completedSize, totalSize, getDownloadPercent());
                            break;
                        case 5:
                            mListener.onDownloadSuccess(this, new File(getFilePath()));
                            break;
                        case 4:
                            mListener.onError(this, errorCode);
                            break;
                        default:
                            break;
                    }
                });
        // Runs at once on the calling thread, not after the listener callback.
        DownloadManager.getInstance().updateDownloadTask(this);
    }

    //获取下载百分比
    private double getDownloadPercent() {
        if (totalSize <= 0) {
            return 0;
        }

        // Example: 250 of 1000 bytes gives 25.0; anything above the total is capped at 100.
        double percent = (double)completedSize * 100 / totalSize;
        return Math.min(100, percent);
    }

    //获取下载文件的保存路径
    public String getFilePath() {
        // The derived name is stored in fileName, so later calls and getFileName() see the same
        // name.
        if(TextUtils.isEmpty(fileName)) {
            fileName = getFileNameFromUrl(url);
        }

        //未指定保存目录时使用应用缓存目录
        if (TextUtils.isEmpty(saveDirPath)) {
            saveDirPath = App.appSDCachePath;
        }

        // Example: "/data/dl" and "app.apk" give "/data/dl/app.apk".
        if (!saveDirPath.endsWith("/")){
            saveDirPath = saveDirPath + "/";
        }

        //创建文件所在的目录
        File dir = new File(saveDirPath);
        if (!dir.exists()) {
            // If the directory cannot be made, opening the RandomAccessFile later fails with
            // FileNotFoundException, reported as error code 7.
            dir.mkdirs();
        }

        return saveDirPath + fileName;
    }

    //通过下载链接获取文件名
    private String getFileNameFromUrl(String url) {
        if(!TextUtils.isEmpty(url)) {
            int index = url.lastIndexOf("/");
            if(index != -1) {
                return url.substring(index + 1);
            }
        }
        // With no '/' or an empty url, the current time in milliseconds becomes the name.
        return "" + System.currentTimeMillis();
    }

    //处理异常
    private void handleException(Exception e, int statusCode) {
        e.printStackTrace();
        // Setting status 4 before publishing makes publishStatus() call onError with this
        // errorCode.
        errorCode = statusCode;
        downloadStatus = 4;
        saveTaskToDatabase();
        publishStatus();
    }

    //处理错误
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        errorCode = 4;
        downloadStatus = 4;
        saveTaskToDatabase();
        publishStatus();
    }

    //处理完成
    private void handleComplete() {
        // Only a finished task disposes its subscription here; other end states keep it until
        // cancel().
        if (downloadStatus == 5) {
            dispose();
        }
    }

    //安静地关闭Closeable
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //取消
    public void cancel() {
        // Set first so a running read loop stops at its next check.
        downloadStatus = 3;
        dispose();
        if (mListener != null) {
            mListener.onCancel(this);
        }

        // Removes the saved progress row; the partial file is deleted below.
        if(dbEntity != null && mDownloadDao != null) {
            mDownloadDao.delete(dbEntity);
        }

        // getFilePath() may recreate the directory while resolving the path.
        File file = new File(getFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    //关闭动作
    private void dispose() {
        // Does nothing when run() was never called or the subscription is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setDownloadDao(DownloadDao downloadDao) {
        mDownloadDao = downloadDao;
    }

    public void setClient(OkHttpClient client) {
        mClient = client;
    }

    public DownloadTask.Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(DownloadTask.Builder builder) {
        mBuilder = builder;
    }

    public String getId() {
        // Falls back to the URL and keeps it, so a task built without an id is keyed by its URL.
        if (TextUtils.isEmpty(id)) {
            id = url;
        }
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public DownloadTaskListener getListener() {
        return mListener;
    }

    /**
     * Public entry to saveTaskToDatabase(), for callers that changed progress or status through
     * the setters.
     */
    public void updateDatabase() {
        saveTaskToDatabase();
    }

    public boolean isDownloadFinish() {
        return downloadStatus == 5;
    }

    public static class Builder {
        private String id;
        private String url;
        private String saveDirPath;
        private String fileName;
        /**
         * A builder given 5 or 3 yields a task whose run() returns at once.
         */
        private int downloadStatus = 1;
        private DownloadTaskListener listener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setSaveDirPath(String saveDirPath) {
            this.saveDirPath = saveDirPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
            return this;
        }

        public Builder setListener(DownloadTaskListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }

}
