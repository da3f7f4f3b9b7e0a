/*
 * Lets Butter Knife bind a CouponActivity by constructing the binding that looks up its tab views.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponActivity_ViewBinder implements ViewBinder<CouponActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponActivity target, Object source) {
    return new CouponActivity_ViewBinding<>(target, finder, source);
  }
}
