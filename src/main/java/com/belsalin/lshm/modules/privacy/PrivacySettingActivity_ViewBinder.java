/*
 * Butter Knife entry point for PrivacySettingActivity: bind returns a new
 * PrivacySettingActivity_ViewBinding made from the finder, activity and source.
 */
package com.belsalin.lshm.modules.privacy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacySettingActivity_ViewBinder implements ViewBinder<PrivacySettingActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivacySettingActivity target, Object source) {
    return new PrivacySettingActivity_ViewBinding<>(target, finder, source);
  }
}
