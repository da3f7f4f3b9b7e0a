/*
 * Binds the login screen of LoginActivity: two EditTexts, the send-verification TextView, a
 * FlatButton, the agreement text and AnimCheckBox, and the terms and privacy TextViews. The
 * send-verification view and the button both route debounced clicks to the one method
 * onClickListener, which receives the clicked view and so can tell them apart. Their raw views are
 * kept in fields so unbind can detach both listeners after nulling every activity field.
 */
package com.belsalin.lshm.modules.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.button.FlatButton;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the send-verification click listener; the activity's own field for
   * this view is nulled separately.
   */
  private View sendVerificationView;

  private View loginButtonView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mLoginNameEditText = finder.findRequiredViewAsType(source, R.id.login_name, "field 'mLoginNameEditText'", EditText.class);
    target.mPasswordEditText = finder.findRequiredViewAsType(source, R.id.login_password, "field 'mPasswordEditText'", EditText.class);
    View view;
    // The view is looked up once and used twice, cast to TextView for the field and given a
    // listener, and the message names both uses so a missing id reports both.
    view = finder.findRequiredView(source, R.id.login_send_verification, "field 'mSendVerificationTextView' and method 'onClickListener'");
    target.mSendVerificationTextView = finder.castView(view, R.id.login_send_verification, "field 'mSendVerificationTextView'", TextView.class);
    sendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // The local variable view is reused here, so sendVerificationView has to be saved before this
    // reassignment or its listener could not be detached later.
    view = finder.findRequiredView(source, R.id.user_login_row, "field 'mLoginButton' and method 'onClickListener'");
    target.mLoginButton = finder.castView(view, R.id.user_login_row, "field 'mLoginButton'", FlatButton.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // These four are plain field bindings with no listeners, so unbind only has to null them.
    target.mAgreementTextView = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementTextView'", TextView.class);
    target.mAgreeAnimCheckBox = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'mAgreeAnimCheckBox'", AnimCheckBox.class);
    target.tvTerms = finder.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tvPrivacy = finder.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mLoginNameEditText = null;
    target.mPasswordEditText = null;
    target.mSendVerificationTextView = null;
    target.mLoginButton = null;
    target.mAgreementTextView = null;
    target.mAgreeAnimCheckBox = null;
    target.tvTerms = null;
    target.tvPrivacy = null;

    // Each listener is cleared while its holder field still refers to the view; nulling the field
    // first would make this call throw NullPointerException.
    sendVerificationView.setOnClickListener(null);
    sendVerificationView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
