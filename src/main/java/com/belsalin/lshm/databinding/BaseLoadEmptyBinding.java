/*
 * Binds the base_load_empty layout, exposing an ImageView, a FlatButton named reSet and a title
 * TextView. Inflating goes through bind, which finds each child below the root in turn. bind
 * throws a NullPointerException naming the first absent ID; otherwise it wraps the LinearLayout
 * root and the three views in an immutable holder.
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
import com.belsalin.lshm.widget.button.FlatButton;

public final class BaseLoadEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FlatButton reSet;

  @NonNull
  public final TextView title;

  private BaseLoadEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FlatButton reSet, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.reSet = reSet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; parent only
    // contributes layout parameters, and addView below performs the attachment when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search, so a break always leaves it equal to the ID that just
    // came back null; the order image, reSet, title decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reSet;
      FlatButton reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot returns this same
      // object.
      return new BaseLoadEmptyBinding((LinearLayout) rootView, image, reSet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
