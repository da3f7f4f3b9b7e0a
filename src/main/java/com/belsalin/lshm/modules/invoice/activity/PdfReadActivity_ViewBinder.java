/*
 * Gives Butter Knife the ViewBinder for PdfReadActivity, which only constructs a
 * PdfReadActivity_ViewBinding for the target and source passed in.
 */
package com.belsalin.lshm.modules.invoice.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PdfReadActivity_ViewBinder implements ViewBinder<PdfReadActivity> {
  @Override
  public Unbinder bind(Finder finder, PdfReadActivity target, Object source) {
    return new PdfReadActivity_ViewBinding<>(target, finder, source);
  }
}
