/*
 * Binds the item_video layout: a LinearLayout with a FrameLayout, three text views and a
 * VideoPlayView. inflate builds the tree and passes it to bind. bind resolves the five children by
 * id in order and returns a holder only after all are found. The first missing child ends binding
 * with a NullPointerException naming its id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * References are final and come only from bind, so a holder always matches the tree it was created
 * from.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final VideoPlayView videoPlay;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull TextView tvDuration, @NonNull TextView tvSize, @NonNull TextView tvVideoName,
      @NonNull VideoPlayView videoPlay) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
    this.tvVideoName = tvVideoName;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does it once, and it requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order of checks: fl_play, tv_duration, tv_size, tv_video_name, video_play. The earliest
      // missing id is the one reported.
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video_play;
      // Assigned as VideoPlayView, so a view of another class under video_play throws
      // ClassCastException here instead of the missing-view error.
      VideoPlayView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVideoBinding((LinearLayout) rootView, flPlay, tvDuration, tvSize, tvVideoName,
          videoPlay);
    }
    // Turns the last assigned id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
