/*
 * Butter Knife entry point for TaActivity. It creates the TaActivity_ViewBinding that does the
 * lookups.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class TaActivity_ViewBinder implements ViewBinder<TaActivity> {
  @Override public Unbinder bind(final Finder finder, final TaActivity target, Object source) {
    return new TaActivity_ViewBinding<>(target, finder, source);
  }
}
