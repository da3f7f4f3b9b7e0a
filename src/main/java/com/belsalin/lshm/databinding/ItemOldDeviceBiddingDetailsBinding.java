/*
 * Gives typed access to the item_old_device_bidding_details layout: a LinearLayout root, three
 * TextViews looked up by id, and a parent field that refers to the root itself. Both inflate
 * overloads hand the inflated view to bind, which returns a filled instance or throws naming the
 * first missing child.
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

public final class ItemOldDeviceBiddingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Not a child: bind stores the root here, so parent and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvPrice;

  private ItemOldDeviceBiddingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull LinearLayout parent, @NonNull TextView phone,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.date = date;
    this.parent = parent;
    this.phone = phone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldDeviceBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldDeviceBiddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater only takes LayoutParams from parent.
    // Attaching happens in addView, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_old_device_bidding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldDeviceBiddingDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast runs before phone and tv_price are checked, so a root that is not a LinearLayout
      // fails with ClassCastException even when those children are missing.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemOldDeviceBiddingDetailsBinding((LinearLayout) rootView, date, parent, phone,
          tvPrice);
    }
    // With date found but phone missing, id is R.id.phone here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
