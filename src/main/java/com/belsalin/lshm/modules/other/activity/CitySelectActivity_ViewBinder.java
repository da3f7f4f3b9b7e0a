/*
 * Creates a CitySelectActivity_ViewBinding, whose constructor binds the target's views at once;
 * the returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CitySelectActivity_ViewBinder implements ViewBinder<CitySelectActivity> {
  @Override
  public Unbinder bind(Finder finder, CitySelectActivity target, Object source) {
    return new CitySelectActivity_ViewBinding<>(target, finder, source);
  }
}
