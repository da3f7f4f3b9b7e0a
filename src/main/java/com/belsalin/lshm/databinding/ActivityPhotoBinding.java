/*
 * Gives typed access to the views of the activity_photo layout. inflate builds the tree and hands
 * its root to bind, which looks up numberTv and the PhotoViewPager by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.photoBrowse.PhotoViewPager;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final PhotoViewPager photoViewPager;

  /**
   * Reached only from bind after both lookups succeeded, so neither field is ever null.
   */
  private ActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView numberTv,
      @NonNull PhotoViewPager photoViewPager) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the root afterward keeps the returned view the
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      PhotoViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ActivityPhotoBinding((FrameLayout) rootView, numberTv, photoViewPager);
    }
    // id still holds whichever of the two lookups returned null; numberTv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
