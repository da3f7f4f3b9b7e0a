/*
 * Holds typed references to the views of the item_kao_shi layout: a RelativeLayout root, four
 * AnimCheckBox views and five TextViews. A caller gets an instance from inflate, which builds the
 * layout and hands it to bind, or calls bind directly on a view it has already inflated. bind
 * looks up every child by resource ID and throws instead of building a partial binding, so every
 * public field is non-null once an instance exists.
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

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.AnimCheckBox;

public final class ItemKaoShiBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimCheckBox aaa;

  @NonNull
  public final AnimCheckBox bbb;

  @NonNull
  public final AnimCheckBox ccc;

  @NonNull
  public final AnimCheckBox ddd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAaa;

  @NonNull
  public final TextView tvBbb;

  @NonNull
  public final TextView tvCcc;

  @NonNull
  public final TextView tvDdd;

  private ItemKaoShiBinding(@NonNull RelativeLayout rootView, @NonNull AnimCheckBox aaa,
      @NonNull AnimCheckBox bbb, @NonNull AnimCheckBox ccc, @NonNull AnimCheckBox ddd,
      @NonNull TextView title, @NonNull TextView tvAaa, @NonNull TextView tvBbb,
      @NonNull TextView tvCcc, @NonNull TextView tvDdd) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.bbb = bbb;
    this.ccc = ccc;
    this.ddd = ddd;
    this.title = title;
    this.tvAaa = tvAaa;
    this.tvBbb = tvBbb;
    this.tvCcc = tvCcc;
    this.tvDdd = tvDdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoShiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.item_kao_shi, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoShiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // IDs are checked in this fixed order, so when several views are missing only the first one
      // found is reported.
      id = R.id.aaa;
      AnimCheckBox aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.bbb;
      AnimCheckBox bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.ccc;
      AnimCheckBox ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.ddd;
      AnimCheckBox ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_aaa;
      TextView tvAaa = ViewBindings.findChildViewById(rootView, id);
      if (tvAaa == null) {
        break missingId;
      }

      id = R.id.tv_bbb;
      TextView tvBbb = ViewBindings.findChildViewById(rootView, id);
      if (tvBbb == null) {
        break missingId;
      }

      id = R.id.tv_ccc;
      TextView tvCcc = ViewBindings.findChildViewById(rootView, id);
      if (tvCcc == null) {
        break missingId;
      }

      id = R.id.tv_ddd;
      TextView tvDdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDdd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemKaoShiBinding((RelativeLayout) rootView, aaa, bbb, ccc, ddd, title, tvAaa,
          tvBbb, tvCcc, tvDdd);
    }
    // Each step assigns id before it searches, so id still holds the failed lookup;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
