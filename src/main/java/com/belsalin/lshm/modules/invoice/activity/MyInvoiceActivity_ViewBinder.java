/*
 * Supplies Butter Knife's ViewBinder entry point for MyInvoiceActivity by creating the binding
 * object, whose unbind later releases the found views.
 */
package com.belsalin.lshm.modules.invoice.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvoiceActivity_ViewBinder implements ViewBinder<MyInvoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInvoiceActivity target, Object source) {
    return new MyInvoiceActivity_ViewBinding<>(target, finder, source);
  }
}
