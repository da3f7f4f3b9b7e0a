/*
 * Creates a ConsultActivity_ViewBinding, whose constructor binds the target's views at once; the
 * returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultActivity_ViewBinder implements ViewBinder<ConsultActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultActivity target, Object source) {
    return new ConsultActivity_ViewBinding<>(target, finder, source);
  }
}
