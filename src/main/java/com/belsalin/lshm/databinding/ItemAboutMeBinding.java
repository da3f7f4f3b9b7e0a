/*
 * Binds an about-me list item: a LinearLayout root with two image views and two text views, all
 * required. inflate creates the item without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind resolves the four children once and returns a binding whose fields are
 * all non-null, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image and ivPic are separate required ImageViews with different ids; a layout missing either
   * one fails to bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSubTitle;

  private ItemAboutMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivPic, @NonNull TextView text, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivPic = ivPic;
    this.text = text;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row parent-derived layout params,
    // while adding it is left to the caller or to the branch below.
    View root = inflater.inflate(R.layout.item_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Checks run image, iv_pic, text, tv_sub_title; the first null skips the rest.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new ItemAboutMeBinding((LinearLayout) rootView, image, ivPic, text, tvSubTitle);
    }
    // Example message when only text is absent: "Missing required view with ID:
    // com.belsalin.lshm:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
