/*
 * Gives typed access to the item_repair_time_line layout: its LinearLayout root, exposed again as
 * itemTimeLine, plus two child views. inflate creates the layout, can attach it to a parent, and
 * passes the root to bind. bind casts the root, then looks up iv_line and iv_tag in that order. If
 * either is absent, bind throws with that view's resource name.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemRepairTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, taken by cast in bind; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemTimeLine;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivTag;

  private ItemRepairTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTimeLine, @NonNull View ivLine, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.itemTimeLine = itemTimeLine;
    this.ivLine = ivLine;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the root itself. If attaching is
    // requested, addView does it below and fails on a null parent.
    View root = inflater.inflate(R.layout.item_repair_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout itemTimeLine = (LinearLayout) rootView;

      // id holds R.id.iv_line until this lookup succeeds. A break here therefore reports iv_line,
      // and iv_tag is never checked.
      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemRepairTimeLineBinding((LinearLayout) rootView, itemTimeLine, ivLine, ivTag);
    }
    // Turns the remaining id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
