package com.belsalin.lshm.utils.http.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belsalin.lshm.App;
import com.belsalin.lshm.utils.http.httpquest.FileParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Compresses images before upload. Each file is decoded at a sample size picked from its
 * dimensions and written as a JPEG into a cache folder, so the originals stay untouched; files of
 * 100 KB or less are passed on as they are. Runs off the main thread; the listener is called on
 * the main thread: onStart, onLoading(files done, files in all) after each file, then onSuccess
 * with the compressed files (same keys, same order) or onError.
 */
public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";

    /**
     * Files up to this size (in KB) are not compressed.
     */
    private static final int IGNORE_SIZE_KB = 100;

    private static final int QUALITY = 60;

    private List<FileParam> fileParams = new ArrayList<>();

    private OnCompressListener compressListener;

    public Luban() {
    }

    public Luban load(List<FileParam> fileParams) {
        this.fileParams = fileParams;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /**
     * Starts the compression.
     */
    public void launch() {
        final OnCompressListener listener = compressListener;
        final List<FileParam> sources = new ArrayList<>(fileParams);
        final ArrayList<FileParam> results = new ArrayList<>();
        Observable.<Integer>create(emitter -> {
                    for (int i = 0; i < sources.size(); i++) {
                        FileParam source = sources.get(i);
                        results.add(new FileParam(source.getKey(), compress(source.getFile()).getPath()));
                        emitter.onNext(i + 1);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    if (listener != null) listener.onStart();
                })
                .subscribe(done -> {
                    if (listener != null) listener.onLoading(done, sources.size());
                }, e -> {
                    if (listener != null) listener.onError(e);
                }, () -> {
                    if (listener != null) listener.onSuccess(results);
                });
    }

    /**
     * Deletes the folder the compressed files are written to.
     */
    public static void deleteDir() {
        delete(getCacheDir());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static File getCacheDir() {
        return new File(App.appSDCachePath, CACHE_DIR);
    }

    private File compress(File source) throws IOException {
        if (source.length() <= IGNORE_SIZE_KB * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            // Not an image: upload it as it is.
            return source;
        }
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + source.getPath());
        }
        File dir = getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录: " + dir.getPath());
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /**
     * Sample size from the short and long side: about 1 for sides up to 1664 px, growing with the
     * long side for larger and very long images.
     */
    private static int computeSampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        shortSide = shortSide % 2 == 1 ? shortSide + 1 : shortSide;
        longSide = longSide % 2 == 1 ? longSide + 1 : longSide;
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
