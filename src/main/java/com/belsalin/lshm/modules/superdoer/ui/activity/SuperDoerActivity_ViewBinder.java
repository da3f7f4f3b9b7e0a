/*
 * Creates the binding for a SuperDoerActivity; the returned Unbinder later clears its views and
 * row click listeners.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuperDoerActivity_ViewBinder implements ViewBinder<SuperDoerActivity> {
  @Override
  public Unbinder bind(Finder finder, SuperDoerActivity target, Object source) {
    return new SuperDoerActivity_ViewBinding<>(target, finder, source);
  }
}
