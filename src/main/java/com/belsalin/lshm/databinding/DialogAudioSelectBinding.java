/*
 * Gives typed access to a dialog layout that holds three buttons under a LinearLayout root. The
 * one-argument inflate delegates with a null parent and no attachment. The three-argument form
 * inflates, attaches if asked, then always goes through bind. bind looks up each button by ID in a
 * fixed order and only then calls the private constructor.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogAudioSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLocalAudio;

  @NonNull
  public final Button btSampleAudio;

  @NonNull
  public final Button btnAudioCancel;

  private DialogAudioSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btLocalAudio,
      @NonNull Button btSampleAudio, @NonNull Button btnAudioCancel) {
    this.rootView = rootView;
    this.btLocalAudio = btLocalAudio;
    this.btSampleAudio = btSampleAudio;
    this.btnAudioCancel = btnAudioCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout attributes against a
    // container, so whichever container the view later joins decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.bt_local_audio;
      Button btLocalAudio = ViewBindings.findChildViewById(rootView, id);
      if (btLocalAudio == null) {
        break missingId;
      }

      id = R.id.bt_sample_audio;
      Button btSampleAudio = ViewBindings.findChildViewById(rootView, id);
      if (btSampleAudio == null) {
        break missingId;
      }

      id = R.id.btn_audio_cancel;
      Button btnAudioCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioCancel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException, not with the missing-view exception.
      return new DialogAudioSelectBinding((LinearLayout) rootView, btLocalAudio, btSampleAudio,
          btnAudioCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of the first ID not found; a
    // layout lacking both bt_sample_audio and btn_audio_cancel fails naming bt_sample_audio.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
