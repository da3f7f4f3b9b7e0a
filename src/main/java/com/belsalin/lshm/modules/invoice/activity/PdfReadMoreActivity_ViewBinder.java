/*
 * Acts as Butter Knife's ViewBinder for PdfReadMoreActivity, returning a new
 * PdfReadMoreActivity_ViewBinding that holds the bound views until unbind.
 */
package com.belsalin.lshm.modules.invoice.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PdfReadMoreActivity_ViewBinder implements ViewBinder<PdfReadMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, PdfReadMoreActivity target, Object source) {
    return new PdfReadMoreActivity_ViewBinding<>(target, finder, source);
  }
}
