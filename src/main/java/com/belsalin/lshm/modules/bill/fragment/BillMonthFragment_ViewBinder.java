/*
 * Connects BillMonthFragment to ButterKnife by returning a new BillMonthFragment_ViewBinding for
 * the target and source.
 */
package com.belsalin.lshm.modules.bill.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillMonthFragment_ViewBinder implements ViewBinder<BillMonthFragment> {
  @Override
  public Unbinder bind(Finder finder, BillMonthFragment target, Object source) {
    return new BillMonthFragment_ViewBinding<>(target, finder, source);
  }
}
