/*
 * Connects OfflineOrderActivity to Butter Knife: bind builds an OfflineOrderActivity_ViewBinding
 * from the finder, activity and source and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderActivity_ViewBinder implements ViewBinder<OfflineOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderActivity target, Object source) {
    return new OfflineOrderActivity_ViewBinding<>(target, finder, source);
  }
}
