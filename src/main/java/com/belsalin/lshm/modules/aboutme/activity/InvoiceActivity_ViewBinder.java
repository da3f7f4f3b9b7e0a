/*
 * Lets Butter Knife bind an InvoiceActivity by constructing the binding for its header and add
 * button.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceActivity_ViewBinder implements ViewBinder<InvoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceActivity target, Object source) {
    return new InvoiceActivity_ViewBinding<>(target, finder, source);
  }
}
