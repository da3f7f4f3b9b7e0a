/*
 * Gives ButterKnife the binding factory for MaintenanceVideoFragment. bind builds a
 * MaintenanceVideoFragment_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.superdoer.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceVideoFragment_ViewBinder implements ViewBinder<MaintenanceVideoFragment> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceVideoFragment target,
      Object source) {
    return new MaintenanceVideoFragment_ViewBinding<>(target, finder, source);
  }
}
