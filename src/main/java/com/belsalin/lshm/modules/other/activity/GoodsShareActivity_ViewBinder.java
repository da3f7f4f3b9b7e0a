/*
 * Creates a GoodsShareActivity_ViewBinding, whose constructor binds the target's views at once;
 * the returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsShareActivity_ViewBinder implements ViewBinder<GoodsShareActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsShareActivity target, Object source) {
    return new GoodsShareActivity_ViewBinding<>(target, finder, source);
  }
}
