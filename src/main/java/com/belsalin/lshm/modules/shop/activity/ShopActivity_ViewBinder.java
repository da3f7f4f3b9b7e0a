/*
 * Builds the shop screen's view binding; the binding it returns is the Unbinder the caller keeps
 * to release the views.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopActivity_ViewBinder implements ViewBinder<ShopActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopActivity target, Object source) {
    return new ShopActivity_ViewBinding<>(target, finder, source);
  }
}
