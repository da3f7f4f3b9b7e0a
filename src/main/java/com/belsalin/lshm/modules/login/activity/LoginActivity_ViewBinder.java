/*
 * Serves as Butter Knife's ViewBinder for LoginActivity, creating a LoginActivity_ViewBinding that
 * unbinds the login views later.
 */
package com.belsalin.lshm.modules.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
