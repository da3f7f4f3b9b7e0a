/*
 * Binds the activity_affirm_order layout and exposes ten views as typed final fields: a commit
 * text, a describe field, three select_ input fields with their three tl_ layouts, a
 * serviceProvider container and a subPrice text. Callers get an instance from inflate, which
 * inflates the layout and then calls bind, or from bind on an existing view. bind needs every one
 * of the ten ids. A single missing view aborts the whole binding, and no partially filled object
 * is returned. The root returned by getRoot is the view passed to bind, cast to LinearLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belsalin.lshm.R;

public final class ActivityAffirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextInputEditText describe;

  @NonNull
  public final TextInputEditText selectAddress;

  @NonNull
  public final TextInputEditText selectService;

  @NonNull
  public final TextInputEditText selectTime;

  @NonNull
  public final LinearLayout serviceProvider;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextInputLayout tlSelectAddress;

  @NonNull
  public final TextInputLayout tlSelectService;

  @NonNull
  public final TextInputLayout tlSelectTime;

  /**
   * Private, so instances come only from bind, and each argument is a view that was already found.
   */
  private ActivityAffirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextInputEditText describe, @NonNull TextInputEditText selectAddress,
      @NonNull TextInputEditText selectService, @NonNull TextInputEditText selectTime,
      @NonNull LinearLayout serviceProvider, @NonNull TextView subPrice,
      @NonNull TextInputLayout tlSelectAddress, @NonNull TextInputLayout tlSelectService,
      @NonNull TextInputLayout tlSelectTime) {
    this.rootView = rootView;
    this.commit = commit;
    this.describe = describe;
    this.selectAddress = selectAddress;
    this.selectService = selectService;
    this.selectTime = selectTime;
    this.serviceProvider = serviceProvider;
    this.subPrice = subPrice;
    this.tlSelectAddress = tlSelectAddress;
    this.tlSelectService = tlSelectService;
    this.tlSelectTime = tlSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the activity_affirm_order root itself, which bind
    // then searches; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_affirm_order, parent, false);
    // parent is marked Nullable, but it must be non-null whenever attachToParent is true, or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. If select_time and subPrice are both missing, the message
    // names select_time, since it is looked up first. getResourceName gives the
    // "package:type/entry" form, for example com.belsalin.lshm:id/select_time.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.describe;
      TextInputEditText describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextInputEditText selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_service;
      TextInputEditText selectService = ViewBindings.findChildViewById(rootView, id);
      if (selectService == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextInputEditText selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      LinearLayout serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.subPrice;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      // The tl_ ids are separate views from the select_ ids, and each one is required on its own,
      // so a layout with the inputs but without a tl_ layout still fails here.
      id = R.id.tl_select_address;
      TextInputLayout tlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectAddress == null) {
        break missingId;
      }

      id = R.id.tl_select_service;
      TextInputLayout tlSelectService = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectService == null) {
        break missingId;
      }

      id = R.id.tl_select_time;
      TextInputLayout tlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root passed to bind to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityAffirmOrderBinding((LinearLayout) rootView, commit, describe,
          selectAddress, selectService, selectTime, serviceProvider, subPrice, tlSelectAddress,
          tlSelectService, tlSelectTime);
    }
    // Reached only through a break, so id is the first failed lookup; the error is raised as
    // NullPointerException, whatever the reason the view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
