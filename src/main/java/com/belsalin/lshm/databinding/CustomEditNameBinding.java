/*
 * Wraps the custom_edit_name layout, whose only view is an EditText that is also the root. bind
 * has no children to look up, so it only rejects null and casts.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

public final class CustomEditNameBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final EditText editName;

  private CustomEditNameBinding(@NonNull EditText rootView, @NonNull EditText editName) {
    this.rootView = rootView;
    this.editName = editName;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditNameBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is reported here directly, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    EditText editName = (EditText) rootView;

    return new CustomEditNameBinding((EditText) rootView, editName);
  }
}
