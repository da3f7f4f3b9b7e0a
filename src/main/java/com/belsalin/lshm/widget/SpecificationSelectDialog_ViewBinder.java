/*
 * Provides ButterKnife's ViewBinder for SpecificationSelectDialog. bind creates a
 * SpecificationSelectDialog_ViewBinding that performs all lookups and wires all listeners, and
 * returns it as the Unbinder.
 */
package com.belsalin.lshm.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecificationSelectDialog_ViewBinder implements ViewBinder<SpecificationSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, SpecificationSelectDialog target, Object source) {
    return new SpecificationSelectDialog_ViewBinding<>(target, finder, source);
  }
}
