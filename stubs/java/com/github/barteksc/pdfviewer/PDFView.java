// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), a library not served here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Shows one page of a PDF at a time, fitted into the view; the document is read, its pages counted
 * and drawn by PDFBox (pdfbox-android's {@link PDFRenderer}). With swipe enabled, a fling left or up shows the next page and a fling
 * right or down the previous one. Loaded through {@code fromFile(file)...load()}.
 */
public class PDFView extends View {

    private static final String TAG = "PDFView";

    private final GestureDetector gestureDetector;
    private PDDocument document;
    private PDFRenderer renderer;
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled = true;
    private boolean annotationRendering;
    private OnPageChangeListener onPageChangeListener;
    private Bitmap pageBitmap;
    private int bitmapPage = -1;
    private final Rect drawRect = new Rect();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Each fling steps exactly one page, by the sign of its stronger axis, and nothing
                // pans or zooms; the library's view scrolls through its pages and supports zoom.
                float velocity = Math.abs(velocityX) > Math.abs(velocityY) ? velocityX : velocityY;
                showPage(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    /**
     * Kept as the document's setting; {@link PDFRenderer} draws the annotations that have an
     * appearance by itself.
     */
    public void enableAnnotationRendering(boolean enable) {
        annotationRendering = enable;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void open(Configurator configurator) {
        recycle();
        swipeEnabled = configurator.swipe;
        onPageChangeListener = configurator.onPageChangeListener;
        try {
            // The file is parsed on the calling thread, while the library decodes in a background
            // task; a failure here is only logged, and no error listener is told.
            document = PDDocument.load(configurator.file);
            pageCount = document.getNumberOfPages();
            renderer = new PDFRenderer(document);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + configurator.file, e);
            recycle();
            return;
        }
        currentPage = -1;
        showPage(configurator.defaultPage);
    }

    /** Shows {@code page}, clamped to the document; tells the listener when the page changes. */
    private void showPage(int page) {
        if (pageCount == 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target == currentPage) {
            return;
        }
        currentPage = target;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** Closes the document and frees the page bitmap. */
    public void recycle() {
        closeRenderer();
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        bitmapPage = -1;
        pageCount = 0;
        currentPage = 0;
    }

    private void closeRenderer() {
        renderer = null;
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // closing a document only read: nothing to keep
            }
            document = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (pageBitmap == null || bitmapPage != currentPage) {
            renderPage();
        }
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, null, drawRect, null);
        }
    }

    private void renderPage() {
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        try {
            PDRectangle box = document.getPage(currentPage).getCropBox();
            // The page is rendered inside onDraw on the UI thread at a scale fitting its crop box
            // into the view, where the library renders pages off the main thread.
            pageBitmap = renderer.renderImage(currentPage, Math.min(getWidth() / box.getWidth(), getHeight() / box.getHeight()));
            float fit = Math.min(getWidth() / (float) pageBitmap.getWidth(), getHeight() / (float) pageBitmap.getHeight());
            int width = Math.max(1, Math.round(pageBitmap.getWidth() * fit));
            int height = Math.max(1, Math.round(pageBitmap.getHeight() * fit));
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            drawRect.set(left, top, left + width, top + height);
            bitmapPage = currentPage;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot render page " + currentPage, e);
            pageBitmap = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bitmapPage = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled && pageCount > 0) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Load options for one document; {@link #load()} opens it and shows the default page. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipe = true;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** 0-based page shown first (clamped to the document). */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
