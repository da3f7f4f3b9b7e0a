/*
 * Binds the dialog_gif layout, a RelativeLayout root with two ImageViews. Here the ids are already
 * camelCase, so the field names equal the ids. inflate feeds the inflated tree to bind, which
 * finds closeButton and then gifImageView, and creates the binding only when both are present.
 * Otherwise it throws with the missing id's name.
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

public final class DialogGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView gifImageView;

  private DialogGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView gifImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root keeps no XML layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the RelativeLayout root itself, not the
    // parent, before bind searches it.
    View root = inflater.inflate(R.layout.dialog_gif, parent, false);
    if (attachToParent) {
      // The caller must pass a parent when asking for attachment, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // If rootView is some other view class, this cast throws ClassCastException even though both
      // children were found.
      return new DialogGifBinding((RelativeLayout) rootView, closeButton, gifImageView);
    }
    // Yields a name such as package:id/gifImageView, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
