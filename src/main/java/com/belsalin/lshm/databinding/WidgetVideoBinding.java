/*
 * Binds widget_video, a LinearLayout root with one VideoPlayView child under id videoPlayView.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds the player
 * view or throws a NullPointerException naming its id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.media.VideoPlayView;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayView videoPlayView;

  private WidgetVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.videoPlayView;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      // With one child, a null here is the only way out of the block, so the error always names
      // videoPlayView.
      if (videoPlayView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup. Any other root type throws
      // ClassCastException.
      return new WidgetVideoBinding((LinearLayout) rootView, videoPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
