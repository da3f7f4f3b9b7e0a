/*
 * Creates a DongLiXiTongActivity_ViewBinding, whose constructor binds the target's views at once;
 * the returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DongLiXiTongActivity_ViewBinder implements ViewBinder<DongLiXiTongActivity> {
  @Override
  public Unbinder bind(Finder finder, DongLiXiTongActivity target, Object source) {
    return new DongLiXiTongActivity_ViewBinding<>(target, finder, source);
  }
}
