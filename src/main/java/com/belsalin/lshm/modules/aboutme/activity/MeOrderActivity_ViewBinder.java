/*
 * Connects MeOrderActivity to Butter Knife: bind builds a MeOrderActivity_ViewBinding from the
 * finder, activity and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeOrderActivity_ViewBinder implements ViewBinder<MeOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MeOrderActivity target, Object source) {
    return new MeOrderActivity_ViewBinding<>(target, finder, source);
  }
}
