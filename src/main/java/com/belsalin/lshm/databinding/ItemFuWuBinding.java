/*
 * Binds item_fu_wu, whose RelativeLayout root holds a boundary view, an image, a number text, a
 * nested RecyclerView and a second ImageView with the id whetherShow. inflate creates the tree,
 * and bind resolves the five ids into final fields, so the holder and its nested list stay tied to
 * one item view. The RecyclerView is only located here; nothing in this class sets its adapter or
 * layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemFuWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View boundary;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView number;

  /**
   * Found inside this item's own tree, so each inflated item holds its own separate RecyclerView
   * instance.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView whetherShow;

  private ItemFuWuBinding(@NonNull RelativeLayout rootView, @NonNull View boundary,
      @NonNull ImageView ivPicture, @NonNull TextView number, @NonNull RecyclerView recyclerView,
      @NonNull ImageView whetherShow) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.ivPicture = ivPicture;
    this.number = number;
    this.recyclerView = recyclerView;
    this.whetherShow = whetherShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fu_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuWuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is boundary, iv_picture, number, recyclerView, whetherShow. If only
    // whetherShow is absent, the four earlier views are found and then discarded, id ends at
    // R.id.whetherShow, and nothing is constructed.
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

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.whetherShow;
      ImageView whetherShow = ViewBindings.findChildViewById(rootView, id);
      if (whetherShow == null) {
        break missingId;
      }

      return new ItemFuWuBinding((RelativeLayout) rootView, boundary, ivPicture, number,
          recyclerView, whetherShow);
    }
    // getResourceName yields a package-qualified name of the form package:id/entry, so the
    // exception points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
