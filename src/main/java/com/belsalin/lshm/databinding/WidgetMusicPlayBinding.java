/*
 * Binds widget_music_play: a RelativeLayout root containing an ImageView (iv_audio_delete) and a
 * MusicPlayView. bind resolves the two children in a fixed order, stops at the first missing one
 * and reports its resource name in a NullPointerException. rlAudioContainer is the root itself, so
 * it equals getRoot. inflate only creates the tree and hands it to bind.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.media.MusicPlayView;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetMusicPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final MusicPlayView musicPlayView;

  @NonNull
  public final RelativeLayout rlAudioContainer;

  private WidgetMusicPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioDelete, @NonNull MusicPlayView musicPlayView,
      @NonNull RelativeLayout rlAudioContainer) {
    this.rootView = rootView;
    this.ivAudioDelete = ivAudioDelete;
    this.musicPlayView = musicPlayView;
    this.rlAudioContainer = rlAudioContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives layout params only. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMusicPlayBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.iv_audio_delete;
      ImageView ivAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDelete == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If ivAudioDelete was found but musicPlayView is not,
      // the error therefore names musicPlayView rather than the earlier id.
      id = R.id.musicPlayView;
      MusicPlayView musicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayView == null) {
        break missingId;
      }

      // No lookup is needed: the container is the root view cast to RelativeLayout.
      RelativeLayout rlAudioContainer = (RelativeLayout) rootView;

      return new WidgetMusicPlayBinding((RelativeLayout) rootView, ivAudioDelete, musicPlayView,
          rlAudioContainer);
    }
    // Reached only through a break. It throws with the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
