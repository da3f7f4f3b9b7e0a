/*
 * Connects BillYearFragment to ButterKnife by returning a new BillYearFragment_ViewBinding for the
 * target and source.
 */
package com.belsalin.lshm.modules.bill.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillYearFragment_ViewBinder implements ViewBinder<BillYearFragment> {
  @Override
  public Unbinder bind(Finder finder, BillYearFragment target, Object source) {
    return new BillYearFragment_ViewBinding<>(target, finder, source);
  }
}
