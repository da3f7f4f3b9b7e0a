/*
 * Creates a MoreActivity_ViewBinding, whose constructor binds the target's views at once; the
 * returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreActivity_ViewBinder implements ViewBinder<MoreActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreActivity target, Object source) {
    return new MoreActivity_ViewBinding<>(target, finder, source);
  }
}
