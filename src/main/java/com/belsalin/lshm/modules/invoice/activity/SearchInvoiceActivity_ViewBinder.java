/*
 * Hands Butter Knife the ViewBinder for SearchInvoiceActivity; each bind call builds a fresh
 * SearchInvoiceActivity_ViewBinding for that target and source.
 */
package com.belsalin.lshm.modules.invoice.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchInvoiceActivity_ViewBinder implements ViewBinder<SearchInvoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchInvoiceActivity target, Object source) {
    return new SearchInvoiceActivity_ViewBinding<>(target, finder, source);
  }
}
