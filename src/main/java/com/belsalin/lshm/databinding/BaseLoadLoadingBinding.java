/*
 * Binds the base_load_loading layout: a CircleProgressBar from an external widget library and a
 * content TextView under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * finds both children and returns a holder whose fields are final and non-null, or throws with the
 * name of the first missing view.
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

public final class BaseLoadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final TextView content;

  private BaseLoadLoadingBinding(@NonNull LinearLayout rootView,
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
  public static BaseLoadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs; parent still sets
    // layout parameters, and attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.base_load_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // circleProgressBar is looked up first, so if both views are absent only its ID appears in the
    // message.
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

      // Reaching this line means both lookups succeeded; the unchecked cast requires the layout
      // root to be a LinearLayout.
      return new BaseLoadLoadingBinding((LinearLayout) rootView, circleProgressBar, content);
    }
    // The numeric id is turned into its full resource name so the exception message shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
