/*
 * Creates the view binding for an AllShareInfoActivity by constructing an
 * AllShareInfoActivity_ViewBinding for the given target, finder and source.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllShareInfoActivity_ViewBinder implements ViewBinder<AllShareInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AllShareInfoActivity target, Object source) {
    return new AllShareInfoActivity_ViewBinding<>(target, finder, source);
  }
}
