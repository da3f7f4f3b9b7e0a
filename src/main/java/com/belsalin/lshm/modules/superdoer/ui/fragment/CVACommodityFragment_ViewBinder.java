/*
 * Gives ButterKnife the binding factory for CVACommodityFragment. bind builds a
 * CVACommodityFragment_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.superdoer.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVACommodityFragment_ViewBinder implements ViewBinder<CVACommodityFragment> {
  @Override
  public Unbinder bind(Finder finder, CVACommodityFragment target,
      Object source) {
    return new CVACommodityFragment_ViewBinding<>(target, finder, source);
  }
}
