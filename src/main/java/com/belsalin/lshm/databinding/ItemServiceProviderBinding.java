/*
 * Binds the item_service_provider layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up seven required children by id, and
 * only when all are found does it wrap them with the RelativeLayout root in a holder whose public
 * final fields callers read instead of searching the tree again. If a child is absent, bind stops
 * at the first missing id in lookup order and throws a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * tree it was built from.
 */
public final class ItemServiceProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView fax;

  @NonNull
  public final TextView grade;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvPrice;

  private ItemServiceProviderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView fax, @NonNull TextView grade, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.address = address;
    this.fax = fax;
    this.grade = grade;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching happens only in the branch below; a non-null
    // parent still supplies layout params for the root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in a fixed order: address, fax, grade, logo, name, phone, tv_price.
      // id is reassigned before each lookup so that it holds the child being searched when a break
      // happens.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.fax;
      TextView fax = ViewBindings.findChildViewById(rootView, id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemServiceProviderBinding((RelativeLayout) rootView, address, fax, grade, logo,
          name, phone, tvPrice);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing fax gives a
    // message ending in something like com.belsalin.lshm:id/fax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
