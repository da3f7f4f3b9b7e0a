/*
 * Binds the PDF reading layout's four required children, a TextView, an ImageView, a PDFView from
 * the barteksc pdfviewer library and a SupperToolBar, to public final fields under a LinearLayout
 * root. Both inflate overloads end in bind, which checks btn_save, iv_invoice_status, pdfView and
 * toolbar in that order and either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class ActivityPdfReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivInvoiceStatus;

  @NonNull
  public final PDFView pdfView;

  /**
   * Shares the ids btn_save and toolbar with ActivityPdfReadMoreBinding; this causes no clash
   * because each lookup searches only beneath the root passed to bind.
   */
  @NonNull
  public final SupperToolBar toolbar;

  private ActivityPdfReadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivInvoiceStatus, @NonNull PDFView pdfView,
      @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.activity_pdf_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReadBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // If btn_save and iv_invoice_status are found but pdfView is not, the break leaves id equal to
    // R.id.pdfView, and toolbar is never looked up.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_invoice_status;
      ImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPdfReadBinding((LinearLayout) rootView, btnSave, ivInvoiceStatus, pdfView,
          toolbar);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
