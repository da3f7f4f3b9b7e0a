/*
 * Connects MeIntegralActivity to Butter Knife: bind builds a MeIntegralActivity_ViewBinding from
 * the finder, activity and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeIntegralActivity_ViewBinder implements ViewBinder<MeIntegralActivity> {
  @Override
  public Unbinder bind(Finder finder, MeIntegralActivity target, Object source) {
    return new MeIntegralActivity_ViewBinding<>(target, finder, source);
  }
}
