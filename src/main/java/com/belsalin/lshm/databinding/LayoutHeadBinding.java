/*
 * Binds the layout_head view, whose root is also exposed as the head field; inflate builds the
 * view and hands it to bind, which looks up no children, so the two fields always refer to the
 * same object.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View head;

  private LayoutHeadBinding(@NonNull View rootView, @NonNull View head) {
    this.rootView = rootView;
    this.head = head;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View head = rootView;

    return new LayoutHeadBinding(rootView, head);
  }
}
