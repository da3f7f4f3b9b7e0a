/*
 * Wraps the root RelativeLayout of the view_guide_simple layout so a caller can inflate it, or
 * bind a view it already has, and then reach it through getRoot. Both inflate overloads end in
 * bind. The layout exposes no child views, so bind only checks the root for null and casts it.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

@SuppressWarnings({"unused", "deprecation"})
public final class ViewGuideSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewGuideSimpleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is added below only
    // when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ViewGuideSimpleBinding((RelativeLayout) rootView);
  }
}
