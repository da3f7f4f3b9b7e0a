/*
 * Binder for MachineryActivity: bind returns a MachineryActivity_ViewBinding, which fills the
 * activity's view fields and later clears them.
 */
package com.belsalin.lshm.modules.machinery.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MachineryActivity_ViewBinder implements ViewBinder<MachineryActivity> {
  @Override
  public Unbinder bind(Finder finder, MachineryActivity target, Object source) {
    return new MachineryActivity_ViewBinding<>(target, finder, source);
  }
}
