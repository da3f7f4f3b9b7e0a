/*
 * Creates the binding for a CSRCustomerActivity; the returned Unbinder is what later releases its
 * views and click listeners.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CSRCustomerActivity_ViewBinder implements ViewBinder<CSRCustomerActivity> {
  @Override
  public Unbinder bind(Finder finder, CSRCustomerActivity target, Object source) {
    return new CSRCustomerActivity_ViewBinding<>(target, finder, source);
  }
}
