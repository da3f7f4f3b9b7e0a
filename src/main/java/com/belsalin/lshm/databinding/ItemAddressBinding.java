/*
 * Gives typed access to the views of the item_address layout, whose root is a RelativeLayout. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up eight child ids
 * in a fixed order and either builds the binding or throws with the first missing id. The private
 * constructor is reached only from bind, so every field is set once and is non-null.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.labelview.LabelView;
import com.belsalin.lshm.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView textView;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView delete, @NonNull TextView detailsAddress, @NonNull TextView edit,
      @NonNull LabelView labelView, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.address = address;
    this.delete = delete;
    this.detailsAddress = detailsAddress;
    this.edit = edit;
    this.labelView = labelView;
    this.name = name;
    this.phone = phone;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false leaves
    // attaching to attachToParent. When that flag is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup so a break carries the exact id that failed, and this
    // order decides which one is reported when several are missing. Example: if address is found
    // and delete is missing, id equals R.id.delete and the message ends in a name of the form
    // package:id/delete.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detailsAddress;
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.labelView;
      // The lookup result is assigned to a LabelView, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new ItemAddressBinding((RelativeLayout) rootView, address, delete, detailsAddress, edit,
          labelView, name, phone, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
