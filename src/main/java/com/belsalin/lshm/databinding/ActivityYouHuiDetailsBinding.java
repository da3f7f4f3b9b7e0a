/*
 * Binds the activity_you_hui_details layout: a LinearLayout root holding a Button, a ShineButton
 * and a WebView, found by the ids btn_like, shineButton_like and switchRoot. inflate builds the
 * tree and passes its root to bind; bind checks the three children in that order and either
 * returns a binding holding all of them or throws for the first one not found.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.likeview.ShineButton;

public final class ActivityYouHuiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLike;

  @NonNull
  public final ShineButton shineButtonLike;

  @NonNull
  public final WebView switchRoot;

  private ActivityYouHuiDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLike,
      @NonNull ShineButton shineButtonLike, @NonNull WebView switchRoot) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.shineButtonLike = shineButtonLike;
    this.switchRoot = switchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouHuiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouHuiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params from parent while still returning the
    // layout root to bind.
    View root = inflater.inflate(R.layout.activity_you_hui_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouHuiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every lookup, so with btn_like found but shineButton_like absent
    // the exception names shineButton_like even though switchRoot was never checked.
    missingId: {
      id = R.id.btn_like;
      Button btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.shineButton_like;
      ShineButton shineButtonLike = ViewBindings.findChildViewById(rootView, id);
      if (shineButtonLike == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      WebView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityYouHuiDetailsBinding((LinearLayout) rootView, btnLike, shineButtonLike,
          switchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
