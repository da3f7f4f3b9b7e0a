/*
 * Binds the item_me layout, whose LinearLayout root holds a plain View, two ImageViews and a
 * TextView. inflate builds the tree and calls bind. bind looks up each child by ID, stops at the
 * first one missing and reports its resource name. The root is exposed twice, as getRoot() and as
 * llItemMe, so the two always refer to the same object.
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

public final class ItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMe;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItemMe;

  @NonNull
  public final TextView tvTitle;

  private ItemMeBinding(@NonNull LinearLayout rootView, @NonNull View itemMe,
      @NonNull ImageView ivForward, @NonNull ImageView ivIcon, @NonNull LinearLayout llItemMe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemMe = itemMe;
    this.ivForward = ivForward;
    this.ivIcon = ivIcon;
    this.llItemMe = llItemMe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.item_me;
      // itemMe is typed as a plain View, so any view class carrying this ID passes the lookup.
      View itemMe = ViewBindings.findChildViewById(rootView, id);
      if (itemMe == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      // For the ImageView lookups, a view with the ID but of another class throws
      // ClassCastException rather than reaching the missing-view branch.
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llItemMe is not searched for; it is the root itself. The cast runs before tv_title is
      // checked, so a root of the wrong type throws ClassCastException even if tv_title is also
      // missing.
      LinearLayout llItemMe = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMeBinding((LinearLayout) rootView, itemMe, ivForward, ivIcon, llItemMe,
          tvTitle);
    }
    // Only item_me, iv_forward, iv_icon or tv_title can be named here, since llItemMe never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
