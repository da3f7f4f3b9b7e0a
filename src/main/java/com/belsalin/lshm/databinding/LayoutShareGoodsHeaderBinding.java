/*
 * Binds layout_share_goods_header, keeping only the LinearLayout root because no child view is
 * bound. Both inflate overloads end in bind, which rejects null and casts the root.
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
 * A view binding class for the root view defined in layout_share_goods_header.xml.
 */
public final class LayoutShareGoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShareGoodsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches the view only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_share_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGoodsHeaderBinding bind(@NonNull View rootView) {
    // No child views are searched, so a null root would otherwise pass through the cast and be
    // stored. This check throws a NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareGoodsHeaderBinding((LinearLayout) rootView);
  }
}
