/*
 * Binds layout_share_user_header. The LinearLayout root is the only view held, as the layout
 * exposes no child IDs. inflate creates the tree and delegates to bind, which checks and casts the
 * root.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

/**
 * A view binding class for the root view defined in layout_share_user_header.xml.
 */
public final class LayoutShareUserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShareUserHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. addView below attaches the view on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareUserHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and later
    // returned by getRoot. The check throws a NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareUserHeaderBinding((LinearLayout) rootView);
  }
}
