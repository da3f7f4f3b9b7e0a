/*
 * Connects MeOrderEvaluateActivity to Butter Knife: bind builds a
 * MeOrderEvaluateActivity_ViewBinding from the finder, activity and source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeOrderEvaluateActivity_ViewBinder implements ViewBinder<MeOrderEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, MeOrderEvaluateActivity target, Object source) {
    return new MeOrderEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
