/*
 * Binds the three buttons of the dialog_video_select layout, whose root is a LinearLayout, to
 * public final fields. Both inflate overloads build the tree and hand it to bind, which finds each
 * button by id and builds the holder only when all three are present.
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

public final class DialogVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLocalVideo;

  @NonNull
  public final Button btSampleVideo;

  @NonNull
  public final Button btnVideoCancel;

  /**
   * Only bind calls this constructor, and by then all three arguments have been found non-null.
   */
  private DialogVideoSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btLocalVideo,
      @NonNull Button btSampleVideo, @NonNull Button btnVideoCancel) {
    this.rootView = rootView;
    this.btLocalVideo = btLocalVideo;
    this.btSampleVideo = btSampleVideo;
    this.btnVideoCancel = btnVideoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it when requested, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bt_local_video, bt_sample_video, then btn_video_cancel, and the first one
   * that comes back null is the one reported. If none of the three is present, the message names
   * bt_local_video.
   */
  @NonNull
  public static DialogVideoSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_local_video;
      Button btLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (btLocalVideo == null) {
        break missingId;
      }

      id = R.id.bt_sample_video;
      Button btSampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (btSampleVideo == null) {
        break missingId;
      }

      id = R.id.btn_video_cancel;
      Button btnVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCancel == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new DialogVideoSelectBinding((LinearLayout) rootView, btLocalVideo, btSampleVideo,
          btnVideoCancel);
    }
    // id still holds the value of the failed lookup, which is the only way this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
