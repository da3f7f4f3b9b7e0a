/*
 * Creates the view binding for a ChanPinDetailsActivity by constructing a
 * ChanPinDetailsActivity_ViewBinding for the given target, finder and source.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChanPinDetailsActivity_ViewBinder implements ViewBinder<ChanPinDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ChanPinDetailsActivity target, Object source) {
    return new ChanPinDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
