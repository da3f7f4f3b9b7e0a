/*
 * Wraps the dialog_feedback layout, a LinearLayout root with three TextViews, in a binding whose
 * fields are filled once and never change. inflate creates the tree and hands it to bind, which
 * resolves tv_back, tv_bmy and tv_my in that order. bind builds the binding only if all three
 * exist, and otherwise throws naming the first id it could not find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBmy;

  @NonNull
  public final TextView tvMy;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvBmy, @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvBmy = tvBmy;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and its container sizes
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the layout's root,
    // so bind below can search beneath it.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent ends in a NullPointerException on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bmy;
      TextView tvBmy = ViewBindings.findChildViewById(rootView, id);
      if (tvBmy == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a view inflated
      // from another layout.
      return new DialogFeedbackBinding((LinearLayout) rootView, tvBack, tvBmy, tvMy);
    }
    // Example: if both tv_bmy and tv_my are absent, only tv_bmy is reported, because it is checked
    // first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
