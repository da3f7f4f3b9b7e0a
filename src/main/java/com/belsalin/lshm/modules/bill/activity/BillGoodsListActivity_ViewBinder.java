/*
 * Hands view binding for BillGoodsListActivity to BillGoodsListActivity_ViewBinding, which does
 * every lookup and is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.bill.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillGoodsListActivity_ViewBinder implements ViewBinder<BillGoodsListActivity> {
  @Override
  public Unbinder bind(Finder finder, BillGoodsListActivity target, Object source) {
    return new BillGoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
