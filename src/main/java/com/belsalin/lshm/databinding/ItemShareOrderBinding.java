/*
 * Binds the item_share_order layout: a RelativeLayout with two FlatButtons, a RecyclerView and
 * three text views. inflate builds the tree and passes it to bind. bind resolves all six children
 * by id before building the holder, so any binding that is returned has every field set. A missing
 * child ends the lookup at once with a NullPointerException naming its id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

/**
 * Only the view references are held; no listeners, adapters or data are attached by this class.
 */
public final class ItemShareOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlatButton addShoppingCart;

  @NonNull
  public final FlatButton commit;

  @NonNull
  public final TextView describe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvShareInfoTitle;

  private ItemShareOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FlatButton addShoppingCart, @NonNull FlatButton commit, @NonNull TextView describe,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMessageNum,
      @NonNull TextView tvShareInfoTitle) {
    this.rootView = rootView;
    this.addShoppingCart = addShoppingCart;
    this.commit = commit;
    this.describe = describe;
    this.recyclerView = recyclerView;
    this.tvMessageNum = tvMessageNum;
    this.tvShareInfoTitle = tvShareInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the branch below adds the root only when
    // asked, and that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order of checks is add_shoppingCart, commit, describe, recyclerView, tv_message_num,
      // tv_share_info_title. The first absent one is the one reported.
      id = R.id.add_shoppingCart;
      FlatButton addShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingCart == null) {
        break missingId;
      }

      id = R.id.commit;
      FlatButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the reference is bound. No adapter or layout manager is set here, so callers must
      // supply them before the list can show items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_share_info_title;
      TextView tvShareInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInfoTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemShareOrderBinding((RelativeLayout) rootView, addShoppingCart, commit, describe,
          recyclerView, tvMessageNum, tvShareInfoTitle);
    }
    // Resolves the last assigned id to its resource name for the message, e.g. a missing commit
    // button yields one ending in id/commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
