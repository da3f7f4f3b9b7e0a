/*
 * Gives typed access to the views of the item_audio layout, whose root is a LinearLayout holding
 * one ImageView and four TextViews. The inflate overloads inflate that layout and pass the root to
 * bind. bind can also be called on a view inflated elsewhere, as long as it has all five ids and a
 * LinearLayout root. Lookups run in a fixed order, and the first missing id is reported in the
 * thrown exception.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSize;

  private ItemAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextView tvArtist, @NonNull TextView tvAudioName, @NonNull TextView tvDuration,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvArtist = tvArtist;
    this.tvAudioName = tvAudioName;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where and whether to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The addView below then attaches only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only tv_size is missing, four lookups succeed, the fifth breaks with id equal to
    // R.id.tv_size, and no binding is built.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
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

      return new ItemAudioBinding((LinearLayout) rootView, ivPlay, tvArtist, tvAudioName,
          tvDuration, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
