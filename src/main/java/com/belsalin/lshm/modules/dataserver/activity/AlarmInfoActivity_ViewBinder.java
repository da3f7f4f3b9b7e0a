/*
 * Links the ButterKnife binder lookup to AlarmInfoActivity. bind builds an
 * AlarmInfoActivity_ViewBinding, whose constructor does the view lookups, and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlarmInfoActivity_ViewBinder implements ViewBinder<AlarmInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AlarmInfoActivity target, Object source) {
    return new AlarmInfoActivity_ViewBinding<>(target, finder, source);
  }
}
