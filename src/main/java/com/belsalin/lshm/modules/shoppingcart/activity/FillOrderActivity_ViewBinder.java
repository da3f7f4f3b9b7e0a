/*
 * ButterKnife entry point for FillOrderActivity: bind creates a FillOrderActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FillOrderActivity_ViewBinder implements ViewBinder<FillOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, FillOrderActivity target, Object source) {
    return new FillOrderActivity_ViewBinding<>(target, finder, source);
  }
}
