/*
 * Gives ButterKnife the binding factory for CategoryActivity. bind builds a
 * CategoryActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryActivity_ViewBinder implements ViewBinder<CategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, CategoryActivity target, Object source) {
    return new CategoryActivity_ViewBinding<>(target, finder, source);
  }
}
