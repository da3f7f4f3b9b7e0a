/*
 * Binds the item_me_order layout: a RelativeLayout root with three FlatButtons, two TextViews and
 * a RecyclerView. inflate builds the layout and passes it to bind, which finds every child by ID
 * in a fixed order. It throws at the first missing one, so a returned instance always has all
 * seven references set. Nothing here sets text, listeners or an adapter; callers work through the
 * public fields.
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

public final class ItemMeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlatButton buyAgain;

  @NonNull
  public final FlatButton commit;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView etOrderNumber;

  @NonNull
  public final FlatButton fbLogistics;

  /**
   * This is only the RecyclerView reference; giving it an adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemMeOrderBinding(@NonNull RelativeLayout rootView, @NonNull FlatButton buyAgain,
      @NonNull FlatButton commit, @NonNull TextView describe, @NonNull TextView etOrderNumber,
      @NonNull FlatButton fbLogistics, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buyAgain = buyAgain;
    this.commit = commit;
    this.describe = describe;
    this.etOrderNumber = etOrderNumber;
    this.fbLogistics = fbLogistics;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; whether the root is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.item_me_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buy_again;
      // The variable's declared type adds a cast, so a view with this ID that is not a FlatButton
      // throws ClassCastException instead of reaching the missing-view branch.
      FlatButton buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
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

      id = R.id.et_order_number;
      TextView etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.fb_logistics;
      // fb_logistics is checked after et_order_number and before recyclerView, so its position in
      // this sequence decides whether it is the name reported when several views are missing.
      FlatButton fbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (fbLogistics == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMeOrderBinding((RelativeLayout) rootView, buyAgain, commit, describe,
          etOrderNumber, fbLogistics, recyclerView);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
