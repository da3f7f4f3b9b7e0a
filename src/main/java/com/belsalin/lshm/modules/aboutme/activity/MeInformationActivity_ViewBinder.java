/*
 * Connects MeInformationActivity to Butter Knife: bind builds a MeInformationActivity_ViewBinding
 * from the finder, activity and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInformationActivity_ViewBinder implements ViewBinder<MeInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MeInformationActivity target, Object source) {
    return new MeInformationActivity_ViewBinding<>(target, finder, source);
  }
}
