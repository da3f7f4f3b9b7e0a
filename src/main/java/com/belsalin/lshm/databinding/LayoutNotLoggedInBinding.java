/*
 * Binds layout_not_logged_in: a ConstraintLayout root, also exposed as clNotLoggedIn, holding a
 * required ImageView and a TextView, tvTips. bind casts the root, then looks up the image before
 * the text. If both are absent, the error names iv_not_logged_in; any missing view aborts with a
 * NullPointerException.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * A view binding class for the root view defined in layout_not_logged_in.xml.
 */
public final class LayoutNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotLoggedIn;

  @NonNull
  public final ImageView ivNotLoggedIn;

  @NonNull
  public final TextView tvTips;

  private LayoutNotLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotLoggedIn, @NonNull ImageView ivNotLoggedIn,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clNotLoggedIn = clNotLoggedIn;
    this.ivNotLoggedIn = ivNotLoggedIn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and handled by addView below; with attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotLoggedInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than searched, because the root is not among its own descendants. A root of
      // another type throws ClassCastException.
      ConstraintLayout clNotLoggedIn = (ConstraintLayout) rootView;

      id = R.id.iv_not_logged_in;
      ImageView ivNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLoggedIn == null) {
        break missingId;
      }

      // Reached only if the image was found; id now names tv_tips for the error path.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutNotLoggedInBinding((ConstraintLayout) rootView, clNotLoggedIn,
          ivNotLoggedIn, tvTips);
    }
    // getResourceName converts the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
