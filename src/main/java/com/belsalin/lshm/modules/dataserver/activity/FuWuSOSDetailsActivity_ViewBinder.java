/*
 * Butter Knife entry point for FuWuSOSDetailsActivity. It hands back a new
 * FuWuSOSDetailsActivity_ViewBinding, which performs the lookups and later undoes them.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class FuWuSOSDetailsActivity_ViewBinder implements ViewBinder<FuWuSOSDetailsActivity> {
  @Override public Unbinder bind(final Finder finder, final FuWuSOSDetailsActivity target, Object source) {
    return new FuWuSOSDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
