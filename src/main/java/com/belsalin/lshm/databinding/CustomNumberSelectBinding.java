/*
 * Wraps the custom_number_select layout: add and subtract image views and a number text view, plus
 * a LinearLayout child held in a field named parent. inflate builds the tree, and bind finds the
 * four children in order. bind then builds the binding, or throws with the resource name of the
 * first missing id.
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

public final class CustomNumberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customAdd;

  @NonNull
  public final ImageView customSubtract;

  @NonNull
  public final TextView number;

  /**
   * A LinearLayout child with id parent, found below the root. It is unrelated to the parent
   * argument of inflate, which is the container the root may join.
   */
  @NonNull
  public final LinearLayout parent;

  private CustomNumberSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView customAdd,
      @NonNull ImageView customSubtract, @NonNull TextView number, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.customAdd = customAdd;
    this.customSubtract = customSubtract;
    this.number = number;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNumberSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is customAdd, customSubtract, number, parent. With both number and parent absent,
    // the message names number.
    missingId: {
      id = R.id.customAdd;
      ImageView customAdd = ViewBindings.findChildViewById(rootView, id);
      if (customAdd == null) {
        break missingId;
      }

      id = R.id.customSubtract;
      ImageView customSubtract = ViewBindings.findChildViewById(rootView, id);
      if (customSubtract == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.parent;
      // The search covers only the root's descendants, so the parent id must sit on a child, not
      // on the root LinearLayout itself.
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CustomNumberSelectBinding((LinearLayout) rootView, customAdd, customSubtract,
          number, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
