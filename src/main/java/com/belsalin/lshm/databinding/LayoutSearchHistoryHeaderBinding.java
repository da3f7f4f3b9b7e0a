/*
 * Binds layout_search_history_header: a RelativeLayout root with one required TextView,
 * tvClearAll. A binding comes either from inflate, which creates the tree first, or from bind on
 * an existing view. bind searches the root's descendants for tv_clear_all and throws a
 * NullPointerException carrying its resource name if it is missing.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * A view binding class for the root view defined in layout_search_history_header.xml.
 */
public final class LayoutSearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClearAll;

  private LayoutSearchHistoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClearAll) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters. The explicit addView
    // attaches the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so the error path after the block can name the view that
      // was missing.
      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new LayoutSearchHistoryHeaderBinding((RelativeLayout) rootView, tvClearAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
