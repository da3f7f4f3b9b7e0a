/*
 * Binds widget_toobar, whose root view is itself a SupperToolBar, so toolbar and getRoot return
 * the same object. inflate creates that view and, on request, adds it to a parent. bind then
 * checks it for null and casts it; there are no children to look up.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetToobarBinding implements ViewBinding {
  @NonNull
  private final SupperToolBar rootView;

  @NonNull
  public final SupperToolBar toolbar;

  private WidgetToobarBinding(@NonNull SupperToolBar rootView, @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SupperToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.widget_toobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToobarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    SupperToolBar toolbar = (SupperToolBar) rootView;

    return new WidgetToobarBinding((SupperToolBar) rootView, toolbar);
  }
}
