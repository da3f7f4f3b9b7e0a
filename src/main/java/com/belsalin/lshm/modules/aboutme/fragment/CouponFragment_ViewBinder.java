/*
 * Answers each bind request for a CouponFragment by building a CouponFragment_ViewBinding from
 * target, finder and source and returning it as the Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponFragment_ViewBinder implements ViewBinder<CouponFragment> {
  @Override public Unbinder bind(Finder finder, CouponFragment target,
      Object source) {
    return new CouponFragment_ViewBinding<>(target, finder, source);
  }
}
