/*
 * Binds the registration screen's layout to a holder with typed, final references to its root
 * ScrollView and four child views. Both inflate methods end in bind, which looks every view up by
 * ID and only then calls the private constructor, so a holder never exists with a missing view.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText activityRegisterPassword;

  @NonNull
  public final EditText activityRegisterPhone;

  @NonNull
  public final TextView activityRegisterSendVerification;

  @NonNull
  public final SupperToolBar toolbar;

  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull EditText activityRegisterPassword, @NonNull EditText activityRegisterPhone,
      @NonNull TextView activityRegisterSendVerification, @NonNull SupperToolBar toolbar) {
    this.rootView = rootView;
    this.activityRegisterPassword = activityRegisterPassword;
    this.activityRegisterPhone = activityRegisterPhone;
    this.activityRegisterSendVerification = activityRegisterSendVerification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container's layout parameters apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are used; attaching is never left to the
    // inflater and happens below instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // first ID not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.activity_register_password;
      EditText activityRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPassword == null) {
        break missingId;
      }

      id = R.id.activity_register_phone;
      EditText activityRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterPhone == null) {
        break missingId;
      }

      id = R.id.activity_register_send_verification;
      TextView activityRegisterSendVerification = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSendVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ScrollView) rootView, activityRegisterPassword,
          activityRegisterPhone, activityRegisterSendVerification, toolbar);
    }
    // Converts the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
