/*
 * Implements Butter Knife's ViewBinder for RegisterActivity, returning a
 * RegisterActivity_ViewBinding built from the finder, target and source.
 */
package com.belsalin.lshm.modules.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
