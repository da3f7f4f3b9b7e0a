/*
 * Creates the binding for a CVACommodityActivity; the returned Unbinder later clears the four
 * views it assigns.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVACommodityActivity_ViewBinder implements ViewBinder<CVACommodityActivity> {
  @Override
  public Unbinder bind(Finder finder, CVACommodityActivity target, Object source) {
    return new CVACommodityActivity_ViewBinding<>(target, finder, source);
  }
}
