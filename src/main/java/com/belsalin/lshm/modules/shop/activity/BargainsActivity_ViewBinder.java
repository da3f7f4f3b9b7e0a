/*
 * Builds the bargains screen's view binding; the binding it returns is the Unbinder the caller
 * keeps to release the views.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainsActivity_ViewBinder implements ViewBinder<BargainsActivity> {
  @Override
  public Unbinder bind(Finder finder, BargainsActivity target, Object source) {
    return new BargainsActivity_ViewBinding<>(target, finder, source);
  }
}
