// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), a library not served here.
package com.github.barteksc.pdfviewer.listener;

/** Told the page shown (0-based) and the document's page count whenever the page changes. */
public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
