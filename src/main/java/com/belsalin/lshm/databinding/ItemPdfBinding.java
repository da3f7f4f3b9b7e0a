/*
 * Wraps the item_pdf layout, a LinearLayout root with one ImageView, pdfView, found by id.
 * Inflation goes through bind, which throws if the image is absent and otherwise pairs root and
 * image in a new instance.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup to an ImageView variable, so a view with this id of another class
   * raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView pdfView;

  private ItemPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root, not parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.pdfView;
      ImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ItemPdfBinding((LinearLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
