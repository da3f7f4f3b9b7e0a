/*
 * Gives ButterKnife the binding factory for StoreMapActivity. bind builds a
 * StoreMapActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreMapActivity_ViewBinder implements ViewBinder<StoreMapActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreMapActivity target, Object source) {
    return new StoreMapActivity_ViewBinding<>(target, finder, source);
  }
}
