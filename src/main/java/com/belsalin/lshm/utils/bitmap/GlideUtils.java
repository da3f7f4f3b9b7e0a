/*
 * Wraps Glide image loading for ImageViews and file downloads. init stores the application context
 * and lowers Glide's memory category; call it before any other method, since every load uses that
 * stored context. Each URL-based show variant builds RequestOptions on top of getDefaultOptions
 * (placeholder, error image, full disk caching) and passes them to the three-argument show, which
 * resolves the URL through HttpLocalUtils.getHttpFileUrl. downloadOnly runs a blocking Glide
 * download on an RxJava io thread, copies the file into App.appSDFilePath, and reports the result
 * on the main thread through OnDownloadCallback.
 */
package com.belsalin.lshm.utils.bitmap;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.http.httpquest.HttpLocalUtils;
import com.belsalin.lshm.utils.other.FileUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载工具类
 */
public class GlideUtils {



    /**
     * Application context set by init, so Glide requests are tied to the application lifecycle
     * rather than to any one activity.
     */
    private static Context context;

    // 默认占位图
    private static final int DEFAULT_PLACEHOLDER = R.mipmap.logo;
    // 默认错误图
    private static final int DEFAULT_ERROR = R.mipmap.img_error;

    public static void init(Application application) {
        context = application.getApplicationContext();
        Glide.get(context).setMemoryCategory(MemoryCategory.LOW); // 低内存模式
    }

    /**
     * 加载图片核心方法
     * @param imageView 目标ImageView
     * @param imageUrl  图片URL
     * @param options   自定义配置
     */
    public static void show(ImageView imageView, String imageUrl, RequestOptions options) {
        // A null view is ignored silently, so the caller gets no error and no callback.
        if (imageView == null) {
            return;
        }

        // Every URL load forces CENTER_CROP on the view, overriding any scale type set in the
        // layout, and removes the view's background drawable.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackground(null);

        RequestManager requestManager = Glide.with(context);
        RequestBuilder<?> requestBuilder = requestManager.load(HttpLocalUtils.getHttpFileUrl(imageUrl)); // 自动处理URL

        // Non-null options replace the defaults entirely, which is why the helpers start from
        // getDefaultOptions to keep the placeholder and error image.
        if(options != null) {
            requestBuilder.apply(options);
        }else{
            requestBuilder.apply(getDefaultOptions());
        }
        requestBuilder.into(imageView);
    }

    /**
     * Loads a center-cropped image with all corners rounded and no margin. If the view has no size
     * yet (width or height is 0), the load is posted to run later on the view's UI thread instead
     * of at once.
     */
    public static void showFillWithCorners(ImageView imageView, String imageUrl, int cornerRadiusDp)
    {

        // Glide works in pixels, so the radius is converted first; for example, 8 dp on a screen
        // with density 2.0 gives 16 px.
        int cornerRadiusPx = dpToPx(context, cornerRadiusDp);



        RequestOptions roundedOptions = getDefaultOptions()
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadiusPx, 0, RoundedCornersTransformation.CornerType.ALL));


        if(imageView.getWidth() > 0 && imageView.getHeight() > 0)
        {
            show(imageView, imageUrl, roundedOptions);

        }else{
            imageView.post(() -> {
                show(imageView, imageUrl, roundedOptions);
            });
        }

    }

    /**
     * Same as the three-argument overload, except that the margin, also given in dp, insets the
     * rounded image on each side.
     */
    public static void showFillWithCorners(ImageView imageView, String imageUrl, int cornerRadiusDp ,int margin)
    {

        int cornerRadiusPx = dpToPx(context, cornerRadiusDp);
        int marginPx = dpToPx(context, margin);




        RequestOptions roundedOptions = getDefaultOptions()
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadiusPx, marginPx, RoundedCornersTransformation.CornerType.ALL));


        if(imageView.getWidth() > 0 && imageView.getHeight() > 0)
        {
            show(imageView, imageUrl, roundedOptions);

        }else{
            imageView.post(() -> {
                show(imageView, imageUrl, roundedOptions);
            });
        }

    }

    // DP转PX的工具方法
    private static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates; for
        // example, 1.5 dp at density 1.5 gives 2.25, which becomes 2 px.
        return (int) android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }



    // 简化加载方法（自动使用默认配置）
    public static void show(ImageView imageView, String imageUrl) {
        // fitCenter scales the bitmap to fit inside the view, while show still sets CENTER_CROP as
        // the view's own scale type.
        show(imageView, imageUrl, getDefaultOptions().fitCenter());
    }

    // 填充裁剪加载
    public static void showFill(ImageView imageView, String imageUrl) {
        RequestOptions options = getDefaultOptions().centerCrop();
        show(imageView, imageUrl, options);
    }

    // 圆形加载
    public static void showCircle(ImageView imageView, String imageUrl) {
        RequestOptions options = getDefaultOptions()
                .centerCrop()
                .transform(new jp.wasabeef.glide.transformations.CropCircleTransformation());
        show(imageView, imageUrl, options);
    }

    // 原图模式（只缓存原始数据）
    public static void showOriginal(ImageView imageView, String imageUrl) {
        // DATA caches only the unmodified source bytes, not the resized result, and overrides the
        // ALL strategy from the defaults.
        RequestOptions options = getDefaultOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        show(imageView, imageUrl, options);
    }

    //显示bitmap
    public static void showBitmap(ImageView imageView, Bitmap bitmap) {

        if(imageView == null || bitmap == null)
            return;

        // Bitmap loads bypass show, so no URL resolution takes place, and the view's scale type
        // and background are left as they are.
        Glide.with(context)
                .load(bitmap)
                .apply(getDefaultOptions()) // 使用默认配置
                .into(imageView);

    }

    // 圆角矩形加载(圆角和margin以dp为单位)
    public static void showCorners(ImageView imageView, String imageUrl, int cornerRadius, int margin) {


        // Unlike showFillWithCorners, this loads at once even if the view has not been laid out
        // yet.
        int cornerRadiusPx = dpToPx(context, cornerRadius);
        int marginPx = dpToPx(context, margin);
        RequestOptions options = getDefaultOptions().
                centerCrop().
                transform(new RoundedCornersTransformation(cornerRadiusPx, marginPx));
        show(imageView, imageUrl, options);
    }


    // 加载圆形头像
    public static void showCircleAvatatar(ImageView imageView, String imageUrl) {
        // The error image here is the logo also used as the default placeholder, in place of
        // img_error.
        RequestOptions options = getDefaultOptions()
                .centerCrop()
                .error(R.mipmap.logo) // 自定义默认头像
                .transform(new CropCircleTransformation());
        show(imageView, imageUrl, options);
    }



    /**
     * 文件下载工具方法
     * @param imageUrl 图片URL
     * @param onDownloadCallback 下载回调
     */
    public static void downloadOnly(String imageUrl, OnDownloadCallback onDownloadCallback)
    {
        // With a null argument the method returns without ever calling the callback.
        if(imageUrl == null || onDownloadCallback == null)
            return;



        // downloadFile blocks, so it runs on the io scheduler; results are switched to the main
        // thread before the callback is invoked. Any exception from downloadFile reaches onError.
        Observable.just(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(GlideUtils::downloadFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        onDownloadCallback.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, and it can be null.
                        onDownloadCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 文件下载核心方法(同步方法，需在子线程中运行)
     * @param imageUrl 图片URL
     * @throws IOException 下载异常
     */
    private static File downloadFile(String imageUrl) throws IOException {
        // submit().get() blocks the calling thread until Glide has fetched the file.
        try {
            File tempFile = Glide.with(context)
                    .downloadOnly()
                    .load(HttpLocalUtils.getHttpFileUrl(imageUrl))
                    .submit()
                    .get();

            if (tempFile == null || !tempFile.exists()) {
                throw new IOException("Download failed: File is null or does not exist");
            }

            // 提取文件名
            String fileName = StringUtils.getUrlToFileName(imageUrl);
            if (fileName == null || fileName.isEmpty()) {
                // Used when no name can be taken from the URL; for example, a URL without a name
                // gives download_ followed by the current time in milliseconds.
                fileName = "download_" + System.currentTimeMillis();
            }

            File destFile = new File(App.appSDFilePath, fileName);
            // Returning a copy means the result sits in the app's own directory rather than in
            // Glide's disk cache.
            FileUtils.copyFile(tempFile.getPath(), destFile.getPath());
            return destFile;

        } catch (InterruptedException | ExecutionException e) {
            // Restores the interrupt flag that the catch cleared. Both kinds of failure are
            // wrapped as IOException so they reach the Rx onError path.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new IOException("Download interrupted: " + e.getMessage(), e);
        }
    }


    // 默认配置（统一管理图片加载策略）
    private static RequestOptions getDefaultOptions() {
        // A new instance is built on each call, so callers that chain centerCrop or transform
        // never change options shared with other loads.
        return new RequestOptions()
                .placeholder(DEFAULT_PLACEHOLDER)  // 加载中占位图
                .error(DEFAULT_ERROR)             // 加载失败错误图
                .diskCacheStrategy(DiskCacheStrategy.ALL); // 缓存策略
    }

    // 下载回调接口
    public interface OnDownloadCallback {
        void onSuccess(File file);
        void onError(String errorMsg);
    }

    // 下载回调接口
    public interface OnDownloadCallbacl {
        void onCall(File file);
    }


    // 安全加载方法，捕获加载异常
    public static void showP(ImageView imageView, String path) {
        // Only exceptions thrown while the request is being built are caught here; an asynchronous
        // load failure shows the error image instead.
        try {
        show(imageView,path);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
