/*
 * Creates the binding for a DataUsedDayFragment by constructing a DataUsedDayFragment_ViewBinding
 * over the given finder and source.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataUsedDayFragment_ViewBinder implements ViewBinder<DataUsedDayFragment> {
  @Override public Unbinder bind(Finder finder, DataUsedDayFragment target, Object source) {
    return new DataUsedDayFragment_ViewBinding<>(target, finder, source);
  }
}
