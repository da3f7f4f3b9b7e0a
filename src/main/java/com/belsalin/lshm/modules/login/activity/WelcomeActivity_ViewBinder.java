/*
 * Lets ButterKnife bind a WelcomeActivity by creating its WelcomeActivity_ViewBinding.
 */
package com.belsalin.lshm.modules.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    // The binding it returns is also the Unbinder that the caller uses to release these views.
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
