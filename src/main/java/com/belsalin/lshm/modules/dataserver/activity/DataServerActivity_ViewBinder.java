/*
 * Links the ButterKnife binder lookup to DataServerActivity. bind builds a
 * DataServerActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataServerActivity_ViewBinder implements ViewBinder<DataServerActivity> {
  @Override
  public Unbinder bind(Finder finder, DataServerActivity target, Object source) {
    return new DataServerActivity_ViewBinding<>(target, finder, source);
  }
}
