/*
 * Butter Knife entry point for FuWuSOSActivity. It returns a new FuWuSOSActivity_ViewBinding whose
 * constructor does the view lookups.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class FuWuSOSActivity_ViewBinder implements ViewBinder<FuWuSOSActivity> {
  @Override public Unbinder bind(final Finder finder, final FuWuSOSActivity target, Object source) {
    return new FuWuSOSActivity_ViewBinding<>(target, finder, source);
  }
}
