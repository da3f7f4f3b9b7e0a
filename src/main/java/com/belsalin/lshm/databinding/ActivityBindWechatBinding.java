/*
 * Gives typed access to the activity_bind_wechat layout: a LinearLayout root with a FlatButton
 * from the app's widget package, two EditTexts and a TextView. Both inflate overloads end in bind,
 * which looks up the four IDs in a fixed order and either builds the instance through the private
 * constructor or throws on the first missing view.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlatButton from the app's own widget package; if the layout places another class under this
   * ID, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final FlatButton btnLoginByChatwith;

  @NonNull
  public final EditText loginName;

  /**
   * Bound as a plain EditText; input type and masking come from the layout, not from this binding.
   */
  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginSendVerification;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButton btnLoginByChatwith, @NonNull EditText loginName,
      @NonNull EditText loginPassword, @NonNull TextView loginSendVerification) {
    this.rootView = rootView;
    this.btnLoginByChatwith = btnLoginByChatwith;
    this.loginName = loginName;
    this.loginPassword = loginPassword;
    this.loginSendVerification = loginSendVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must put getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.btn_login_by_chatwith;
      // Lookups run in the order shown, so with login_name and login_password both missing only
      // login_name is reported.
      FlatButton btnLoginByChatwith = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginByChatwith == null) {
        break missingId;
      }

      id = R.id.login_name;
      EditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_send_verification;
      TextView loginSendVerification = ViewBindings.findChildViewById(rootView, id);
      if (loginSendVerification == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all four lookups succeeded.
      return new ActivityBindWechatBinding((LinearLayout) rootView, btnLoginByChatwith, loginName,
          loginPassword, loginSendVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.belsalin.lshm:id/login_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
