/*
 * Binds the activity_xue_xi_details_head layout to typed references: inflate turns the layout
 * resource into a view tree, bind looks up five child views by id, and the private constructor
 * keeps them in final fields beside the RelativeLayout root. A binding is built only when every
 * lookup succeeds; otherwise bind throws naming the first id not found.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityXueXiDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityXueXiDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView duration, @NonNull ImageView ivPicture, @NonNull TextView teacher,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivPicture = ivPicture;
    this.teacher = teacher;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXueXiDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueXiDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent, which bind needs;
    // parent still supplies layout params, and attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_xue_xi_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueXiDetailsHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failed view; e.g. with
    // duration and ivPicture found but teacher absent, the message names teacher.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, else this cast throws ClassCastException.
      return new ActivityXueXiDetailsHeadBinding((RelativeLayout) rootView, duration, ivPicture,
          teacher, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
