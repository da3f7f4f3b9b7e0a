/*
 * Links the ButterKnife binder lookup to DataUsedActivity. bind builds a
 * DataUsedActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataUsedActivity_ViewBinder implements ViewBinder<DataUsedActivity> {
  @Override
  public Unbinder bind(Finder finder, DataUsedActivity target, Object source) {
    return new DataUsedActivity_ViewBinding<>(target, finder, source);
  }
}
