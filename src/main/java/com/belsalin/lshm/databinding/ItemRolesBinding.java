/*
 * Gives typed access to the item_roles layout: a LinearLayout root and two TextViews. inflate
 * creates the root, can attach it to a parent, and passes it to bind. bind looks up tv_app_model
 * and then tv_name, and throws naming the first one it cannot find.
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

public final class ItemRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppModel;

  @NonNull
  public final TextView tvName;

  private ItemRolesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppModel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAppModel = tvAppModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off in the inflater so the root itself comes back. The manual addView
    // below attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.item_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it set to the missing view's ID.
      // For example, if tv_app_model is absent, tv_name is never looked up.
      id = R.id.tv_app_model;
      TextView tvAppModel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. Throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemRolesBinding((LinearLayout) rootView, tvAppModel, tvName);
    }
    // Converts the leftover id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
