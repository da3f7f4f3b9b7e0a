/*
 * Supplies the binding for a DataUsedMonthFragment by returning a new
 * DataUsedMonthFragment_ViewBinding for the given finder, target and source.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataUsedMonthFragment_ViewBinder implements ViewBinder<DataUsedMonthFragment> {
  @Override public Unbinder bind(Finder finder, DataUsedMonthFragment target, Object source) {
    return new DataUsedMonthFragment_ViewBinding<>(target, finder, source);
  }
}
