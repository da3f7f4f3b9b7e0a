/*
 * Hands view binding for MyBillActivity to MyBillActivity_ViewBinding, which does both lookups and
 * is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.bill.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBillActivity_ViewBinder implements ViewBinder<MyBillActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBillActivity target, Object source) {
    return new MyBillActivity_ViewBinding<>(target, finder, source);
  }
}
