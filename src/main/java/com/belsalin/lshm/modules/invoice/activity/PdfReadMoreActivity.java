/*
 * Downloads several invoice PDFs one after another on an io thread, renders each page to a PNG in
 * the cache folder invoice, and lists the PNG paths in mImages for PdfAdapter. The whole load is
 * one Observable: renderPages runs once per url, the page lists are joined in url order, and only
 * a fully successful run replaces mImages. saveImages then copies those same files to the app's
 * file folder. A single failing url fails the whole load.
 */
package com.belsalin.lshm.modules.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.invoice.adapter.PdfAdapter;
import com.belsalin.lshm.utils.other.FileUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows several invoice PDFs of one order. Each PDF is downloaded into the app cache and every
 * page is drawn to a PNG there; the list shows these images (PdfAdapter), a tap opens them in the
 * photo viewer, and "保存" copies them into the app's file folder.
 */
public class PdfReadMoreActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    /**
     * Holds PNG paths, in url order and then page order. It is the adapter's own list, so it is
     * changed in place and followed by notifyDataSetChanged.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    private PdfAdapter mAdapter;

    public static void startUI(Activity activity, String title, String[] urls) {
        Intent intent = new Intent(activity, PdfReadMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("urls", urls);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pdf_read_more;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        // PdfBox-Android needs its resources loaded before PDDocument.load runs in renderPages.
        PDFBoxResourceLoader.init(getApplicationContext());

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        mToolbar.setTitle(TextUtils.isEmpty(title) ? "发票详情" : title);
        mToolbar.setBack(this);

        mAdapter = new PdfAdapter(R.layout.item_pdf, mImages);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        findViewById(R.id.btn_save).setOnClickListener(v -> saveImages());

        String[] urls = intent.getStringArrayExtra("urls");
        if (urls == null || urls.length == 0) {
            showInforToast("发票地址为空");
            return;
        }
        // Passed to renderPages, which creates the folder if it is missing.
        final File dir = new File(getCacheDir(), "invoice");
        showDialog("发票加载中...");
        // concatMap finishes each url before starting the next, so PDFs of 2 and 3 pages give 5
        // paths in that order. toList emits once at the end, and subscribeOn keeps the download
        // and rendering off the main thread.
        addDisposable(Observable.fromIterable(Arrays.asList(urls))
                .concatMap(url -> Observable.fromIterable(renderPages(url, dir)))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    dismissDialog();
                    mImages.clear();
                    mImages.addAll(images);
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    dismissDialog();
                    showInforToast("发票加载失败");
                }));
    }

    /**
     * Downloads the PDF at url into dir and draws each of its pages to a PNG beside it; returns
     * the PNG paths in page order.
     */
    private static List<String> renderPages(String url, File dir) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = PdfReadActivity.pdfName(url);
        File pdf = new File(dir, name);
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response. A non-success status or a missing body throws
        // with the status code, which ends the whole chain in the error handler.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("下载失败: " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(pdf)) {
                // Copies the body in 8192-byte chunks, overwriting any earlier cache file of the
                // same name.
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
        }
        List<String> images = new ArrayList<>();
        try (PDDocument document = PDDocument.load(pdf)) {
            PDFRenderer renderer = new PDFRenderer(document);
            // pdfName always returns a name ending in .pdf in some letter case, so cutting four
            // characters gives the base; for example, inv01.pdf gives inv01.
            String base = name.substring(0, name.length() - ".pdf".length());
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // Scale 2 renders at twice the page's default size, giving sharper images at the
                // cost of more memory.
                Bitmap bitmap = renderer.renderImage(i, 2f);
                // Page numbers in the file names start at 1: a three-page inv01.pdf gives
                // inv01_1.png to inv01_3.png.
                File image = new File(dir, base + "_" + (i + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(image)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // Frees the bitmap's pixels once they are written, so only one page bitmap is held
                // at a time.
                bitmap.recycle();
                images.add(image.getPath());
            }
        }
        return images;
    }

    private void saveImages() {
        if (mImages.isEmpty()) {
            showInforToast("发票尚未加载完成");
            return;
        }
        File dir = new File(App.appSDFilePath != null ? App.appSDFilePath : getExternalFilesDir(null).getPath());
        try {
            // A failing copy stops the loop; files already copied stay in place, and the user sees
            // 保存失败.
            for (String path : mImages) {
                File dest = new File(dir, new File(path).getName());
                FileUtils.copyFile(path, dest.getPath());
                UIUtils.scanFile(this, dest);
            }
            showInforToast("已保存到" + dir.getPath());
        } catch (IOException e) {
            showInforToast("保存失败");
        }
    }
}
