/*
 * Gives typed access to the activity_cat_pdf_view layout: a LinearLayout root holding a PDFView
 * from an external PDF viewer library, a ProgressBar and a SupperToolBar from the app's widget
 * package. inflate inflates the layout and passes it to bind, which checks the three IDs in order
 * and either builds the instance or throws naming the first missing one.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class ActivityCatPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout holds a different class under pdfView, the typed lookup in bind throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SupperToolBar toolbar;

  private ActivityCatPdfViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cat_pdf_view, parent, false);
    // A null parent here with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatPdfViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The field is progressBar but the ID is progress_bar; with both it and toolbar absent the
      // error names progress_bar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass.
      return new ActivityCatPdfViewBinding((LinearLayout) rootView, pdfView, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.belsalin.lshm:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
