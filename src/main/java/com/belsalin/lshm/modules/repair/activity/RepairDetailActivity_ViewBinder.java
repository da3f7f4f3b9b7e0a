/*
 * Butter Knife entry point for RepairDetailActivity: bind returns a new
 * RepairDetailActivity_ViewBinding made from the finder, activity and source.
 */
package com.belsalin.lshm.modules.repair.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairDetailActivity_ViewBinder implements ViewBinder<RepairDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairDetailActivity target, Object source) {
    return new RepairDetailActivity_ViewBinding<>(target, finder, source);
  }
}
