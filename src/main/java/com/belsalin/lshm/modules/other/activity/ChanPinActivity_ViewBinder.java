/*
 * Creates the view binding for a ChanPinActivity by constructing a ChanPinActivity_ViewBinding for
 * the given target, finder and source.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChanPinActivity_ViewBinder implements ViewBinder<ChanPinActivity> {
  @Override
  public Unbinder bind(Finder finder, ChanPinActivity target, Object source) {
    return new ChanPinActivity_ViewBinding<>(target, finder, source);
  }
}
