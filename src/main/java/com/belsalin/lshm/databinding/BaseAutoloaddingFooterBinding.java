/*
 * Binds the base_autoloadding_footer layout, a RelativeLayout holding a CircleProgressBar and a
 * TextView. inflate turns the layout resource into views and forwards the root to bind, which
 * finds progressbar and then tvLoadMore by id and keeps them in final fields; if either is absent
 * no binding is returned and a NullPointerException names its id.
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
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class BaseAutoloaddingFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar progressbar;

  @NonNull
  public final TextView tvLoadMore;

  private BaseAutoloaddingFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar progressbar, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAutoloaddingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAutoloaddingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so inflate returns the footer root
    // rather than parent; adding it afterwards keeps one path for both cases.
    View root = inflater.inflate(R.layout.base_autoloadding_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAutoloaddingFooterBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message only: if both views are absent, id still holds the progressbar
    // id when the break happens.
    missingId: {
      id = R.id.progressbar;
      CircleProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new BaseAutoloaddingFooterBinding((RelativeLayout) rootView, progressbar, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
