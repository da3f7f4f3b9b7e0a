/*
 * Binds the item_bao_yang layout to typed fields for its five named children, including a
 * SuperGridLayout from this app's widget package. inflate creates the tree and delegates to bind,
 * which checks every child before building the instance, so a returned binding holds no null
 * fields.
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
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

public final class ItemBaoYangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View boundary;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final SuperGridLayout superGridLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whetherShow;

  private ItemBaoYangBinding(@NonNull RelativeLayout rootView, @NonNull View boundary,
      @NonNull ImageView ivPicture, @NonNull SuperGridLayout superGridLayout,
      @NonNull TextView title, @NonNull ImageView whetherShow) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.ivPicture = ivPicture;
    this.superGridLayout = superGridLayout;
    this.title = title;
    this.whetherShow = whetherShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoYangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoYangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root itself; with
    // attachToRoot true the inflater would return the parent, so this order keeps bind working on
    // the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.item_bao_yang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoYangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one that returns null jumps past the return with
    // id still set to that view's ID. For example, a missing superGridLayout stops the search
    // before title and whetherShow.
    missingId: {
      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.superGridLayout;
      SuperGridLayout superGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (superGridLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whetherShow;
      ImageView whetherShow = ViewBindings.findChildViewById(rootView, id);
      if (whetherShow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new ItemBaoYangBinding((RelativeLayout) rootView, boundary, ivPicture, superGridLayout,
          title, whetherShow);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
