/*
 * Builds the category display screen's view binding; the binding it returns is the Unbinder the
 * caller keeps to release the views.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryShowActivity_ViewBinder implements ViewBinder<CategoryShowActivity> {
  @Override
  public Unbinder bind(Finder finder, CategoryShowActivity target, Object source) {
    return new CategoryShowActivity_ViewBinding<>(target, finder, source);
  }
}
