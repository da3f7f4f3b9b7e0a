/*
 * Gives ButterKnife the binding factory for SsspGoodsDetailActivity. bind builds a
 * SsspGoodsDetailActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SsspGoodsDetailActivity_ViewBinder implements ViewBinder<SsspGoodsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SsspGoodsDetailActivity target,
      Object source) {
    return new SsspGoodsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
