/*
 * Gives ButterKnife the binding factory for StoreSearchActivity. bind builds a
 * StoreSearchActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreSearchActivity_ViewBinder implements ViewBinder<StoreSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreSearchActivity target,
      Object source) {
    return new StoreSearchActivity_ViewBinding<>(target, finder, source);
  }
}
