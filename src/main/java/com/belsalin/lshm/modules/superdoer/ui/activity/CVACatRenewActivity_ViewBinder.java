/*
 * Creates the binding that attaches a CVACatRenewActivity's views; keep the returned Unbinder to
 * release them later.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVACatRenewActivity_ViewBinder implements ViewBinder<CVACatRenewActivity> {
  @Override
  public Unbinder bind(Finder finder, CVACatRenewActivity target, Object source) {
    return new CVACatRenewActivity_ViewBinding<>(target, finder, source);
  }
}
