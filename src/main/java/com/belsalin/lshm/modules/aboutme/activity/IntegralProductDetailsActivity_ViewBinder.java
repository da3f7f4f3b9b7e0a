/*
 * Lets Butter Knife bind an IntegralProductDetailsActivity by constructing the binding that finds
 * its detail views.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralProductDetailsActivity_ViewBinder implements ViewBinder<IntegralProductDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegralProductDetailsActivity target, Object source) {
    return new IntegralProductDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
