/*
 * Wraps one inflated contract item whose root is a LinearLayout and whose only bound child is an
 * ImageView. inflate builds the tree from R.layout.item_csaservice_contract, and bind checks that
 * iv_forward exists before building the instance.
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

public final class ItemCsaserviceContractBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be of that type or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForward;

  private ItemCsaserviceContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForward) {
    this.rootView = rootView;
    this.ivForward = ivForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsaserviceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsaserviceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root itself, so the binding's root is never the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_csaservice_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsaserviceContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // With a single lookup, reaching the throw means id is R.id.iv_forward, so the message always
    // ends in "id/iv_forward".
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      return new ItemCsaserviceContractBinding((LinearLayout) rootView, ivForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
