/*
 * Wraps a layout with no named children, so the binding holds only its root LinearLayout. getRoot
 * is the whole API, and both inflate overloads end in bind, which checks the view for null and
 * casts it.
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

public final class HeaderCsaserviceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderCsaserviceContractBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCsaserviceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCsaserviceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_csaservice_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCsaserviceContractBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an NPE
    // labelled rootView instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new HeaderCsaserviceContractBinding((LinearLayout) rootView);
  }
}
