/*
 * Lets Butter Knife bind a DepositOrderActivity by constructing the binding that finds its tab
 * layout and pager.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositOrderActivity_ViewBinder implements ViewBinder<DepositOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, DepositOrderActivity target, Object source) {
    return new DepositOrderActivity_ViewBinding<>(target, finder, source);
  }
}
