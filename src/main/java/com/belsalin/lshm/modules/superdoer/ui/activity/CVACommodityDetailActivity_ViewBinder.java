/*
 * Creates the binding for a CVACommodityDetailActivity; the returned Unbinder later clears its
 * seventeen fields and four click listeners.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVACommodityDetailActivity_ViewBinder implements ViewBinder<CVACommodityDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CVACommodityDetailActivity target, Object source) {
    return new CVACommodityDetailActivity_ViewBinding<>(target, finder, source);
  }
}
