/*
 * Binds item_fu_wu_sos_title, whose LinearLayout root holds a day text view and a nested
 * RecyclerView. inflate produces the tree, and bind resolves both ids before constructing the
 * holder, so getRoot returns the LinearLayout and day and recyclerView are always set. No adapter
 * is attached to the RecyclerView here.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemFuWuSosTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFuWuSosTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.day = day;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuWuSosTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuWuSosTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fu_wu_sos_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuWuSosTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout matches this layout's root type; binding a tree whose root is
      // another class throws ClassCastException here, even though both lookups succeeded.
      return new ItemFuWuSosTitleBinding((LinearLayout) rootView, day, recyclerView);
    }
    // Reached only through a break, so id is R.id.day or R.id.recyclerView, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
