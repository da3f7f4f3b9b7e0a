/*
 * Provides ButterKnife's ViewBinder for CouponDialogFragment. bind forwards its arguments to a new
 * CouponDialogFragment_ViewBinding and returns it so the caller can unbind later.
 */
package com.belsalin.lshm.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponDialogFragment_ViewBinder implements ViewBinder<CouponDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, CouponDialogFragment target, Object source) {
    return new CouponDialogFragment_ViewBinding<>(target, finder, source);
  }
}
