/*
 * bind wraps the exam screen in a KaoShiActivity_ViewBinding, which is also the Unbinder that
 * later releases its list view.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KaoShiActivity_ViewBinder implements ViewBinder<KaoShiActivity> {
  @Override
  public Unbinder bind(Finder finder, KaoShiActivity target, Object source) {
    return new KaoShiActivity_ViewBinding<>(target, finder, source);
  }
}
