/*
 * Binds the base_dialog_loadding layout, a LinearLayout holding a CircleProgressBar and a TextView
 * under ids circleProgressBar and content. inflate makes the view tree and passes its root to
 * bind, which resolves the two children in that order and stores them with the root; a missing one
 * ends in an exception naming its id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class BaseDialogLoaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final TextView content;

  private BaseDialogLoaddingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull TextView content) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attach false makes inflate return the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.base_dialog_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoaddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new BaseDialogLoaddingBinding((LinearLayout) rootView, circleProgressBar, content);
    }
    // getResourceName turns the int id into its full resource name for the message; id is
    // whichever lookup last ran, so circleProgressBar if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
