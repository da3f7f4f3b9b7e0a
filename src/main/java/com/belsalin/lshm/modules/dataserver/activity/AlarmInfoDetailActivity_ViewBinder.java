/*
 * Links the ButterKnife binder lookup to AlarmInfoDetailActivity. bind builds an
 * AlarmInfoDetailActivity_ViewBinding, which performs the lookups and serves as the Unbinder.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlarmInfoDetailActivity_ViewBinder implements ViewBinder<AlarmInfoDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AlarmInfoDetailActivity target, Object source) {
    return new AlarmInfoDetailActivity_ViewBinding<>(target, finder, source);
  }
}
