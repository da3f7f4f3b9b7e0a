/*
 * Hands view binding for LogAuthorizationActivity to LogAuthorizationActivity_ViewBinding, whose
 * constructor does each lookup and which is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogAuthorizationActivity_ViewBinder implements ViewBinder<LogAuthorizationActivity> {
  @Override
  public Unbinder bind(Finder finder, LogAuthorizationActivity target, Object source) {
    return new LogAuthorizationActivity_ViewBinding<>(target, finder, source);
  }
}
