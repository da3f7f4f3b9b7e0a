/*
 * Returns Butter Knife's binding for GuidanceActivity by constructing a
 * GuidanceActivity_ViewBinding with the given finder, target and source.
 */
package com.belsalin.lshm.modules.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuidanceActivity_ViewBinder implements ViewBinder<GuidanceActivity> {
  @Override
  public Unbinder bind(Finder finder, GuidanceActivity target, Object source) {
    return new GuidanceActivity_ViewBinding<>(target, finder, source);
  }
}
