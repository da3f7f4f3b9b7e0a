/*
 * Binds the phone and password EditTexts of RegisterActivity after the base binding has run, and
 * unbind nulls both fields once the base class has unbound.
 */
package com.belsalin.lshm.modules.login.activity;

import android.widget.EditText;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
  public RegisterActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.activityRegisterPhone = finder.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    // If the layout changes either id to a widget that is not an EditText, findRequiredViewAsType
    // fails at bind time.
    target.activityRegisterPassword = finder.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.activityRegisterPhone = null;
    target.activityRegisterPassword = null;
  }
}
