/*
 * Gives typed access to the views of the dialog_deliver_list layout: a LinearLayout root holding
 * two TextViews, a RelativeLayout and a RecyclerView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the four children by id in a fixed order and calls the
 * private constructor only when every one was found. The public fields are therefore never null on
 * any instance, and a layout that lacks one of the ids makes bind throw rather than return a
 * partial binding.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogDeliverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNoSure;

  @NonNull
  public final RelativeLayout layoutBarTitle;

  @NonNull
  public final TextView popWindowTitle;

  @NonNull
  public final RecyclerView rvExperts;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private DialogDeliverListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoSure,
      @NonNull RelativeLayout layoutBarTitle, @NonNull TextView popWindowTitle,
      @NonNull RecyclerView rvExperts) {
    this.rootView = rootView;
    this.btnNoSure = btnNoSure;
    this.layoutBarTitle = layoutBarTitle;
    this.popWindowTitle = popWindowTitle;
    this.rvExperts = rvExperts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are dropped and whatever later holds getRoot decides its
    // size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attach stays false so this call
    // returns the layout's own root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_deliver_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_no_sure;
      TextView btnNoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNoSure == null) {
        break missingId;
      }

      id = R.id.layout_bar_title;
      RelativeLayout layoutBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarTitle == null) {
        break missingId;
      }

      id = R.id.pop_window_title;
      TextView popWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (popWindowTitle == null) {
        break missingId;
      }

      id = R.id.rv_experts;
      RecyclerView rvExperts = ViewBindings.findChildViewById(rootView, id);
      if (rvExperts == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and throws ClassCastException if bind
      // was handed a root that is not a LinearLayout, even if it holds all four ids.
      return new DialogDeliverListBinding((LinearLayout) rootView, btnNoSure, layoutBarTitle,
          popWindowTitle, rvExperts);
    }
    // Turns the numeric id into a readable name of the form package:id/btn_no_sure, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
