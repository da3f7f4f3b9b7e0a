/*
 * Binds item_ceang_gong, a LinearLayout row holding the comtent text view and the iv_picture
 * image, to typed fields. inflate builds the tree and passes it to bind, which looks up both
 * children under the root and throws if either is missing.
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

public final class ItemCeangGongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comtent;

  @NonNull
  public final ImageView ivPicture;

  private ItemCeangGongBinding(@NonNull LinearLayout rootView, @NonNull TextView comtent,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.comtent = comtent;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeangGongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeangGongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attachment happens in the next step. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_ceang_gong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeangGongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comtent, then iv_picture, and id is updated before each one, so the
    // exception names whichever view is missing first.
    missingId: {
      id = R.id.comtent;
      TextView comtent = ViewBindings.findChildViewById(rootView, id);
      if (comtent == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemCeangGongBinding((LinearLayout) rootView, comtent, ivPicture);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message, such as one ending in id/iv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
