/*
 * Hands view binding for MyAuthorizationActivity to MyAuthorizationActivity_ViewBinding, which
 * does the lookup and is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAuthorizationActivity_ViewBinder implements ViewBinder<MyAuthorizationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAuthorizationActivity target, Object source) {
    return new MyAuthorizationActivity_ViewBinding<>(target, finder, source);
  }
}
