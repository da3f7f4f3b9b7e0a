/*
 * Butter Knife entry point for YouHuiDetailsActivity: bind builds a
 * YouHuiDetailsActivity_ViewBinding from the finder, activity and source, and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YouHuiDetailsActivity_ViewBinder implements ViewBinder<YouHuiDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, YouHuiDetailsActivity target, Object source) {
    return new YouHuiDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
