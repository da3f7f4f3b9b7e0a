/*
 * Binds the rv_item_express_footerview layout, whose RelativeLayout root has no child views with
 * ids, so the binding exposes only getRoot. inflate builds the view and passes it to bind, which
 * just checks the root for null and casts it.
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

public final class RvItemExpressFooterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RvItemExpressFooterviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExpressFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpressFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_express_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpressFooterviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into an exception named rootView rather than a later, less specific failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemExpressFooterviewBinding((RelativeLayout) rootView);
  }
}
