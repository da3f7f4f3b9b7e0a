/*
 * Adapts HomeActivity to ButterKnife's ViewBinder; bind returns a new HomeActivity_ViewBinding,
 * which also acts as the Unbinder.
 */
package com.belsalin.lshm.modules.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity target, Object source) {
    return new HomeActivity_ViewBinding<>(target, finder, source);
  }
}
