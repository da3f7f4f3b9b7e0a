/*
 * Lets Butter Knife bind a DepositOrderDetailActivity by constructing the binding that fills its
 * fifteen view fields.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositOrderDetailActivity_ViewBinder implements ViewBinder<DepositOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DepositOrderDetailActivity target, Object source) {
    return new DepositOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
