/*
 * Downloads one invoice PDF into the cache folder invoice, shows it in the PDFView, and on request
 * copies the downloaded file into the app's file folder. initView starts the download. The success
 * callback stores the file in pdfFile, which savePdf reads; until then saving only shows a toast.
 * pdfName is shared with PdfReadMoreActivity, which relies on the name it returns ending in .pdf.
 */
package com.belsalin.lshm.modules.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.catweb.DownloadUtil;
import com.belsalin.lshm.modules.catweb.OnDownloadListener;
import com.belsalin.lshm.utils.other.FileUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.IOException;

/**
 * Shows one invoice PDF. The file at url is downloaded into the app cache and shown in the
 * PDFView; "保存" copies it into the app's file folder. status is the invoice status string:
 * "0" shows the status stamp, as in the invoice list, any other value hides it.
 */
public class PdfReadActivity extends BaseActivity {

    PDFView pdfView;
    ImageView imageStatus;

    /**
     * Set only when the download succeeds; while it is null, savePdf refuses to save.
     */
    private File pdfFile;

    public static void startUI(Activity activity, String title, String url, String status) {
        Intent intent = new Intent(activity, PdfReadActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pdf_read;
    }

    @Override
    public void initView() {
        pdfView = findViewById(R.id.pdfView);
        imageStatus = findViewById(R.id.iv_invoice_status);
        PDFBoxResourceLoader.init(getApplicationContext());
        pdfView.enableAnnotationRendering(true);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mToolbar.setTitle(TextUtils.isEmpty(title) ? "发票详情" : title);
        mToolbar.setBack(this);

        // Calling equals on the literal also hides the stamp when the extra is missing (null);
        // only the exact string "0" shows it.
        imageStatus.setVisibility("0".equals(intent.getStringExtra("status")) ? View.VISIBLE : View.GONE);

        findViewById(R.id.btn_save).setOnClickListener(v -> savePdf());

        String url = intent.getStringExtra("url");
        // Without a url nothing is downloaded, so pdfFile stays null and the save button only
        // reports that the invoice is not loaded.
        if (TextUtils.isEmpty(url)) {
            showInforToast("发票地址为空");
            return;
        }
        showDialog("发票加载中...");
        // The file name comes from pdfName; for example, a url whose name is inv01 is stored as
        // invoice/inv01.pdf under the cache folder.
        DownloadUtil.get().download(url, getCacheDir().getPath() + "/invoice/", pdfName(url), new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Results go through runOnUiThread, so the dialog and views are touched only on
                // the main thread, whichever thread calls the listener.
                runOnUiThread(() -> {
                    dismissDialog();
                    pdfFile = file;
                    pdfView.fromFile(file)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .load();
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(() -> {
                    dismissDialog();
                    showInforToast("发票下载失败");
                });
            }
        });
    }

    /**
     * The last path segment of the url, with ".pdf" added when it has no such ending.
     */
    static String pdfName(String url) {
        String name = StringUtils.getUrlToFileName(url);
        if (TextUtils.isEmpty(name)) {
            name = "invoice";
        }
        // The check ignores case: INV.PDF is kept as is, inv01 becomes inv01.pdf, and an empty
        // name becomes invoice.pdf. The result therefore always ends in .pdf in some letter case,
        // which the substring in PdfReadMoreActivity.renderPages depends on.
        return name.toLowerCase().endsWith(".pdf") ? name : name + ".pdf";
    }

    private void savePdf() {
        if (pdfFile == null || !pdfFile.exists()) {
            showInforToast("发票尚未加载完成");
            return;
        }
        // Uses App.appSDFilePath when it is set, else the app-specific external files folder; the
        // copy keeps the cached file's name.
        File dir = new File(App.appSDFilePath != null ? App.appSDFilePath : getExternalFilesDir(null).getPath());
        File dest = new File(dir, pdfFile.getName());
        try {
            FileUtils.copyFile(pdfFile.getPath(), dest.getPath());
            UIUtils.scanFile(this, dest);
            showInforToast("已保存到" + dest.getPath());
        } catch (IOException e) {
            showInforToast("保存失败");
        }
    }
}
