/*
 * Lets Butter Knife bind an InvoiceNewActivity by constructing the binding for its invoice form.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceNewActivity_ViewBinder implements ViewBinder<InvoiceNewActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceNewActivity target, Object source) {
    return new InvoiceNewActivity_ViewBinding<>(target, finder, source);
  }
}
