/*
 * Binder for SucceedAndInformationActivity: bind creates a
 * SucceedAndInformationActivity_ViewBinding, which sets the activity's view field and clears it on
 * unbind.
 */
package com.belsalin.lshm.modules.machinery.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SucceedAndInformationActivity_ViewBinder implements ViewBinder<SucceedAndInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, SucceedAndInformationActivity target, Object source) {
    return new SucceedAndInformationActivity_ViewBinding<>(target, finder, source);
  }
}
