/*
 * Binds the PDFView and the invoice status ImageView of PdfReadActivity from the source hierarchy
 * once the base binding has run, and nulls both fields again on unbind.
 */
package com.belsalin.lshm.modules.invoice.activity;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.github.barteksc.pdfviewer.PDFView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class PdfReadActivity_ViewBinding<T extends PdfReadActivity> extends BaseActivity_ViewBinding<T> {
  public PdfReadActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.pdfView = finder.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // The field imageStatus is looked up under the layout id iv_invoice_status, so renaming either
    // side must keep the pair matched.
    target.imageStatus = finder.findRequiredViewAsType(source, R.id.iv_invoice_status, "field 'imageStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.pdfView = null;
    target.imageStatus = null;
  }
}
