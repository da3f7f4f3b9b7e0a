/*
 * Lets Butter Knife bind an IntegralStoreActivity by constructing the binding that locates its
 * tabs and pager.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralStoreActivity_ViewBinder implements ViewBinder<IntegralStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegralStoreActivity target, Object source) {
    return new IntegralStoreActivity_ViewBinding<>(target, finder, source);
  }
}
