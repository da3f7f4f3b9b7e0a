/*
 * Wraps an inflated layout_divide view for view binding: the inflate overloads build the view,
 * optionally attach it to a parent, and pass it to bind, which only checks for null because the
 * layout exposes no child views.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

public final class LayoutDivideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDivideBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDivideBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, though parent still lets the inflater build the root's layout
    // params; attachment is done just below by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDivideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDivideBinding(rootView);
  }
}
