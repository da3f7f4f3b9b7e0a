/*
 * Displays a PDF either from a remote URL, cached as a local file, or from a file path passed in
 * directly. startUI has two forms: one passes a url, the other an isFile flag and nPath. initView
 * reads these, sets the toolbar title and calls loadPdf for a url. loadPdf shows the cached copy
 * if its derived local path exists and otherwise downloads it, sending blob URLs through
 * DownloadBlobFileJSInterface and all others through DownloadUtil, with progress on the
 * ProgressBar. Each success path ends in showPdf, which hides the progress bar and loads the file
 * into the PDFView.
 */
package com.belsalin.lshm.modules.catweb;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;

public class CatPDFViewActivity extends BaseActivity implements OnPageChangeListener {

    PDFView pdfView;
    ProgressBar progressBar;
    String path = "https://caterpillar.scene7.com/is/content/Caterpillar/CM20210608-19a7c-60944";
    /**
     * Cache folder under external storage; each downloaded file is named from the last URL segment
     * plus .pdf.
     */
    String envPath = Environment.getExternalStorageDirectory() + "/sampleapp/cat/";
    /**
     * Set from the isFile extra; true means nPath names a local file to show directly.
     */
    boolean isFile;

    /**
     * URL form: initView caches and shows the document at this url.
     */
    public static void startUI(Context context, String title, String url) {
        Intent intent = new Intent(context, CatPDFViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * File form: the file at nPath is shown as is, with no download.
     */
    public static void startUI(Context context, String title, boolean isFile, String nPath) {
        Intent intent = new Intent(context, CatPDFViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isFile", isFile);
        intent.putExtra("nPath", nPath);
        context.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_cat_pdf_view;
    }

    @Override
    public void initView() {
        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progress_bar);
        // Initialises PDFBox's Android resource loader with the application context before any PDF
        // is handled.
        PDFBoxResourceLoader.init(getApplicationContext());
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The url extra replaces the field's initial value. The file form of startUI puts no url,
        // so for it this becomes null and loadPdf is skipped.
        path = intent.getStringExtra("url");
        isFile = intent.getBooleanExtra("isFile", false);
        pdfView.enableAnnotationRendering(true);
        if (mToolbar != null) {
            // A missing or empty title falls back to 详情.
            if (!TextUtils.isEmpty(title)) {
                mToolbar.setTitle(title);
            } else {
                mToolbar.setTitle("详情");
            }
            mToolbar.setBack(this);
        }

        if (path != null) {
            loadPdf(path);
        }
        if (isFile) {
            String nPath = intent.getStringExtra("nPath");
            showPdf(new File(nPath));
        }
    }

    /**
     * 获取文件存储本地路径
     */
    private String pdfPath(String url) {
        // For a url ending in /docs/abc, the index points just past the last slash, giving envPath
        // + "abc.pdf". A url with no slash gives -1 + 1 = 0, so the whole url is used as the name.
        int index = url.lastIndexOf("/") + 1;
        return envPath + url.substring(index) + ".pdf";
    }

    /**
     * 获取文件名
     */
    private String pdfName(String url) {
        int index = url.lastIndexOf("/") + 1;
        return url.substring(index) + ".pdf";
    }

    /**
     * 加载PDF文件
     * 文件不存在就先下载
     * 文件存在就直接显示
     */
    private void loadPdf(String url) {
        String path = pdfPath(url);
        // The existence of the derived path is the only cache check; a file already present is
        // shown without any network access.
        if (new File(path).exists()) {
            showPdf(path);
        } else {
            Toast.makeText(this, "文件正在下载中...", Toast.LENGTH_SHORT).show();
            download(url, envPath, pdfName(url));
        }
    }

    private void download(String url, String path, String destFileName) {
        // A url containing "blob:" goes to DownloadBlobFileJSInterface with the full target path.
        // Only the success callback set here acts, and it shows the file.
        if (url.contains("blob:")) {
            DownloadBlobFileJSInterface downloadBlobFileJSInterface = new DownloadBlobFileJSInterface(this);
            downloadBlobFileJSInterface.setDownloadFileSuccessListener(new OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    showPdf(file);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {

                }
            });
            DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(url, path + "/" + destFileName);
        } else {
            DownloadUtil.get().download(url, path, destFileName,
                    new OnDownloadListener() {
                        // Highest progress value shown so far. A UI update is posted only when
                        // progress rises, so reports of 10, 10 and 25 post twice.
                        int index = 0;

                        @Override
                        public void onDownloadSuccess(File file) {
                            // Views are touched only inside runOnUiThread, so this callback may
                            // arrive on any thread.
                            CatPDFViewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPdf(file);
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {
                            if (progress > index) {
                                index = progress;
                                CatPDFViewActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(progress);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            // On failure the progress bar is hidden and a toast shown, and no
                            // document is displayed.
                            CatPDFViewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(CatPDFViewActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * The path variant opens the cached file at page 0 with swiping enabled; unlike the File
     * variant, it registers no page listener.
     */
    private void showPdf(String path) {
        progressBar.setVisibility(View.GONE);
        pdfView.fromFile(new File(path))
                .defaultPage(0)
                .enableSwipe(true)
                .load();
    }

    /**
     * The File variant is used after downloads and for nPath, and it registers this activity for
     * page-change callbacks.
     */
    private void showPdf(File file) {
        progressBar.setVisibility(View.GONE);
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
