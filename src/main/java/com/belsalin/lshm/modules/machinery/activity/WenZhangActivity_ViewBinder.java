/*
 * Binder for WenZhangActivity: bind returns a WenZhangActivity_ViewBinding, which fills the
 * activity's three view fields and clears them on unbind.
 */
package com.belsalin.lshm.modules.machinery.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WenZhangActivity_ViewBinder implements ViewBinder<WenZhangActivity> {
  @Override
  public Unbinder bind(Finder finder, WenZhangActivity target, Object source) {
    return new WenZhangActivity_ViewBinding<>(target, finder, source);
  }
}
