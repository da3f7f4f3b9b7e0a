/*
 * Hands view binding for RolesActivity to RolesActivity_ViewBinding, which does the lookup and is
 * returned as the Unbinder.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RolesActivity_ViewBinder implements ViewBinder<RolesActivity> {
  @Override
  public Unbinder bind(Finder finder, RolesActivity target, Object source) {
    return new RolesActivity_ViewBinding<>(target, finder, source);
  }
}
