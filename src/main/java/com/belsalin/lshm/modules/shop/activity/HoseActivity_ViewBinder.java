/*
 * Builds this activity's view binding; the binding it returns is the Unbinder the caller keeps to
 * release the views.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoseActivity_ViewBinder implements ViewBinder<HoseActivity> {
  @Override
  public Unbinder bind(Finder finder, HoseActivity target, Object source) {
    return new HoseActivity_ViewBinding<>(target, finder, source);
  }
}
