/*
 * Builds the goods category screen's view binding; the binding it returns is the Unbinder the
 * caller keeps for releasing its views.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsCategoryActivity_ViewBinder implements ViewBinder<GoodsCategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsCategoryActivity target, Object source) {
    return new GoodsCategoryActivity_ViewBinding<>(target, finder, source);
  }
}
