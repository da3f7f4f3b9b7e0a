/*
 * Binds CatPDFViewActivity's PDF view and progress bar after the base activity bindings, and each
 * lookup throws if its required view is missing. unbind releases the base bindings first and then
 * nulls both fields.
 */
package com.belsalin.lshm.modules.catweb;

import android.widget.ProgressBar;

import butterknife.internal.Finder;

import com.github.barteksc.pdfviewer.PDFView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class CatPDFViewActivity_ViewBinding<T extends CatPDFViewActivity> extends BaseActivity_ViewBinding<T> {
    public CatPDFViewActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.pdfView = finder.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the subclass fields can still be cleared, whatever the
        // base unbind does with the stored target.
        CatPDFViewActivity target = (CatPDFViewActivity) this.target;

        super.unbind();

        target.pdfView = null;
        target.progressBar = null;
    }
}
