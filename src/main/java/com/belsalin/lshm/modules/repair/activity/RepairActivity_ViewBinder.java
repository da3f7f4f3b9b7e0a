/*
 * Butter Knife entry point for RepairActivity: bind returns a new RepairActivity_ViewBinding built
 * from the finder, target and source.
 */
package com.belsalin.lshm.modules.repair.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairActivity_ViewBinder implements ViewBinder<RepairActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairActivity target, Object source) {
    return new RepairActivity_ViewBinding<>(target, finder, source);
  }
}
