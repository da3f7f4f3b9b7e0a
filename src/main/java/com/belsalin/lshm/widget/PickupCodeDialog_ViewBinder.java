/*
 * Provides ButterKnife's ViewBinder for PickupCodeDialog. bind builds a
 * PickupCodeDialog_ViewBinding from the finder, target and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PickupCodeDialog_ViewBinder implements ViewBinder<PickupCodeDialog> {
  @Override
  public Unbinder bind(Finder finder, PickupCodeDialog target, Object source) {
    return new PickupCodeDialog_ViewBinding<>(target, finder, source);
  }
}
