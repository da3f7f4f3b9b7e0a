/*
 * Binds the video_camear layout: a RelativeLayout root containing a SurfaceView, a top
 * RelativeLayout, four ImageViews and a TextView named time. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up the seven children in declaration order and hands them
 * to the constructor only if each one exists. Callers then reach the surface, buttons and time
 * label through public final fields rather than repeated view searches.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class VideoCamearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView start;

  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final ImageView switchCamer;

  @NonNull
  public final TextView time;

  private VideoCamearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView flashlight, @NonNull RelativeLayout layoutTop, @NonNull ImageView start,
      @NonNull SurfaceView surfaceview, @NonNull ImageView switchCamer, @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.flashlight = flashlight;
    this.layoutTop = layoutTop;
    this.start = start;
    this.surfaceview = surfaceview;
    this.switchCamer = switchCamer;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCamearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCamearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching so it can take layout params from
    // parent. Attaching happens only in the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_camear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCamearBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the failed id to the shared throw
    // after the block. A layout lacking back reports back even if other views are also missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      // The returned view is assigned to the declared type, so the view at surfaceview must be a
      // SurfaceView or a ClassCastException is thrown.
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.switchCamer;
      ImageView switchCamer = ViewBindings.findChildViewById(rootView, id);
      if (switchCamer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails on this cast, after all
      // seven children were found.
      return new VideoCamearBinding((RelativeLayout) rootView, back, flashlight, layoutTop, start,
          surfaceview, switchCamer, time);
    }
    // For example, a missing switchCamer yields "Missing required view with ID:
    // com.belsalin.lshm:id/switchCamer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
