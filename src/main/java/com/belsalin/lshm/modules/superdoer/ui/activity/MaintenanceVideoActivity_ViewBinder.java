/*
 * Creates the binding for a MaintenanceVideoActivity; the returned Unbinder later clears the four
 * views it sets.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaintenanceVideoActivity_ViewBinder implements ViewBinder<MaintenanceVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, MaintenanceVideoActivity target, Object source) {
    return new MaintenanceVideoActivity_ViewBinding<>(target, finder, source);
  }
}
