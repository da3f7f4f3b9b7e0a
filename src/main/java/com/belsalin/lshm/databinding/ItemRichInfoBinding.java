/*
 * Gives typed access to the item_rich_info layout: a RelativeLayout root and two ImageView
 * children. inflate creates the root, can attach it to a parent, and then defers to bind. bind
 * finds iv_rich_info and then iv_view, and throws for the first one that is absent.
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

public final class ItemRichInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRichInfo;

  @NonNull
  public final ImageView ivView;

  private ItemRichInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRichInfo,
      @NonNull ImageView ivView) {
    this.rootView = rootView;
    this.ivRichInfo = ivRichInfo;
    this.ivView = ivView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root rather than the parent is returned. The addView
    // below attaches it when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.item_rich_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names the view that was not
      // found. If both are missing, only iv_rich_info is reported.
      id = R.id.iv_rich_info;
      ImageView ivRichInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRichInfo == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // Reached only when both children exist. Throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemRichInfoBinding((RelativeLayout) rootView, ivRichInfo, ivView);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
